/*
 * Turns an Android Intent into a PushCommand and hands conversion of commands into responses and
 * replies to CommandConverter's static methods. parseCommand reads a numeric command id from the
 * intent's extras and creates the matching command class. It then fills that command from the
 * intent's bundle wrapper.
 */
package unnamed;

import android.content.Intent;

public final class PushCommandFactory implements CommandParser {
   private CommandConverter converter = new CommandConverter();

   @Override
   public final CommandResponse toResponse(PushCommand command) {
      return CommandConverter.toResponse(command);
   }

   @Override
   public final CommandReply toReply(PushCommand command) {
      return CommandConverter.toReply(command);
   }

   @Override
   public final PushCommand parseCommand(Intent intent) {
      int commandId;
      // The "command" extra is preferred; a missing or negative value (default -1) falls back to
      // the "method" extra.
      if ((commandId = intent.getIntExtra("command", -1)) < 0) {
         commandId = intent.getIntExtra("method", -1);
      }

      PushCommand command = null;
      // Ids 1 and 2, and 10 and 11, share one class that receives the id; any id not listed leaves
      // command null, and null is returned.
      switch(commandId) {
      case 1:
      case 2:
         command = new CommandCode1Or2(commandId);
         break;
      case 3:
         command = new CommandCode3();
         break;
      case 4:
         command = new CommandCode4();
         break;
      case 5:
         command = new CommandCode5();
         break;
      case 6:
         command = new CommandCode6();
         break;
      case 7:
         command = new CommandCode7();
         break;
      case 8:
         command = new CommandCode8();
         break;
      case 9:
         command = new CommandCode9();
         break;
      case 10:
      case 11:
         command = new CommandCode10Or11(commandId);
         break;
      case 12:
         command = new CommandCode12();
         break;
      case 20:
         command = new CommandCode20();
         break;
      case 2016:
         command = new CommandCode2016();
      }

      if (command != null) {
         BundleWrapper bundleWrapper;
         // The bundle is applied only when fromIntent returns a wrapper; otherwise the miss is
         // logged and the command is returned unfilled.
         if ((bundleWrapper = BundleWrapper.fromIntent(intent)) == null) {
            PushLogger.logMessage("PushCommand", "bundleWapper is null");
         } else {
            command.applyBundle(bundleWrapper);
         }
      }

      return command;
   }
}

/*
 * Turns an Intent into a PushCommand through PushCommandFactory and checks the result: the int
 * extra "command", or "method" as a fallback, picks the command class, and the "bundle" extra
 * becomes its data. The first test walks a table of ids and then reuses the last parsed command to
 * check toResponse and toReply. The second covers the id fallback, ids that give null and a
 * missing bundle. It reads Robolectric's captured log for the "PushCommand" tag to see what was
 * logged.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Intent;
import android.os.Bundle;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class PushCommandFactoryTest {
    private final PushCommandFactory factory = new PushCommandFactory();

    /**
     * The "msg" text embeds the id in each case, so a command carrying another case's bundle would
     * fail the check.
     */
    private static Bundle data(String msg) {
        Bundle bundle = new Bundle();
        bundle.putString("msg", msg);
        return bundle;
    }

    @Test
    public void parsesEachIdToItsCommandWithTheBundleApplied() {
        // Ids 1 and 2 share one class, as do 10 and 11, so only the command id, checked below,
        // tells them apart.
        Object[][] cases = {
            {1, CommandCode1Or2.class}, {2, CommandCode1Or2.class}, {3, CommandCode3.class},
            {4, CommandCode4.class}, {5, CommandCode5.class}, {6, CommandCode6.class},
            {7, CommandCode7.class}, {8, CommandCode8.class}, {9, CommandCode9.class},
            {10, CommandCode10Or11.class}, {11, CommandCode10Or11.class}, {12, CommandCode12.class},
            {20, CommandCode20.class}, {2016, CommandCode2016.class},
        };
        // Declared outside the loop so that after the loop it still holds the last case, id 2016,
        // for the response checks.
        PushCommand command = null;
        for (Object[] c : cases) {
            Intent intent = new Intent().putExtra("command", (int) c[0]).putExtra("bundle", data("hi " + c[0]));
            command = factory.parseCommand(intent);
            assertSame(c[1], command.getClass());
            assertEquals(c[0], command.getCommand());
            assertEquals("hi " + c[0], command.getBundle().getString("msg"));
        }

        // The response keeps the command id and passes the bundle on as its data, as the 2016 and
        // "hi 2016" asserts show.
        CommandResponse response = factory.toResponse(command);
        assertEquals(2016, response.getCommand());
        assertEquals("hi 2016", response.getData().getString("msg"));
        assertEquals(2016, factory.toReply(command).getCommand());
    }

    @Test
    public void idSourceUnknownIdsAndMissingBundle() {
        // "method" is read when "command" is missing or negative; "command" wins otherwise
        Bundle bundle = data("x");
        assertEquals(5, factory.parseCommand(new Intent().putExtra("method", 5).putExtra("bundle", bundle)).getCommand());
        assertEquals(6, factory.parseCommand(new Intent().putExtra("command", -3).putExtra("method", 6).putExtra("bundle", bundle)).getCommand());
        assertEquals(7, factory.parseCommand(new Intent().putExtra("command", 7).putExtra("method", 6).putExtra("bundle", bundle)).getCommand());
        // The log for the tag stays empty while each intent carries a bundle, whichever extra
        // supplied the id.
        assertEquals(0, ShadowLog.getLogsForTag("PushCommand").size());

        // ids outside the switch, and no id at all, give no command
        for (int id : new int[] {0, 13, 19, 21, 2015, 2017}) {
            assertNull(factory.parseCommand(new Intent().putExtra("command", id).putExtra("bundle", bundle)));
        }
        // An Intent with no extras has neither id extra and also gives null.
        assertNull(factory.parseCommand(new Intent()));
        // Unknown ids and a missing id add no log line either.
        assertEquals(0, ShadowLog.getLogsForTag("PushCommand").size());

        // no bundle: logged, and the command still comes back, with no data
        PushCommand command = factory.parseCommand(new Intent().putExtra("command", 10));
        assertEquals(10, command.getCommand());
        assertNull(command.getBundle());
        // This is the first entry for the tag, since nothing earlier in the test logged under it.
        assertEquals("bundleWapper is null", ShadowLog.getLogsForTag("PushCommand").get(0).msg);
        // The null bundle passes through to the response as null data rather than as an empty
        // Bundle.
        assertNull(factory.toResponse(command).getData());
    }
}

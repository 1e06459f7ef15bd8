/*
 * Wraps a completed snapshot in a block-complete one with the same id, byte counts and etag;
 * transmitToCompleted hands back the original, so a receiver can get the completed snapshot from
 * it.
 */
package unnamed;

import com.liulishuo.filedownloader.message.BlockCompleteMessage;
import com.liulishuo.filedownloader.message.MessageSnapshot;

public final class SnapshotConverter {
    private SnapshotConverter() {
    }

    /** completed (-3) to block-complete (4), which carries the completed snapshot on */
    public static MessageSnapshot convert(MessageSnapshot completed) {
        return new BlockComplete(completed);
    }

    private static final class BlockComplete extends MessageSnapshot implements BlockCompleteMessage {
        private final MessageSnapshot completed;

        BlockComplete(MessageSnapshot completed) {
            // Retries and error are reset to 0 and null here; the wrapped snapshot still holds
            // them.
            super(completed.getId(), (byte) 4, completed.getLargeSofarBytes(), completed.getLargeTotalBytes(), completed.getEtag(), false, 0, null);
            this.completed = completed;
        }

        @Override
        public MessageSnapshot transmitToCompleted() {
            return completed;
        }
    }
}

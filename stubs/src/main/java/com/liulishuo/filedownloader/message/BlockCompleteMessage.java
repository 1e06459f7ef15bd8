// Stand-in for com.liulishuo.filedownloader.message.BlockCompleteMessage: a block-complete
// message that carries the completed snapshot.
package com.liulishuo.filedownloader.message;

public interface BlockCompleteMessage {
    /** the completed snapshot */
    MessageSnapshot transmitToCompleted();
}

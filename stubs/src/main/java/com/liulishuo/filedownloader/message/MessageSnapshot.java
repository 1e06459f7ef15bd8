// Stand-in for com.liulishuo.filedownloader.message.MessageSnapshot: one status message of a
// download task, with its accessors.
package com.liulishuo.filedownloader.message;

public class MessageSnapshot {
    private final int id;
    private final byte status;
    private final long soFar;
    private final long total;
    private final String etag;
    private final boolean resuming;
    private final int retryingTimes;
    private final Throwable error;

    public MessageSnapshot(int id, byte status, long soFar, long total, String etag, boolean resuming,
                           int retryingTimes, Throwable error) {
        this.id = id;
        this.status = status;
        this.soFar = soFar;
        this.total = total;
        this.etag = etag;
        this.resuming = resuming;
        this.retryingTimes = retryingTimes;
        this.error = error;
    }

    public int getId() {
        return id;
    }

    /** status */
    public byte getStatus() {
        return status;
    }

    /** error or retry cause */
    public Throwable getThrowable() {
        return error;
    }

    /** bytes so far */
    public long getLargeSofarBytes() {
        return soFar;
    }

    /** total bytes */
    public long getLargeTotalBytes() {
        return total;
    }

    /** bytes so far, as int */
    public int getSmallSofarBytes() {
        return (int) soFar;
    }

    /** total bytes, as int */
    public int getSmallTotalBytes() {
        return (int) total;
    }

    /** etag */
    public String getEtag() {
        return etag;
    }

    /** resuming a former download */
    public boolean isResuming() {
        return resuming;
    }

    /** retrying times */
    public int getRetryingTimes() {
        return retryingTimes;
    }
}

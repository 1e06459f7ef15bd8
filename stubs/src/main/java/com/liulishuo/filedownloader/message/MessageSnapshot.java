// Stand-in for com.liulishuo.filedownloader.message.MessageSnapshot: one status message of a
// download task, with the accessors under the names the code calls.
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
    public byte p() {
        return status;
    }

    /** error or retry cause */
    public Throwable u() {
        return error;
    }

    /** bytes so far */
    public long z() {
        return soFar;
    }

    /** total bytes */
    public long x() {
        return total;
    }

    /** bytes so far, as int */
    public int v() {
        return (int) soFar;
    }

    /** total bytes, as int */
    public int B() {
        return (int) total;
    }

    /** etag */
    public String t() {
        return etag;
    }

    /** resuming a former download */
    public boolean q() {
        return resuming;
    }

    /** retrying times */
    public int s() {
        return retryingTimes;
    }
}

package unnamed;

public final class FileDownloadSetting {
    /** callbacks handed to the main thread per interval */
    public static int batchSize = 5;
    /** milliseconds between callback batches; -1: no batching */
    public static int interval = 10;

    private FileDownloadSetting() {
    }

    public static boolean isThreadPoolEnabled() {
        return interval > 0;
    }
}

package unnamed;

public final class ConfigManager {
    private static final ConfigManager INSTANCE = new ConfigManager();

    public static ConfigManager getInstance() {
        return INSTANCE;
    }

    /** The builder carries no setting that the in-process service reads. */
    public void apply(DownloadConfig.Builder builder) {
    }

    /** whether the download service runs in the foreground */
    public boolean isForeground() {
        return ServiceConnector.getInstance().isForeground();
    }
}

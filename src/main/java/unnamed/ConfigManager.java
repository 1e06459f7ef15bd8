package unnamed;

public final class ConfigManager {
    private static final ConfigManager INSTANCE = new ConfigManager();
    private DownloadConfig.Builder builder;

    public static ConfigManager getInstance() {
        return INSTANCE;
    }

    public void apply(DownloadConfig.Builder builder) {
        this.builder = builder;
    }

    /** whether the download service runs in the foreground */
    public boolean isForeground() {
        return ServiceConnector.getInstance().isForeground();
    }
}

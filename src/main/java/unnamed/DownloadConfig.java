/*
 * Declares an empty configuration class whose nested Builder takes no arguments.
 */
package unnamed;

public class DownloadConfig {
    public static class Builder {
        public Builder() {
        }
    }
}

package unnamed;

/** A base URL of a DASH representation, resolved against the URLs above it in the manifest. */
public final class BaseUrl {
  /** The URL. */
  public final String url;

  public BaseUrl(String url) {
    this.url = url;
  }
}

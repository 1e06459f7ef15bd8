package unnamed;

import android.net.Uri;

import androidx.annotation.Nullable;

import java.net.URI;

/** A byte range of a URI given relative to a base URL. */
public final class RangedUri {
  /** The first byte of the range. */
  public final long start;
  /** The length of the range, or -1 for everything up to the end. */
  public final long length;
  @Nullable private final String referenceUri;

  /** referenceUri may be null or empty for the base URL itself. */
  public RangedUri(@Nullable String referenceUri, long start, long length) {
    this.referenceUri = referenceUri;
    this.start = start;
    this.length = length;
  }

  /** The URI of the range, resolved against baseUrl. */
  public Uri resolveUri(String baseUrl) {
    return Uri.parse(resolve(baseUrl, referenceUri));
  }

  /**
   * One range for this and other when both resolve against baseUrl to the same URI and one starts
   * where the other ends; null otherwise.
   */
  @Nullable
  public RangedUri attemptMerge(@Nullable RangedUri other, String baseUrl) {
    String uri = resolve(baseUrl, referenceUri);
    if (other == null || !uri.equals(resolve(baseUrl, other.referenceUri))) {
      return null;
    }
    if (length != -1 && start + length == other.start) {
      return new RangedUri(uri, start, other.length == -1 ? -1 : length + other.length);
    }
    if (other.length != -1 && other.start + other.length == start) {
      return new RangedUri(uri, other.start, length == -1 ? -1 : other.length + length);
    }
    return null;
  }

  /** reference resolved against base as in RFC 3986; base when reference is null or empty. */
  static String resolve(String base, @Nullable String reference) {
    if (reference == null || reference.isEmpty()) {
      return base;
    }
    return URI.create(base).resolve(URI.create(reference)).toString();
  }
}

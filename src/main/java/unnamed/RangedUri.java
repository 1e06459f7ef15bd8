package unnamed;

import android.net.Uri;

import androidx.annotation.Nullable;

import java.net.URI;

/** A byte range of a URI given relative to a base URL. */
public final class RangedUri {
  /** The first byte of the range. */
  public final long a;
  /** The length of the range, or -1 for everything up to the end. */
  public final long b;
  @Nullable private final String referenceUri;

  /** referenceUri may be null or empty for the base URL itself. */
  public RangedUri(@Nullable String referenceUri, long start, long length) {
    this.referenceUri = referenceUri;
    this.a = start;
    this.b = length;
  }

  /** The URI of the range, resolved against baseUrl. */
  public Uri b(String baseUrl) {
    return Uri.parse(resolve(baseUrl, referenceUri));
  }

  /**
   * One range for this and other when both resolve against baseUrl to the same URI and one starts
   * where the other ends; null otherwise.
   */
  @Nullable
  public RangedUri a(@Nullable RangedUri other, String baseUrl) {
    String uri = resolve(baseUrl, referenceUri);
    if (other == null || !uri.equals(resolve(baseUrl, other.referenceUri))) {
      return null;
    }
    if (b != -1 && a + b == other.a) {
      return new RangedUri(uri, a, other.b == -1 ? -1 : b + other.b);
    }
    if (other.b != -1 && other.a + other.b == a) {
      return new RangedUri(uri, other.a, b == -1 ? -1 : other.b + b);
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

package unnamed;

import android.net.Uri;

import com.google.android.exoplayer2.upstream.DataSpec;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/** Loads a manifest through a DataSource and parses it. */
public final class ManifestLoader {
  private ManifestLoader() {}

  /** Parses a loaded manifest. */
  public interface Parser<T> {
    T parse(Uri uri, InputStream input) throws IOException;
  }

  /**
   * Reads all of uri through dataSource (closed afterwards, also on failure) and parses it. type
   * is the data type of the load (4 for a manifest); it doesn't change how the data is read.
   */
  public static <T> T load(DataSource dataSource, Parser<? extends T> parser, Uri uri, int type) throws IOException {
    ByteArrayOutputStream data = new ByteArrayOutputStream();
    try {
      dataSource.open(new DataSpec.Builder().setUri(uri).build());
      byte[] buffer = new byte[4096];
      for (int count; (count = dataSource.read(buffer, 0, buffer.length)) != -1; ) {
        data.write(buffer, 0, count);
      }
    } finally {
      dataSource.close();
    }
    return parser.parse(uri, new ByteArrayInputStream(data.toByteArray()));
  }
}

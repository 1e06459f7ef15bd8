package unnamed;

import com.google.android.exoplayer2.upstream.DataSpec;

import java.io.IOException;

/** Reads the data a {@link DataSpec} defines. */
public interface DataSource {

  /** Creates {@link DataSource}s. */
  interface Factory {
    DataSource createDataSource();
  }

  /**
   * Opens the source for reading the region {@code dataSpec} defines.
   *
   * @return The number of bytes that can be read, or -1 if unknown.
   */
  long open(DataSpec dataSpec) throws IOException;

  /** Reads up to {@code length} bytes into {@code buffer}; returns the count, or -1 at the end. */
  int read(byte[] buffer, int offset, int length) throws IOException;

  /** Closes the source; it may be opened again afterwards. */
  void close() throws IOException;
}

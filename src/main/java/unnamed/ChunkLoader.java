package unnamed;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.upstream.DataSpec;

import java.io.IOException;

/** Loads one byte range of a representation and feeds it to a ChunkExtractor. */
public final class ChunkLoader {
  public final DataSpec dataSpec;
  private final DataSource dataSource;
  private final ChunkExtractor chunkExtractor;

  public ChunkLoader(DataSource dataSource, DataSpec dataSpec, Format trackFormat, int trackSelectionReason, @Nullable Object trackSelectionData, ChunkExtractor chunkExtractor) {
    this.dataSource = dataSource;
    this.dataSpec = dataSpec;
    this.chunkExtractor = chunkExtractor;
  }

  /** Reads the whole range through the extractor; the source is closed even when this throws. */
  public void load() throws IOException {
    try {
      dataSource.open(dataSpec);
      ExtractorInput input = new DefaultExtractorInput(dataSource, dataSpec.position);
      while (chunkExtractor.read(input)) {
        // Each read takes one element of the container.
      }
    } finally {
      dataSource.close();
    }
  }
}

package unnamed;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.Format;

import java.io.IOException;

/** Extracts a chunk index and sample formats from the chunks of one representation. */
public interface ChunkExtractor {
  /** Reads from input; returns false at its end. */
  boolean read(ExtractorInput input) throws IOException;

  /** The chunk index read so far, or null. */
  @Nullable
  ChunkIndex getChunkIndex();

  /** The sample format of each track read so far, or null when there is none yet. */
  @Nullable
  Format[] getSampleFormats();

  void release();
}

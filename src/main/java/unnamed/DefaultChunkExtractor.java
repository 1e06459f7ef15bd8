package unnamed;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.extractor.Extractor;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * A ChunkExtractor over an Extractor, which it keeps (with its state) across the loads of one
 * representation's byte ranges. The format of a track of the primary type is merged with the
 * manifest's format. The index and formats stay readable after release().
 */
public final class DefaultChunkExtractor implements ChunkExtractor, Extractor.Output {
  private final Extractor extractor;
  private final int primaryTrackType;
  private final Format manifestFormat;
  private final List<Format> sampleFormats = new ArrayList<>();
  @Nullable private ChunkIndex chunkIndex;
  private boolean initialized;

  public DefaultChunkExtractor(Extractor extractor, int primaryTrackType, Format manifestFormat) {
    this.extractor = extractor;
    this.primaryTrackType = primaryTrackType;
    this.manifestFormat = manifestFormat;
  }

  @Override
  public boolean read(ExtractorInput input) throws IOException {
    if (!initialized) {
      extractor.init(this);
      initialized = true;
    }
    return extractor.read(input) == Extractor.RESULT_CONTINUE;
  }

  @Nullable
  @Override
  public ChunkIndex getChunkIndex() {
    return chunkIndex;
  }

  @Nullable
  @Override
  public Format[] getSampleFormats() {
    return sampleFormats.isEmpty() ? null : sampleFormats.toArray(new Format[0]);
  }

  @Override
  public void release() {
    extractor.release();
  }

  @Override
  public void track(int trackType, Format format) {
    sampleFormats.add(trackType == primaryTrackType ? format.withManifestFormatInfo(manifestFormat) : format);
  }

  @Override
  public void seekMap(ChunkIndex chunkIndex) {
    this.chunkIndex = chunkIndex;
  }
}

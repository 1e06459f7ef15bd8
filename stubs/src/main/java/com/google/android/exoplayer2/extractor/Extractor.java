// Stand-in for com.google.android.exoplayer2.extractor.Extractor (ExoPlayer), written from its
// caller in package unnamed (DefaultChunkExtractor): reads a media container from an ExtractorInput and
// hands what it finds (track formats, a chunk index) to an output.
package com.google.android.exoplayer2.extractor;

import com.google.android.exoplayer2.Format;

import java.io.IOException;

import unnamed.ChunkIndex;
import unnamed.ExtractorInput;

/** Reads a media container. */
public interface Extractor {
  int RESULT_CONTINUE = 0;
  int RESULT_END_OF_INPUT = -1;

  /** Receives what the extractor reads. */
  interface Output {
    /** A track of type 1 (audio), 2 (video), 3 (text) or -1, with its sample format. */
    void track(int trackType, Format format);

    void seekMap(ChunkIndex chunkIndex);
  }

  /** Called once, before the first read. */
  void init(Output output);

  /** Reads one element of the container; RESULT_END_OF_INPUT when the input has ended. */
  int read(ExtractorInput input) throws IOException;

  void release();
}

// Stand-in for com.google.android.exoplayer2.ParserException (ExoPlayer), written from its caller
// in package unnamed (FlacFrameHeaderReader): an IOException for malformed media data.
package com.google.android.exoplayer2;

import androidx.annotation.Nullable;

import java.io.IOException;

/** Thrown when media data cannot be parsed. */
public class ParserException extends IOException {

  private ParserException(@Nullable String message, @Nullable Throwable cause) {
    super(message, cause);
  }

  /** For a container whose data is malformed. */
  public static ParserException createForMalformedContainer(@Nullable String message, @Nullable Throwable cause) {
    return new ParserException(message, cause);
  }
}

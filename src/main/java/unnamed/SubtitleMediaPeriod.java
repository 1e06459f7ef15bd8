/*
 * Holds what the one subtitle period needs to load its file: the DataSpec, a DataSource made at
 * construction, the format, duration, load error policy, event dispatcher and transfer listener.
 * release closes that source.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.LoadErrorHandlingPolicy;

import java.io.IOException;

/** The one period of a {@link SubtitleMediaSource}: reads the subtitle file {@code dataSpec} names. */
final class SubtitleMediaPeriod implements MediaPeriod {

  final DataSpec dataSpec;
  final DataSource dataSource;
  @Nullable final TransferListener transferListener;
  final Format format;
  final long durationUs;
  final LoadErrorHandlingPolicy loadErrorHandlingPolicy;
  final MediaSourceEventDispatcher eventDispatcher;
  final boolean treatLoadErrorsAsEndOfStream;

  SubtitleMediaPeriod(
      DataSpec dataSpec,
      DataSource.Factory dataSourceFactory,
      @Nullable TransferListener transferListener,
      Format format,
      long durationUs,
      LoadErrorHandlingPolicy loadErrorHandlingPolicy,
      MediaSourceEventDispatcher eventDispatcher,
      boolean treatLoadErrorsAsEndOfStream) {
    this.dataSpec = dataSpec;
    // Made once in the constructor, so each period owns its own source and release closes only
    // that instance.
    this.dataSource = dataSourceFactory.createDataSource();
    this.transferListener = transferListener;
    this.format = format;
    this.durationUs = durationUs;
    this.loadErrorHandlingPolicy = loadErrorHandlingPolicy;
    this.eventDispatcher = eventDispatcher;
    this.treatLoadErrorsAsEndOfStream = treatLoadErrorsAsEndOfStream;
  }

  /** Closes the data source. */
  void release() {
    // Failures on close are caught, so release never throws an IOException to its caller.
    try {
      dataSource.close();
    } catch (IOException e) {
      // Nothing is read after release, so a failed close loses nothing.
    }
  }
}

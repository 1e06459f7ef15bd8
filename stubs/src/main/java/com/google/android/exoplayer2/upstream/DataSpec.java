// Stand-in for com.google.android.exoplayer2.upstream.DataSpec (ExoPlayer), written from its
// callers in package unnamed: a request for a byte range of a URI, and its builder.
package com.google.android.exoplayer2.upstream;

import android.net.Uri;

import androidx.annotation.Nullable;

/** Defines a region of data at a URI. */
public final class DataSpec {

  /** The URI of the data. */
  public final Uri uri;
  /** The position of the first byte to read. */
  public final long position;
  /** The number of bytes to read, or -1 for all bytes up to the end. */
  public final long length;
  /** A key for caching, or null. */
  @Nullable public final String key;
  /** Request flags. */
  public final int flags;

  private DataSpec(Uri uri, long position, long length, @Nullable String key, int flags) {
    this.uri = uri;
    this.position = position;
    this.length = length;
    this.key = key;
    this.flags = flags;
  }

  /** Builds {@link DataSpec}s; the URI must be set. */
  public static final class Builder {
    @Nullable private Uri uri;
    private long position;
    private long length = -1;
    @Nullable private String key;
    private int flags;

    /** Sets the URI. */
    public Builder setUri(Uri uri) {
      this.uri = uri;
      return this;
    }

    /** Sets the position of the first byte. */
    public Builder setPosition(long position) {
      this.position = position;
      return this;
    }

    /** Sets the length, or -1 for all bytes up to the end. */
    public Builder setLength(long length) {
      this.length = length;
      return this;
    }

    /** Sets the cache key. */
    public Builder setKey(@Nullable String key) {
      this.key = key;
      return this;
    }

    /** Sets the flags. */
    public Builder setFlags(int flags) {
      this.flags = flags;
      return this;
    }

    /** Builds the spec. */
    public DataSpec build() {
      if (uri == null) {
        throw new IllegalStateException("The uri must be set.");
      }
      return new DataSpec(uri, position, length, key, flags);
    }
  }
}

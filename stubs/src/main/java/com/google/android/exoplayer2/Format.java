// Stand-in for com.google.android.exoplayer2.Format (ExoPlayer), written from its callers in
// package unnamed: the fields they read, the builder they call and M(Format).
package com.google.android.exoplayer2;

import androidx.annotation.Nullable;

/** Describes a media format: ids, MIME types, language and flags. */
public final class Format {

  /** Id. */
  @Nullable public final String c;
  /** Language. */
  @Nullable public final String e;
  /** Selection flags. */
  public final int f;
  /** Container MIME type. */
  @Nullable public final String m;
  /** Sample MIME type. */
  @Nullable public final String n;
  @Nullable public final String label;
  public final int roleFlags;

  private Format(Builder builder) {
    c = builder.id;
    e = builder.language;
    f = builder.selectionFlags;
    m = builder.containerMimeType;
    n = builder.sampleMimeType;
    label = builder.label;
    roleFlags = builder.roleFlags;
  }

  /**
   * Merges a format from a manifest into this sample format: the manifest gives the id, and the
   * label and container MIME type where it has them; this format's sample MIME type and language
   * win where set; the flags of both are combined.
   */
  public Format M(Format manifestFormat) {
    if (manifestFormat == this) {
      return this;
    }
    return new Builder()
        .S(manifestFormat.c)
        .U(manifestFormat.label != null ? manifestFormat.label : label)
        .V(e != null ? e : manifestFormat.e)
        .e0(n != null ? n : manifestFormat.n)
        .setContainerMimeType(manifestFormat.m != null ? manifestFormat.m : m)
        .g0(f | manifestFormat.f)
        .c0(roleFlags | manifestFormat.roleFlags)
        .E();
  }

  /** Builds {@link Format}s. */
  public static final class Builder {
    @Nullable private String id;
    @Nullable private String label;
    @Nullable private String language;
    private int selectionFlags;
    private int roleFlags;
    @Nullable private String containerMimeType;
    @Nullable private String sampleMimeType;

    /** Sets the id. */
    public Builder S(@Nullable String id) {
      this.id = id;
      return this;
    }

    /** Sets the label. */
    public Builder U(@Nullable String label) {
      this.label = label;
      return this;
    }

    /** Sets the language. */
    public Builder V(@Nullable String language) {
      this.language = language;
      return this;
    }

    /** Sets the selection flags. */
    public Builder g0(int selectionFlags) {
      this.selectionFlags = selectionFlags;
      return this;
    }

    /** Sets the role flags. */
    public Builder c0(int roleFlags) {
      this.roleFlags = roleFlags;
      return this;
    }

    /** Sets the sample MIME type. */
    public Builder e0(@Nullable String sampleMimeType) {
      this.sampleMimeType = sampleMimeType;
      return this;
    }

    /** Sets the container MIME type (read as {@link Format#m}). */
    public Builder setContainerMimeType(@Nullable String containerMimeType) {
      this.containerMimeType = containerMimeType;
      return this;
    }

    /** Builds the format. */
    public Format E() {
      return new Format(this);
    }
  }
}

// Stand-in for com.google.android.exoplayer2.Format (ExoPlayer), written from its callers in
// package unnamed: the fields they read, the builder they call and withManifestFormatInfo(Format).
package com.google.android.exoplayer2;

import androidx.annotation.Nullable;

/** Describes a media format: ids, MIME types, language and flags. */
public final class Format {

  /** Id. */
  @Nullable public final String id;
  /** Language. */
  @Nullable public final String language;
  /** Selection flags. */
  public final int selectionFlags;
  /** Container MIME type. */
  @Nullable public final String containerMimeType;
  /** Sample MIME type. */
  @Nullable public final String sampleMimeType;
  @Nullable public final String label;
  public final int roleFlags;

  private Format(Builder builder) {
    id = builder.id;
    language = builder.language;
    selectionFlags = builder.selectionFlags;
    containerMimeType = builder.containerMimeType;
    sampleMimeType = builder.sampleMimeType;
    label = builder.label;
    roleFlags = builder.roleFlags;
  }

  /**
   * Merges a format from a manifest into this sample format: the manifest gives the id, and the
   * label and container MIME type where it has them; this format's sample MIME type and language
   * win where set; the flags of both are combined.
   */
  public Format withManifestFormatInfo(Format manifestFormat) {
    if (manifestFormat == this) {
      return this;
    }
    return new Builder()
        .setId(manifestFormat.id)
        .setLabel(manifestFormat.label != null ? manifestFormat.label : label)
        .setLanguage(language != null ? language : manifestFormat.language)
        .setSampleMimeType(sampleMimeType != null ? sampleMimeType : manifestFormat.sampleMimeType)
        .setContainerMimeType(manifestFormat.containerMimeType != null ? manifestFormat.containerMimeType : containerMimeType)
        .setSelectionFlags(selectionFlags | manifestFormat.selectionFlags)
        .setRoleFlags(roleFlags | manifestFormat.roleFlags)
        .build();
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
    public Builder setId(@Nullable String id) {
      this.id = id;
      return this;
    }

    /** Sets the label. */
    public Builder setLabel(@Nullable String label) {
      this.label = label;
      return this;
    }

    /** Sets the language. */
    public Builder setLanguage(@Nullable String language) {
      this.language = language;
      return this;
    }

    /** Sets the selection flags. */
    public Builder setSelectionFlags(int selectionFlags) {
      this.selectionFlags = selectionFlags;
      return this;
    }

    /** Sets the role flags. */
    public Builder setRoleFlags(int roleFlags) {
      this.roleFlags = roleFlags;
      return this;
    }

    /** Sets the sample MIME type. */
    public Builder setSampleMimeType(@Nullable String sampleMimeType) {
      this.sampleMimeType = sampleMimeType;
      return this;
    }

    /** Sets the container MIME type (read as {@link Format#containerMimeType}). */
    public Builder setContainerMimeType(@Nullable String containerMimeType) {
      this.containerMimeType = containerMimeType;
      return this;
    }

    /** Builds the format. */
    public Format build() {
      return new Format(this);
    }
  }
}

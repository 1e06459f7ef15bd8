// Stand-in for com.google.android.exoplayer2.drm.DrmSession (ExoPlayer): the callers in package
// unnamed use it only as a field type.
package com.google.android.exoplayer2.drm;

/** A DRM session. */
public interface DrmSession {}

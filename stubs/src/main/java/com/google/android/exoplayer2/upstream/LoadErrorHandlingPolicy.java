// Stand-in for com.google.android.exoplayer2.upstream.LoadErrorHandlingPolicy (ExoPlayer): the
// callers in package unnamed use it only as a type.
package com.google.android.exoplayer2.upstream;

/** Decides how load errors are handled. */
public interface LoadErrorHandlingPolicy {}

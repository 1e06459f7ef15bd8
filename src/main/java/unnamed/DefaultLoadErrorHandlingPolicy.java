package unnamed;

import com.google.android.exoplayer2.upstream.LoadErrorHandlingPolicy;

/** The {@link LoadErrorHandlingPolicy} used when none is given. */
public class DefaultLoadErrorHandlingPolicy implements LoadErrorHandlingPolicy {

  public DefaultLoadErrorHandlingPolicy() {}
}

/*
 * Declares one no-argument release() method; Guava annotations mark it GWT-incompatible and not
 * meant to be mocked.
 */
package unnamed;

import com.google.common.annotations.GwtIncompatible;
import com.google.errorprone.annotations.DoNotMock;

@GwtIncompatible
@DoNotMock("Use an instance of one of the Finalizable*Reference classes")
public interface Releasable {

  void release();
}

package unnamed;

import androidx.annotation.Nullable;

/** Casts for values the caller knows to be non-null. */
public final class NullChecks {
  private NullChecks() {}

  /** Returns array unchanged, typed as having no null elements; checks nothing. */
  @SuppressWarnings("nullness")
  public static <T> T[] castNonNullArray(@Nullable T[] array) {
    return array;
  }
}

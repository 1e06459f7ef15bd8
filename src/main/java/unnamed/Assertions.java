package unnamed;

import androidx.annotation.Nullable;

/** Checks on arguments and values that throw when they fail. */
public final class Assertions {

  private Assertions() {}

  /** Throws {@link IllegalArgumentException} unless {@code expression} is true. */
  public static void checkArgument(boolean expression) {
    if (!expression) {
      throw new IllegalArgumentException();
    }
  }

  /**
   * Returns {@code index}, or throws {@link IndexOutOfBoundsException} unless {@code start <=
   * index < limit}.
   */
  public static int checkIndex(int index, int start, int limit) {
    if (index < start || index >= limit) {
      throw new IndexOutOfBoundsException();
    }
    return index;
  }

  /** Returns {@code reference}, or throws {@link NullPointerException} if it is null. */
  public static <T> T checkNotNull(@Nullable T reference) {
    if (reference == null) {
      throw new NullPointerException();
    }
    return reference;
  }
}

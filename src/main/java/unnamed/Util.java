package unnamed;

/** Arithmetic helpers. */
public final class Util {

  private Util() {}

  /** Returns {@code numerator / denominator} rounded up, for a non-negative numerator. */
  public static int ceilDivide(int numerator, int denominator) {
    return (numerator + denominator - 1) / denominator;
  }
}

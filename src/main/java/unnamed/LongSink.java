package unnamed;

/**
 * Takes long values, one at a time.
 */
public interface LongSink {
  void accept(long value);
}

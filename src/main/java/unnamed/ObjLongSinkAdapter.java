package unnamed;

import java.util.function.ObjLongConsumer;

/**
 * Passes the long value to the {@link LongSink} it is given.
 */
public final class ObjLongSinkAdapter
    implements ObjLongConsumer {
  public static final ObjLongSinkAdapter INSTANCE = new ObjLongSinkAdapter();

  /**
   * Throws ClassCastException unless sink is a LongSink.
   */
  @Override
  public final void accept(Object sink, long value) {
    ((LongSink) sink).accept(value);
  }
}

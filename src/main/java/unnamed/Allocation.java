package unnamed;

/** A piece of memory: {@code data} from {@code offset} on, as long as the allocator hands out. */
public final class Allocation {

  public final byte[] data;
  public final int offset;

  public Allocation(byte[] data, int offset) {
    this.data = data;
    this.offset = offset;
  }
}

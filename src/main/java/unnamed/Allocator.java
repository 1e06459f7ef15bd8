package unnamed;

/** Hands out {@link Allocation}s of one fixed length and takes them back. */
public interface Allocator {

  Allocation allocate();

  void release(Allocation allocation);

  void releaseAll(Allocation[] allocations);

  /** Drops spare allocations beyond what the allocator wants to keep. */
  void trim();

  int getTotalBytesAllocated();

  int getIndividualAllocationLength();
}

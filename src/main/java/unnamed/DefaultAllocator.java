/*
 * Hands out fixed-size Allocation slices and keeps released ones on a stack for reuse. They can be
 * preallocated as slices of one shared byte array. allocate pops from the stack or creates a fresh
 * array. release and releaseAll push entries back and grow the stack. trim drops spare entries
 * beyond what targetBufferSize needs, while always keeping slices of the shared array. Every
 * state-changing method is synchronized on the instance.
 */
package unnamed;

import androidx.annotation.Nullable;

import java.util.Arrays;

/** Default implementation of {@link Allocator}. */
public final class DefaultAllocator implements Allocator {

  // Spare slots added to the array of available allocations on construction.
  private static final int extraCapacity = 100;

  /**
   * When true, reset sets the target to zero, which trims every spare allocation not backed by
   * backingData.
   */
  private final boolean trimOnReset;
  private final int individualAllocationSize;
  /**
   * Shared array split into initialAllocationCount slices; null when none were preallocated.
   */
  @Nullable private final byte[] backingData;
  /**
   * Reused by release to pass one allocation to releaseAll; both hold the instance lock, so calls
   * never overlap on it.
   */
  private final Allocation[] singleAllocationArray;

  private int targetBufferSize;
  private int allocatedCount;
  private int availableCount;
  /**
   * Stack of spare allocations. Slots at index availableCount and above hold null.
   */
  private Allocation[] availableAllocations;

  public DefaultAllocator(
      boolean trimOnReset,
      int individualAllocationSize) {
    this(trimOnReset, individualAllocationSize, 0);
  }

  public DefaultAllocator(
      boolean trimOnReset,
      int individualAllocationSize,
      int initialAllocationCount) {
    Assertions.checkArgument(individualAllocationSize > 0);
    Assertions.checkArgument(initialAllocationCount >= 0);
    this.trimOnReset = trimOnReset;
    this.individualAllocationSize = individualAllocationSize;
    this.availableCount = initialAllocationCount;
    this.availableAllocations = new Allocation[initialAllocationCount + extraCapacity];
    if (initialAllocationCount > 0) {
      backingData = new byte[initialAllocationCount * individualAllocationSize];
      for (int i = 0; i < initialAllocationCount; i++) {
        int allocationOffset = i * individualAllocationSize;
        availableAllocations[i] = new Allocation(backingData, allocationOffset);
      }
    } else {
      backingData = null;
    }
    singleAllocationArray = new Allocation[1];
  }

  public synchronized void reset() {
    if (trimOnReset) {
      setTargetBufferSize(0);
    }
  }

  public synchronized void setTargetBufferSize(int targetBufferSize) {
    boolean targetBufferSizeReduced = targetBufferSize < this.targetBufferSize;
    this.targetBufferSize = targetBufferSize;
    if (targetBufferSizeReduced) {
      trim();
    }
  }

  @Override
  public synchronized void trim() {
    // Example: target 1000 bytes and size 256 give ceilDivide 4. With 1 allocation out, 3 spares
    // may stay. A negative count is clamped to 0.
    int targetAllocationCount =
        Util.ceilDivide(targetBufferSize, individualAllocationSize) - allocatedCount;
    int targetAvailableCount = Math.max(0, targetAllocationCount);
    if (targetAvailableCount >= availableCount) {
      // Nothing to do.
      return;
    }
    if (backingData != null) {
      // We need to (partially) trim our available allocations.
      int lowIndex = 0;
      int highIndex = availableCount - 1;
      // Two-pointer partition that moves slices of backingData to the front, so lowIndex ends as
      // their count.
      while (lowIndex <= highIndex) {
        Allocation lowAllocation = Assertions.checkNotNull(availableAllocations[lowIndex]);
        if (lowAllocation.data == backingData) {
          lowIndex++;
        } else {
          Allocation highAllocation = Assertions.checkNotNull(availableAllocations[highIndex]);
          if (highAllocation.data == backingData) {
            availableAllocations[lowIndex++] = highAllocation;
            availableAllocations[highIndex--] = lowAllocation;
          } else {
            highIndex--;
          }
        }
      }
      // Keeps every backingData slice, so only standalone arrays are dropped from the tail.
      targetAvailableCount = Math.max(targetAvailableCount, lowIndex);
      if (targetAvailableCount >= availableCount) {
        // We're already at or below the target.
        return;
      }
    }
    Arrays.fill(availableAllocations, targetAvailableCount, availableCount, null);
    availableCount = targetAvailableCount;
  }

  @Override
  public synchronized int getTotalBytesAllocated() {
    return allocatedCount * individualAllocationSize;
  }

  /**
   * Releases the {@link Allocation}.
   *
   * @param allocation The {@link Allocation} to release.
   */
  @Override
  public synchronized void release(Allocation allocation) {
    singleAllocationArray[0] = allocation;
    releaseAll(singleAllocationArray);
  }

  @Override
  public synchronized Allocation allocate() {
    Allocation allocation;
    allocatedCount++;
    // Pops the most recently released entry. A new standalone array is made only when the stack is
    // empty.
    if (availableCount > 0) {
      allocation = Assertions.checkNotNull(availableAllocations[--availableCount]);
      availableAllocations[availableCount] = null;
    } else {
      allocation = new Allocation(new byte[individualAllocationSize], /* offset= */ 0);
    }
    return allocation;
  }

  @Override
  public synchronized void releaseAll(Allocation[] allocations) {
    // Grows to the larger of double length or exact need; for example, length 100 with 90 spare
    // and 20 released gives 200.
    if (availableCount + allocations.length >= availableAllocations.length) {
      availableAllocations =
          Arrays.copyOf(
              availableAllocations,
              Math.max(
                  availableAllocations.length * 2,
                  availableCount + allocations.length));
    }
    for (Allocation allocation : allocations) {
      availableAllocations[availableCount++] = allocation;
    }
    allocatedCount -= allocations.length;
    // Wakes any threads waiting on this allocator's monitor once entries return.
    notifyAll();
  }

  @Override
  public int getIndividualAllocationLength() {
    return individualAllocationSize;
  }

}

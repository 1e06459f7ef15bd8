package unnamed;

/** An order in which to play the children of a timeline when shuffling. Indices are -1 for none. */
public interface ShuffleOrder {

  /** The number of elements. */
  int getLength();

  int getNextIndex(int index);

  int getPreviousIndex(int index);

  int getFirstIndex();

  int getLastIndex();
}

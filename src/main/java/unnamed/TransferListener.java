package unnamed;

/** Receives notice of data transfers of a {@link DataSource}. */
public interface TransferListener {}

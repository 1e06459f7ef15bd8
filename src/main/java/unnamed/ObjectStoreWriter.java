package unnamed;

import org.eclipse.jgit.lib.ObjectInserter;

/**
 * Writes objects through the jgit {@link ObjectInserter} it wraps; insert(TreeWriter) is jgit's
 * insert of a tree formatter.
 */
public class ObjectStoreWriter extends ObjectInserter.Filter {
	private final ObjectInserter target;

	public ObjectStoreWriter(ObjectInserter target) {
		this.target = target;
	}

	@Override
	protected ObjectInserter delegate() {
		return target;
	}
}

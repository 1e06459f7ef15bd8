package unnamed;

import org.eclipse.jgit.lib.AnyObjectId;
import org.eclipse.jgit.lib.FileMode;
import org.eclipse.jgit.lib.TreeFormatter;

/**
 * Builds one git tree object, handed on to jgit's {@link TreeFormatter} (entrySize is its static).
 */
public class TreeWriter extends TreeFormatter {
	public TreeWriter(int size) {
		super(size);
	}

	public void appendEntry(byte[] name, FileMode mode, AnyObjectId id) {
		append(name, mode, id);
	}

	/** Appends the name {@code buf[off, off + len)} with the raw id at {@code idBuf[idOff]}. */
	public void appendPathRange(byte[] buf, int off, int len, FileMode mode, byte[] idBuf, int idOff) {
		append(buf, off, len, mode, idBuf, idOff);
	}
}

package unnamed;

import org.eclipse.jgit.dircache.DirCacheEntry;

/**
 * A jgit index entry with the raw path as a field and its id as a buffer, as CacheTree reads them.
 */
public class CacheEntry extends DirCacheEntry {
	/** The path in UTF-8, '/' between segments; read once, since getRawPath gives a copy. */
	public final byte[] path;

	public CacheEntry(DirCacheEntry src) {
		super(src);
		path = getRawPath();
	}

	/** The 20-byte object id, starting at {@link #getIdOffset()}. */
	public byte[] getIdBuffer() {
		byte[] buf = new byte[20];
		getObjectId().copyRawTo(buf, 0);
		return buf;
	}

	public int getIdOffset() {
		return 0;
	}
}

package unnamed;

import org.eclipse.jgit.lib.FileMode;

/**
 * Entry modes CacheTree writes itself; file entries carry jgit's {@link FileMode} of their own.
 */
public final class EntryMode {
	public static final FileMode TREE = FileMode.TREE;

	private EntryMode() {
	}
}

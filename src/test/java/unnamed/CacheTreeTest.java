/*
 * Checks CacheTree, a tree of subtree records over sorted index entries, against jgit's own
 * DirCache. jgit builds and sorts the entries, which are wrapped as CacheEntry and passed to
 * refresh, which rebuilds children and entry counts. writeTreeObject then inserts tree objects and
 * must produce the same root id as DirCache.writeTree. writeEntries serialises the tree in the
 * same text form the byte-array constructor parses: a name, a NUL, the entry count, a space, the
 * child count and a newline, with the ids once writeTreeObject has set them.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

import org.eclipse.jgit.dircache.DirCache;
import org.eclipse.jgit.dircache.DirCacheBuilder;
import org.eclipse.jgit.dircache.DirCacheEntry;
import org.eclipse.jgit.errors.UnmergedPathException;
import org.eclipse.jgit.internal.storage.dfs.DfsRepositoryDescription;
import org.eclipse.jgit.internal.storage.dfs.InMemoryRepository;
import org.eclipse.jgit.lib.Constants;
import org.eclipse.jgit.lib.FileMode;
import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.lib.ObjectInserter;
import org.eclipse.jgit.lib.ObjectReader;
import org.eclipse.jgit.util.MutableInteger;
import org.junit.Test;

public class CacheTreeTest {
	/**
	 * Unsorted on purpose: jgit orders them as a.b, a/x, a/y/z, b, c/d, so the root gets subtrees
	 * a (holding y) and c, and five entries in all.
	 */
	private static final String[] PATHS = { "c/d", "a/y/z", "b", "a.b", "a/x" };

	/** A jgit index of the paths (sorted by it), each with the blob id of its own path. */
	private static DirCache index(ObjectInserter ins, String... paths) throws Exception {
		DirCache dc = DirCache.newInCore();
		DirCacheBuilder b = dc.builder();
		for (String p : paths) {
			DirCacheEntry e = new DirCacheEntry(p);
			e.setFileMode(FileMode.REGULAR_FILE);
			// idFor only hashes the bytes without inserting a blob, so the blobs never exist, yet
			// tree ids still match because trees store only blob ids.
			e.setObjectId(ins.idFor(Constants.OBJ_BLOB, p.getBytes(StandardCharsets.UTF_8)));
			b.add(e);
		}
		// finish sorts the added entries and replaces the DirCache contents with them.
		b.finish();
		return dc;
	}

	/**
	 * Keeps jgit's order, which is the sorted order refresh walks.
	 */
	private static CacheEntry[] entries(DirCache dc) {
		CacheEntry[] r = new CacheEntry[dc.getEntryCount()];
		for (int i = 0; i < r.length; i++)
			r[i] = new CacheEntry(dc.getEntry(i));
		return r;
	}

	private static CacheTree parse(String raw) {
		// ISO-8859-1 maps each char to exactly one byte, so "\0" becomes a NUL byte.
		byte[] b = raw.getBytes(StandardCharsets.ISO_8859_1);
		MutableInteger c = new MutableInteger();
		CacheTree t = new CacheTree(b, c, null);
		// The counter must end at the input's length, proving the parser consumed every byte and
		// read none past the end.
		assertEquals(b.length, c.value);
		return t;
	}

	@Test
	public void writeTreeObjectGivesGitsTreeId() throws Exception {
		try (InMemoryRepository repo = new InMemoryRepository(new DfsRepositoryDescription("t"));
				ObjectInserter ins = repo.newObjectInserter()) {
			DirCache dc = index(ins, PATHS);
			CacheEntry[] cache = entries(dc);
			CacheTree root = new CacheTree();
			root.refresh(cache, cache.length, 0, 0);
			ObjectId id = root.writeTreeObject(cache, 0, 0, ins);
			ins.flush();
			assertEquals(dc.writeTree(ins), id);

			// Counts are recursive: root 5 covers every path, a 2 covers a/x and a/y/z; only a and
			// c are children because a.b and b are files.
			assertEquals(5, root.getEntryCount());
			assertEquals(2, root.getChildCount());
			CacheTree a = root.getChild(0);
			assertEquals("a", a.getName());
			assertEquals(2, a.getEntryCount());
			// Path strings carry the parents' names and end in a slash.
			assertEquals("a/y/", a.getChild(0).getPathString());
			assertEquals("c/", root.getChild(1).getPathString());
			try (ObjectReader r = repo.newObjectReader()) {
				// has() proves the root and both subtrees were inserted into the repository, not
				// just hashed.
				assertTrue(r.has(id) && r.has(a.getObjectId()) && r.has(a.getChild(0).getObjectId()));
			}
		}
	}

	@Test
	public void folderReplacedByFileGivesGitsTreeId() throws Exception {
		try (InMemoryRepository repo = new InMemoryRepository(new DfsRepositoryDescription("t"));
				ObjectInserter ins = repo.newObjectInserter()) {
			// A cached root with one child "lib" and no id; the index now has lib as a file,
			// lib.txt, and a folder src.
			CacheTree root = parse("\0-1 1\nlib\0-1 0\n");
			DirCache dc = index(ins, "lib", "lib.txt", "src/a");
			CacheEntry[] cache = entries(dc);
			root.refresh(cache, cache.length, 0, 0);
			ObjectId id = root.writeTreeObject(cache, 0, 0, ins);
			assertEquals(dc.writeTree(ins), id);
			// refresh drops the stale lib tree and adds src, so src is the only child and the
			// written id still matches jgit's.
			assertEquals("src", root.getChild(0).getName());
		}
	}

	@Test
	public void writeEntriesIsReadBackByTheParser() throws Exception {
		try (InMemoryRepository repo = new InMemoryRepository(new DfsRepositoryDescription("t"));
				ObjectInserter ins = repo.newObjectInserter()) {
			CacheEntry[] cache = entries(index(ins, PATHS));
			CacheTree root = new CacheTree();
			root.refresh(cache, cache.length, 0, 0);
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			// A 64-byte scratch buffer is handed to writeEntries.
			root.writeEntries(new byte[64], out);
			// before writeTreeObject no tree has an id: counts are written as -1
			assertEquals("\0-1 2\na\0-1 1\ny\0-1 0\nc\0-1 0\n", out.toString(StandardCharsets.ISO_8859_1));

			root.writeTreeObject(cache, 0, 0, ins);
			out.reset();
			root.writeEntries(new byte[64], out);
			byte[] raw = out.toByteArray();
			MutableInteger c = new MutableInteger();
			// Parses the output of the second write, which now carries the ids and real counts.
			CacheTree back = new CacheTree(raw, c, null);
			assertEquals(raw.length, c.value);
			assertEquals(root.getObjectId(), back.getObjectId());
			assertEquals(5, back.getEntryCount());
			CacheTree y = back.getChild(0).getChild(0);
			assertEquals("a/y/", y.getPathString());
			assertEquals(1, y.getEntryCount());
			assertEquals(root.getChild(0).getChild(0).getObjectId(), y.getObjectId());
		}
	}

	@Test
	public void parsedChildrenAreSortedIntoPathOrder() {
		// "a" as a tree sorts as "a/", after "a.b"
		CacheTree t = parse("\0-1 3\nb\0-1 0\na\0-1 0\na.b\0-1 0\n");
		assertEquals("a.b", t.getChild(0).getName());
		assertEquals("a", t.getChild(1).getName());
		assertEquals("b", t.getChild(2).getName());
		// A count of -1 means no id was recorded, so the root has none and getObjectId on a child
		// gives null.
		assertFalse(t.hasObjectId());
		assertNull(t.getChild(0).getObjectId());
		assertEquals(-1, t.getEntryCount());
	}

	@Test
	public void refreshAddsKeepsAndDropsChildren() throws Exception {
		// Parsed children a, b, d face an index with folders a and c (with c/w) and a file e.
		CacheTree root = parse("\0-1 3\na\0-1 0\nb\0-1 0\nd\0-1 0\n");
		CacheTree a = root.getChild(0);
		// Formatter only computes ids, so no repository is needed here.
		try (ObjectInserter.Formatter f = new ObjectInserter.Formatter()) {
			CacheEntry[] cache = entries(index(f, "a/x", "c/z", "c/w/v", "e"));
			root.refresh(cache, cache.length, 0, 0);
		}
		assertEquals(2, root.getChildCount());
		// refresh reuses the existing subtree object for a rather than replacing it; b and d are
		// dropped.
		assertSame(a, root.getChild(0));
		assertEquals(1, a.getEntryCount());
		CacheTree c = root.getChild(1);
		assertEquals("c", c.getName());
		// c counts c/w/v and c/z; its subtree w comes from c/w/v.
		assertEquals(2, c.getEntryCount());
		assertEquals("c/w/", c.getChild(0).getPathString());
		assertEquals(4, root.getEntryCount());
	}

	@Test
	public void unmergedEntryStopsTheWrite() throws Exception {
		try (ObjectInserter.Formatter f = new ObjectInserter.Formatter()) {
			CacheEntry[] cache = entries(index(f, "a/x", "b"));
			// A STAGE_1 entry marks a/y as unmerged; it sits between a/x and b so the array stays
			// sorted.
			DirCacheEntry staged = new DirCacheEntry("a/y", DirCacheEntry.STAGE_1);
			staged.setFileMode(FileMode.REGULAR_FILE);
			staged.setObjectId(ObjectId.zeroId());
			cache = new CacheEntry[] { cache[0], new CacheEntry(staged), cache[1] };
			CacheTree root = new CacheTree();
			root.refresh(cache, cache.length, 0, 0);
			try {
				root.writeTreeObject(cache, 0, 0, f);
				fail();
			} catch (UnmergedPathException e) {
				// The exception names the unmerged entry itself, not a copy.
				assertSame(cache[1], e.getDirCacheEntry());
			}
			// The failed write leaves the entry's path bytes unchanged.
			assertArrayEquals("a/y".getBytes(StandardCharsets.UTF_8), cache[1].path);
		}
	}
}

/*
 * Keeps an in-memory tree of directory nodes that summarises a sorted array of CacheEntry paths
 * and turns it into git tree objects through JGit. Each node records how many consecutive entries
 * fall under its directory and, once known, the id of the tree object for them. Nodes are read
 * from a byte stream, or written to one, recursively with the parent before its children. refresh
 * rebuilds counts and child lists from the entry array, and writeTreeObject relies on the counts
 * that refresh or parsing leave behind.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Comparator;

import org.eclipse.jgit.errors.UnmergedPathException;
import org.eclipse.jgit.lib.FileMode;
import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.lib.ObjectInserter;
import org.eclipse.jgit.lib.TreeFormatter;
import org.eclipse.jgit.util.MutableInteger;
import org.eclipse.jgit.util.RawParseUtils;

public class CacheTree {
	private static final byte[] EMPTY_BYTES = new byte[0];
	private static final CacheTree[] EMPTY_CHILDREN = {};
	/**
	 * Orders child nodes by the unsigned bytes of their names; when one name is a prefix of the
	 * other, the shorter one is compared as if followed by '/'. For example "a" against "a-b"
	 * returns '/' - '-' = 47 - 45 = 2, so "a" sorts after "a-b".
	 */
	private static final Comparator<CacheTree> CHILD_ORDER = (a, b) -> {
		byte[] aName = a.name;
		byte[] bName = b.name;
		int aLen = aName.length;
		int bLen = bName.length;
		int cPos;
		for (cPos = 0; cPos < aLen && cPos < bLen; cPos++) {
			int cmp = (aName[cPos] & 0xff) - (bName[cPos] & 0xff);
			if (cmp != 0)
				return cmp;
		}
		if (aLen == bLen)
			return 0;
		if (aLen < bLen)
			return '/' - (bName[cPos] & 0xff);
		return (aName[cPos] & 0xff) - '/';
	};
	/**
	 * Enclosing node, null at the root; appendPath follows these links upward.
	 */
	private CacheTree parent;
	public byte[] name;
	/**
	 * Children in CHILD_ORDER; only the first childCount slots are in use, because removeChild
	 * leaves spare capacity.
	 */
	private CacheTree[] children;
	private int childCount;
	/**
	 * Entries covered by this node and all its descendants, or -1 when unknown, which makes
	 * refresh recount.
	 */
	private int entryCount;
	/**
	 * Tree object id, null until parsing reads one or writeTreeObject inserts the tree.
	 */
	private ObjectId id;
	/**
	 * Empty root with an unknown entry count, so the first refresh rebuilds it.
	 */
	public CacheTree() {
		name = EMPTY_BYTES;
		children = EMPTY_CHILDREN;
		childCount = 0;
		entryCount = -1;
	}
	/**
	 * Parses this node and, recursively, all its children starting at cursor.value, leaving cursor
	 * just past the last descendant. Layout: name, NUL, entry count and child count in decimal
	 * separated by a space, newline, then a 20-byte raw id only when the entry count is not
	 * negative.
	 */
	public CacheTree(byte[] raw, MutableInteger cursor, CacheTree parent) {
		this.parent = parent;
		int nulHead = RawParseUtils.next(raw, cursor.value, '\0');
		int nameLen = nulHead - cursor.value - 1;
		if (nameLen > 0) {
			name = new byte[nameLen];
			System.arraycopy(raw, cursor.value, name, 0, nameLen);
		} else {
			name = EMPTY_BYTES;
		}
		entryCount = RawParseUtils.parseBase10(raw, nulHead, cursor);
		int cc = RawParseUtils.parseBase10(raw, cursor.value, cursor);
		cursor.value = RawParseUtils.next(raw, cursor.value, '\n');
		if (entryCount >= 0) {
			id = ObjectId.fromRaw(raw, cursor.value);
			cursor.value += 20;
		}
		if (cc > 0) {
			children = new CacheTree[cc];
			// Children are re-sorted only when some adjacent pair read from the stream is out of
			// CHILD_ORDER.
			boolean keepSort = true;
			for (int i = 0; i < cc; i++) {
				children[i] = new CacheTree(raw, cursor, this);
				if (keepSort && i > 0 && CHILD_ORDER.compare(children[i - 1], children[i]) > 0)
					keepSort = false;
			}
			if (!keepSort) {
				Arrays.sort(children, 0, cc, CHILD_ORDER);
			}
		} else {
			children = EMPTY_CHILDREN;
		}
		childCount = cc;
	}
	/**
	 * New child named by the nameLen bytes of ent at pathOffset, with its count unknown until
	 * refreshed.
	 */
	private CacheTree(CacheTree parent, byte[] ent, int pathOffset, int nameLen) {
		this.parent = parent;
		name = new byte[nameLen];
		System.arraycopy(ent, pathOffset, name, 0, nameLen);
		children = EMPTY_CHILDREN;
		childCount = 0;
		entryCount = -1;
	}
	/**
	 * Appends each ancestor's name followed by '/', root first; an empty root name adds nothing,
	 * so node "main" under "src" under an unnamed root yields "src/main/".
	 */
	private void appendPath(StringBuilder sb) {
		if (parent != null) {
			parent.appendPath(sb);
			sb.append(getName());
			sb.append('/');
		} else if (getNameLength() > 0) {
			sb.append(getName());
			sb.append('/');
		}
	}
	/**
	 * Sums the byte size of this tree's formatted entries for TreeFormatter, and along the way
	 * writes each matching child's tree object, which sets the child ids that writeTreeObject
	 * appends. A run of entries under a child counts as one TREE entry and is skipped by the
	 * child's entryCount; an entry with a non-zero stage aborts with UnmergedPathException.
	 */
	private int sizeOfEntries(CacheEntry[] cache, int cIdx, int pathOffset, ObjectInserter ins) throws UnmergedPathException, IOException {
		int eIdx = cIdx;
		int endIdx = eIdx + entryCount;
		int idx = 0;
		int sz = 0;
		while (eIdx < endIdx) {
			CacheEntry ent = cache[eIdx];
			if (ent.getStage() != 0)
				throw new UnmergedPathException(ent);
			byte[] path = ent.path;
			if (idx < childCount) {
				CacheTree child = children[idx];
				if (child.startsWithSegment(path, pathOffset, path.length)) {
					child.writeTreeObject(cache, eIdx, pathOffset + child.getNameLength() + 1, ins);
					sz += TreeFormatter.entrySize(FileMode.TREE, child.getNameLength());
					eIdx += child.entryCount;
					idx++;
					continue;
				}
			}
			sz += TreeFormatter.entrySize(ent.getFileMode(), path.length - pathOffset);
			eIdx++;
		}
		return sz;
	}
	/**
	 * When the array is full it is copied into one exactly one slot larger.
	 */
	private void insertChild(int idx, CacheTree child) {
		CacheTree[] cArray = children;
		int used = childCount;
		if (used + 1 <= cArray.length) {
			if (idx < childCount)
				System.arraycopy(cArray, idx, cArray, idx + 1, childCount - idx);
			cArray[idx] = child;
			childCount++;
		} else {
			int tail = cArray.length - idx;
			CacheTree[] n = new CacheTree[cArray.length + 1];
			if (idx > 0)
				System.arraycopy(cArray, 0, n, 0, idx);
			n[idx] = child;
			if (idx < cArray.length)
				System.arraycopy(cArray, idx, n, idx + 1, tail);
			children = n;
			childCount++;
		}
	}
	/**
	 * Returns 0 when the child's name matches at pathOffset and is followed by '/', and -1 when no
	 * child is given. For path "src/a.c" at offset 0, name "src" gives 0 and name "lib" gives 's'
	 * - 'l' = 7, a positive result.
	 */
	private static int compareSegment(byte[] path, int pathOffset, CacheTree cs) {
		if (cs == null)
			return -1;
		byte[] csName = cs.name;
		int pathLen = path.length;
		int nameLen = csName.length;
		int pos = pathOffset;
		int cpos = 0;
		for (; pos < pathLen && cpos < nameLen; pos++, cpos++) {
			int cmp = (path[pos] & 0xff) - (csName[cpos] & 0xff);
			if (cmp != 0)
				return cmp;
		}
		if (cpos == nameLen)
			return pos < pathLen && path[pos] == 47 ? 0 : -1;
		return pathLen - nameLen;
	}
	/**
	 * True when b has at least pLen bytes and those first bytes equal a's; a must also be at least
	 * pLen long.
	 */
	public static boolean isPrefixMatch(byte[] a, byte[] b, int pLen) {
		if (b.length < pLen)
			return false;
		for (int i = pLen; --i >= 0;) {
			if (a[i] != b[i]) {
				return false;
			}
		}
		return true;
	}
	/**
	 * Shifts later children left and clears the freed last slot.
	 */
	private void removeChild(int cIdx) {
		childCount--;
		if (cIdx < childCount)
			System.arraycopy(children, cIdx + 1, children, cIdx, childCount - cIdx);
		children[childCount] = null;
	}
	/**
	 * Returns -1 when no '/' follows pathOffset, meaning the rest of the path is a plain file
	 * name.
	 */
	private static int indexOfSlash(byte[] ent, int pathOffset) {
		int entryLen = ent.length;
		int i = pathOffset;
		for (; i < entryLen; i++) {
			if (ent[i] == '/')
				return i;
		}
		return -1;
	}
	/**
	 * Name "src" matches "src/a" but not "srcx" or a bare "src", since a '/' must follow.
	 */
	public final boolean startsWithSegment(byte[] ent, int pathOffset, int entryLen) {
		byte[] p = name;
		int pLen = p.length;
		int pos = 0;
		for (; pos < pLen && pathOffset < entryLen; pos++, pathOffset++) {
			if (p[pos] != ent[pathOffset])
				return false;
		}
		if (pathOffset >= entryLen)
			return false;
		return ent[pathOffset] == 47;
	}
	public CacheTree getChild(int idx) {
		return children[idx];
	}
	public int getChildCount() {
		return childCount;
	}
	public int getEntryCount() {
		return entryCount;
	}
	public String getName() {
		// Decodes the raw name bytes as UTF-8.
		return StandardCharsets.UTF_8.decode(ByteBuffer.wrap(name)).toString();
	}
	public ObjectId getObjectId() {
		return id;
	}
	public String getPathString() {
		StringBuilder r = new StringBuilder();
		appendPath(r);
		return r.toString();
	}
	public boolean hasObjectId() {
		return id != null;
	}
	public final int getNameLength() {
		return name.length;
	}
	/**
	 * Recounts entries from cIdx and reconciles the children with the sorted entry array, unless
	 * the count is known and still fits within cLen.
	 */
	public void refresh(CacheEntry[] cache, int cLen, int cIdx, int pathOffset) {
		if (entryCount >= 0 && entryCount + cIdx <= cLen)
			return;
		entryCount = 0;
		if (cLen == 0)
			return;
		byte[] firstPath = cache[cIdx].path;
		int eIdx = cIdx;
		int idx = 0;
		CacheTree curChild = null;
		while (eIdx < cLen) {
			byte[] thisEntry = cache[eIdx].path;
			// Below the root, stops at the first entry that no longer shares the first pathOffset
			// bytes with the first entry.
			if (pathOffset > 0 && !isPrefixMatch(firstPath, thisEntry, pathOffset))
				break;
			if (idx < childCount)
				curChild = children[idx];
			else
				curChild = null;
			int cmp = compareSegment(thisEntry, pathOffset, curChild);
			// An entry past the current child means that child has no entries left, so it is
			// dropped and the same entry is compared with the next child.
			if (cmp > 0) {
				removeChild(idx);
				continue;
			}
			// An entry before the current child is either a file directly in this directory,
			// counted here, or the first entry of a new subdirectory, which gets its own node.
			if (cmp < 0) {
				int slash = indexOfSlash(thisEntry, pathOffset);
				if (slash < 0) {
					eIdx++;
					entryCount++;
					continue;
				}
				curChild = new CacheTree(this, thisEntry, pathOffset, slash - pathOffset);
				insertChild(idx, curChild);
			}
			// The child counts its own run, and skipping that many entries lands on the first
			// entry after the subdirectory.
			curChild.refresh(cache, cLen, eIdx, pathOffset + curChild.getNameLength() + 1);
			eIdx += curChild.entryCount;
			entryCount += curChild.entryCount;
			idx++;
			continue;
		}
		// Children no entry reached are removed from the end.
		for (int i = childCount; i > idx; i--)
			removeChild(i - 1);
	}
	/**
	 * Writes this node and then its children depth first, in the layout the parsing constructor
	 * reads. The header is built backwards from the end of buf (newline, child count, space, entry
	 * count or -1 without an id, NUL), and buf is then reused for the 20-byte id.
	 */
	public void writeEntries(byte[] buf, OutputStream out) throws IOException {
		buf[(buf.length - 1)] = 10;
		int p = buf.length - 1;
		p = RawParseUtils.formatBase10(buf, p, childCount) - 1;
		buf[p] = 32;
		int e = hasObjectId() ? entryCount : -1;
		p = RawParseUtils.formatBase10(buf, p, e) - 1;
		buf[p] = 0;
		out.write(name);
		out.write(buf, p, buf.length - p);
		if (hasObjectId()) {
			id.copyRawTo(buf, 0);
			out.write(buf, 0, 20);
		}
		for (int i = 0; i < childCount; i++)
			children[i].writeEntries(buf, out);
	}
	/**
	 * Returns the cached id, or builds the tree from entries [cIdx, cIdx + entryCount) named
	 * relative to pathOffset, with each run under a child collapsed into one TREE entry carrying
	 * the id that sizeOfEntries has just set.
	 */
	public ObjectId writeTreeObject(CacheEntry[] cache, int cIdx, int pathOffset, ObjectInserter ins) throws UnmergedPathException, IOException {
		if (id == null) {
			int eIdx = cIdx;
			int endIdx = eIdx + entryCount;
			int idx = 0;
			TreeFormatter tw = new TreeFormatter(sizeOfEntries(cache, cIdx, pathOffset, ins));
			while (eIdx < endIdx) {
				CacheEntry ent = cache[eIdx];
				byte[] path = ent.path;
				if (idx < childCount) {
					CacheTree child = children[idx];
					if (child.startsWithSegment(path, pathOffset, path.length)) {
						tw.append(child.name, FileMode.TREE, child.id);
						eIdx += child.entryCount;
						idx++;
						continue;
					}
				}
				tw.append(path, pathOffset, path.length - pathOffset, ent.getFileMode(), ent.getIdBuffer(),
						ent.getIdOffset());
				eIdx++;
			}
			id = ins.insert(tw);
		}
		return id;
	}
	@Override
	public String toString() {
		return getName();
	}
}

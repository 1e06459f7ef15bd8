/*
 * Pairs a key object with a ResourceRef under a mutable volatile active flag, which starts true.
 */
package unnamed;

public final class LookupKey {
	public final Object key;
	public final ResourceRef value;
	public volatile boolean active;

	public LookupKey(Object key, ResourceRef value) {
		this.key = key;
		this.value = value;
		this.active = true;
	}

	@Override
	public boolean equals(Object o) {
		boolean equal;
		if (o instanceof LookupKey) {
			LookupKey other = (LookupKey)o;
			// Matches keys by identity and values by equals(); active is ignored.
			equal = this.key == other.key && this.value.equals(other.value);
		} else {
			equal = false;
		}

		return equal;
	}

	@Override
	public int hashCode() {
		return this.key.hashCode() + this.value.id.hashCode();
	}
}

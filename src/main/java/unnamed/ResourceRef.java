package unnamed;

/**
 * A resource known by its id: two refs are equal when their ids are.
 */
public final class ResourceRef {
	public final Object id;

	public ResourceRef(Object id) {
		this.id = id;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof ResourceRef && id.equals(((ResourceRef) o).id);
	}

	@Override
	public int hashCode() {
		return id.hashCode();
	}
}

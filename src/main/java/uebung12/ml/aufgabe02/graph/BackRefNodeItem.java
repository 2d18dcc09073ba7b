package uebung12.ml.aufgabe02.graph;

/**
 * Item of a {@link BackRefList} that knows its own node in that list, so it can be removed in
 * O(1) time. Its back reference is null while it is in no list.
 * @param <T> Type of the element
 */
public abstract class BackRefNodeItem<T extends Comparable<T>> {
	protected T element;
	protected Node<?> backReference;

	/**
	 * Raw <code>Comparable</code>, so that BackRefList can compare the elements of two items
	 * whose element type it does not know.
	 */
	@SuppressWarnings("rawtypes")
	public Comparable getElement() {
		return element;
	}
	public void setBackReference(Node<?> backReference) {
		this.backReference = backReference;
	}
	@Override
	public String toString() {
		return String.valueOf(element);
	}
}

package uebung12.ml.aufgabe02.graph;

import java.util.Map;

/**
 * Node of a {@link BackRefList}: holds an item and the links to its neighbours. The sentinels
 * hold no item.
 * @param <T> Type of the item
 */
public class Node<T> {
	T item;
	Node<T> prev;
	Node<T> next;

	public Node(T item, Node<T> prev, Node<T> next) {
		this.item = item;
		this.prev = prev;
		this.next = next;
	}
	public T getItem() {
		return item;
	}
	public void setNext(Node<T> next) {
		this.next = next;
	}
	public void setPrev(Node<T> prev) {
		this.prev = prev;
	}
	/**
	 * Writes one line naming this node, its prev, its next and its item to the standard output
	 * stream.
	 * @param prefix Indentation for pretty printing
	 * @param objIdMap Map from object hash codes to readable ids; an object without an id is
	 * printed by <code>String.valueOf</code>.
	 */
	protected void printDiagnostic(String prefix, Map<Integer, String> objIdMap) {
		System.out.println(prefix + id(this, objIdMap) + ": prev=" + id(prev, objIdMap)
				+ ", next=" + id(next, objIdMap) + ", item=" + id(item, objIdMap));
	}
	private static String id(Object obj, Map<Integer, String> objIdMap) {
		String id = (obj == null) ? null : objIdMap.get(obj.hashCode());
		return (id == null) ? String.valueOf(obj) : id;
	}
}

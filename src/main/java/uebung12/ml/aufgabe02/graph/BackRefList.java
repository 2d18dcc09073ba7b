package uebung12.ml.aufgabe02.graph;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;

// ----------------- BackRefList class implementation. ------------------------
/**
 * Doubly linked list of {@link Node}s wrapping items of a type <code>T</code> that needs to be a <code>BackRefNodeItem</code>.
 * <p>Items store a back reference to their node, so a removal can be done in O(1) time.</p>
 * <p>Vertices are inserted sorted by their elements, edges are appended at the end.
 * Incidence lists are sorted by the elements of the opposite vertices.</p>
 */
public class BackRefList<T extends BackRefNodeItem<?>> {
	/**
	 * Sentinel
	 */
	protected Node<T> header;
	/**
	 * Sentinel
	 */
	protected Node<T> trailer;
	/**
	 * Kept in step by insertBefore and remove only.
	 */
	protected int size;
	
	public BackRefList() {
		// The header is created first, so its next is linked to the trailer afterwards.
		this.header = new Node<>(null, null, null);
		this.trailer = new Node<>(null, header, null);
		header.setNext(trailer);
	}
	public int size() {
		return size;
	}
	public Node<T> insert(T item) {
		Node<T> node = null;
		// Edges are appended in insertion order; all other items are sorted ascending by element,
		// and a null element throws NullPointerException.
		if (item instanceof AdjacencyListDigraph.EdgeImpl) {
			node = insertBefore(trailer, item);
		} else {
			Node<T> cursor = header.next;
			while (cursor != trailer) {
				// Stops at the first element greater or equal, so a new item goes before its
				// equals: A, C, C plus C gives A, C(new), C, C.
				if (item.getElement().compareTo(cursor.item.getElement()) <= 0) {	
					break;	// stop
				}
				cursor = cursor.next;
			}
			node = insertBefore(cursor, item);
		}
		return node;
	}
	
	/**
	 * Sorts by the element of the vertex at the other end from vi; for a self-loop endpoints[0] is
	 * vi, so the opposite is vi itself.
	 */
	public Node<T> insert(AdjacencyListDigraph.EdgeImpl ei, AdjacencyListDigraph.VertexImpl vi) {
		// Edge is incomingList on destination- and outgoingList on source-vertex
		Comparable oppositeElement;
		if (ei.getEndpoints()[0] == vi) {
			oppositeElement = ei.getEndpoints()[1].getElement();
		} else {
			oppositeElement = ei.getEndpoints()[0].getElement();
		}
		Node<T> cursor = header.next;
		while (cursor != trailer) {
			AdjacencyListDigraph.EdgeImpl cursorEdge = ((AdjacencyListDigraph.EdgeImpl)cursor.item);
			Comparable cursorElement;
			if (cursorEdge.getEndpoints()[0] == vi) {
				cursorElement = cursorEdge.getEndpoints()[1].getElement();
			} else {
				cursorElement = cursorEdge.getEndpoints()[0].getElement();
			}
			
			if (oppositeElement.compareTo(cursorElement) <= 0) {	
				break;	// stop at first higher or equal element found
			}
			cursor = cursor.next;
		}
		return insertBefore(cursor, (T)ei);
	}
	/**
	 * node must belong to this list and must not be the header, whose prev is null.
	 */
	protected Node<T> insertBefore(Node<T> node, T item) {
		Node<T> prev = node.prev;
		Node<T> newNode = new Node<>(item, prev, node);
		node.prev = newNode;
		prev.next = newNode;
		size++;
		return newNode;
	}
	/**
	 * Only unlinks the node; clearing the item's back reference is left to the caller. A node
	 * already removed has null links and throws NullPointerException.
	 */
	public T remove(Node<T> incNode) {
		incNode.prev.next = incNode.next;
		incNode.next.prev = incNode.prev;
		incNode.setNext(null);
		incNode.setPrev(null);
		size--;
		return incNode.getItem();
	}
	protected List<T> getItems() {
		// Returns a new list, so the caller may change this BackRefList while iterating it.
		List<T> list = new LinkedList<>();
		for (Node<T> cursor = header.next; cursor != trailer; cursor = cursor.next) {
			list.add(cursor.item);		
		}
		return list;
	}
	// Diagnostic Methods------------------------------------------------------ 
	/**
	 * Writes the diagnostic representation of all nodes of the <code>BackRefList</code>,
	 * including both sentinels, to the standard output stream.
	 * @param prefix Indentation for pretty printing
	 * @param objIdMap Map from object hash codes to readable ids used to identify the printed objects.
	 */
	protected void printDiagnostic(String prefix, Map<Integer, String> objIdMap) {
		header.printDiagnostic(prefix, objIdMap);
		for (Node<T> cursor = header.next; cursor != trailer; cursor = cursor.next) {
			cursor.printDiagnostic(prefix, objIdMap);	
		}
		trailer.printDiagnostic(prefix, objIdMap);
	}
}

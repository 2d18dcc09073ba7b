package uebung12.ml.aufgabe02.graph;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import uebung12.ml.aufgabe02.DirectedDFS;

/**
 * Directed graph on adjacency lists: every vertex keeps a list of its outgoing and of its incoming
 * edges, and every vertex or edge is valid only while its back reference into this graph's vertex
 * or edge list is set.
 */
public class AdjacencyListDigraph<V extends Comparable<V>> implements Digraph<V> {
	/**
	 * <p><code>BackRefNodeItem</code> representing a directed edge. It is only valid while its
	 * back reference into the graph's edge list is set.</p>
	 * <p>There are 2 further back references stored, one into the <i>Outgoing-List</i> of its
	 * source and one into the <i>Incoming-List</i> of its destination.</p>
	 *
	 * @see BackRefList#printDiagnostic(String, Map)
	 *
	 * @param <E> Type of the edge element (a <code>String</code>)
	 *
	 */
	class EdgeImpl<E extends String> extends BackRefNodeItem<String> implements Edge {

		/**
		 * Each <code>Edge</code> is incident to exactly two <code>Vertices</code>.<br>
		 * This reference is used to store this pair (source, destination) within an <code>Edge</code> instance.
		 */
		private Vertex<V>[] endpoints;
		/**
		 * The back references are used to mark the <code>Edge</code>'s two 
		 * positions (Nodes) within its two incident <code>Vertices</code>'
		 * <i>Outgoing-</i> and <i>Incoming-List</i> respectively.<br>
		 * They allow removing the <code>Edge</code> from both lists without searching them.
		 */
		private Node<?>[] backReferences;

		/**
		 * endpoints[0] is the source and endpoints[1] the destination; the two back references
		 * stay null until insertEdge fills them.
		 */
		protected EdgeImpl(Vertex<V> v, Vertex<V> w, E element) {
			this.element =  element;
			this.endpoints = new Vertex[]{ v, w }; 
			this.backReferences = new Node[2]; // outgoing, incoming
		}

		@Override
		public E getElement() {
			return null;
		}

		Vertex<V>[] getEndpoints() {
			return endpoints;
		}

		Node<?>[] getBackReferences() {
			return backReferences;
		}
		/**
		 * Passes only for an edge of this very graph instance (identity of the outer object) that
		 * has not been removed, since removeEdge clears the back reference.
		 */
		protected boolean validate(Digraph<V> graph) {
			if ((AdjacencyListDigraph.this == graph) && (backReference != null)) {
				return true;
			}
			return false;
		}

		@Override
		public String toString() {
			// insertEdge always passes a null element, so its edges print as source and
			// destination, e.g. "A-B".
			if ( element == null ) {
				// Use source-target Syntax
				return endpoints[0].getElement() + "-" + endpoints[1].getElement();
			}
			return element.toString();
		}
	}
	/**
	 * <code>BackRefNodeItem</code> with an outgoing- and incoming-<code>BackRefList</code>. 
	 * @param <V> Type of the vertex element (e.g. <code>String</code>)
	 */
	class VertexImpl<V extends Comparable<V>> extends BackRefNodeItem<V> implements Vertex<V> {

		/**
		 * Containing a list of all outgoing {@link Edge}s with this vertex as source.
		 * @see BackRefList#insert(AdjacencyListDigraph.EdgeImpl, AdjacencyListDigraph.VertexImpl)
		 */
		private BackRefList<EdgeImpl<String>> outgoingList;
		/**
		 * Containing a list of all incoming {@link Edge}s with this vertex as destination.
		 * @see BackRefList#insert(AdjacencyListDigraph.EdgeImpl, AdjacencyListDigraph.VertexImpl)
		 */
		private BackRefList<EdgeImpl<String>> incomingList;

		/**
		 * 
		 * @param element Element of type <code>V</code> (e.g. <code>String</code>)
		 */
		protected VertexImpl(V element) {
			this.element =  element;
			this.outgoingList = new BackRefList<EdgeImpl<String>>();
			this.incomingList = new BackRefList<EdgeImpl<String>>();
		}

		/**
		 * @return element Element of type <code>V</code> (e.g. <code>String</code>)
		 */
		@Override
		public V getElement() {
			return element;
		}
		/**
		 * Replaces the element stored at the vertex with the new <code>element</code>
		 * @param element Element of type <code>V</code> (e.g. <code>String</code>)
		 * @return the previously stored element
		 */
		protected V setElement(V element) {
			V old = this.element;
			this.element = element;
			return old;
		}

		protected Node<VertexImpl<V>> getBackReference() {
			return (Node<VertexImpl<V>>)backReference;
		}
		/**
		 * @return List of all outgoing edges incident to this vertex as source.
		 * @see #outgoingList
		 * @see #getIncomingEdges()
		 */
		protected List<EdgeImpl<String>> getOutgoingEdges() {
			return outgoingList.getItems();
		}
		/**
		 * @return List of all incoming edges incident to this vertex as destination.
		 * @see #incomingList
		 * @see #getOutgoingEdges()
		 */
		protected List<EdgeImpl<String>> getIncomingEdges() {
			return incomingList.getItems();
		}
		/**
		 * Removes the node at the given back reference
		 * from this <code>Vertex</code>'s <i>outgoing- {@link BackRefList list}</i>.
		 * @param backRef the <code>Edge</code>'s outgoing back reference
		 * @see #outgoingList
		 * @see #getOutgoingEdges()
		 */
		protected void removeOutgoing(Node<?> backRef) {
			outgoingList.remove((Node<EdgeImpl<String>>) backRef);
		}
		/**
		 * Removes the node at the given back reference
		 * from this <code>Vertex</code>'s <i>incoming- {@link BackRefList list}</i>.
		 * @param backRef the <code>Edge</code>'s incoming back reference
		 * @see #incomingList
		 * @see #getIncomingEdges()
		 */
		protected void removeIncoming(Node<?> backRef) {
			incomingList.remove((Node<EdgeImpl<String>>) backRef);
		}
		public BackRefList<EdgeImpl<String>> getOutgoingList() {
			return outgoingList;
		}
		public BackRefList<EdgeImpl<String>> getIncomingList() {
			return incomingList;
		}
		/**
		 * Same rule as for edges: this graph instance and a set back reference; removeVertex
		 * clears it.
		 */
		protected boolean validate(Digraph<V> graph) {
			if ((AdjacencyListDigraph.this == graph) && (backReference != null)) {
				return true;
			}
			return false;
		}
	}
	// All vertices, kept sorted by their elements
	private BackRefList<VertexImpl<V>> vertices;
	// All edges, in insertion order
	private BackRefList<EdgeImpl<String>> edges;

	public AdjacencyListDigraph() {
		vertices = new BackRefList<VertexImpl<V>>();
		edges = new BackRefList<EdgeImpl<String>>();
	}
	@Override
	public int numVertices() {
		return vertices.size();
	}
	@Override
	public int numEdges() {
		return edges.size();
	}
	/**
	 * Returns an <code>Iterable</code> over all vertices.
	 * <p><code>VertexImpl</code>s are internal access-only; they are handed out as {@link Vertex}.</p>
	 * @return Iterable over a snapshot of all vertices
	 */
	@Override
	public Iterable<Vertex<V>> vertices() {
		// Generics are invariant, so the list of VertexImpl is widened to Iterable<?> before the
		// unchecked cast to Iterable<Vertex<V>>.
		return (Iterable<Vertex<V>>)((Iterable<?>)vertices.getItems());
	}
	/**
	 * Returns an <code>Iterable</code> over all edges.
	 * <p><code>EdgeImpl</code>s are internal access-only; they are handed out as {@link Edge}.</p>
	 * @return Iterable over a snapshot of all edges
	 */
	@Override
	public Iterable<Edge> edges() {
		return (Iterable<Edge>)(Iterable<?>)edges.getItems();
	}
	@Override
	public V replace(Vertex<V> v, V element) throws IllegalArgumentException {
		// Order is set only on insertion; the vertex list and the incidence lists holding this
		// vertex are not re-sorted here.
		VertexImpl<V> vi = validate(v);
		return vi.setElement(element);
	}
	@Override
	public Iterable<Edge> outgoingEdges(Vertex<V> v) throws IllegalArgumentException {
		VertexImpl<V> vi = validate(v);
		return (Iterable<Edge>)(Iterable<?>)vi.getOutgoingEdges();
	}
	@Override
	public Iterable<Edge> incomingEdges(Vertex<V> v) throws IllegalArgumentException {
		VertexImpl<V> vi = validate(v);
		return (Iterable<Edge>)(Iterable<?>)vi.getIncomingEdges();
	}
	@Override
	public Vertex<V>[] endVertices(Edge e) throws IllegalArgumentException {
		EdgeImpl<String> ei = validate(e);
		return ei.getEndpoints();
	}

	@Override
	public Vertex<V> opposite(Vertex<V> v, Edge e) throws IllegalArgumentException {
		validate(v);
		validate(e);
		Vertex<V>[] vertices = endVertices(e);
		// Ends are compared by identity; for a self-loop both ends are v, so v itself is returned.
		if (v == vertices[0]) {
			return vertices[1];
		} else if (v == vertices[1]) {
			return vertices[0];
		} else throw new IllegalArgumentException("Edge e is not incident to vertex v");
	}
	/**
	 * Searches the outgoing edges of <code>origin</code> for an edge to <code>destination</code>,
	 * comparing the end vertices by identity.
	 */
	@Override
	public boolean areAdjacent(Vertex<V> origin, Vertex<V> destination) throws IllegalArgumentException {
		VertexImpl<V> org = validate(origin);
		validate(destination);
		// Only the outgoing edges of origin are searched, so an edge destination->origin alone
		// yields false.
		for (EdgeImpl<String> e : org.getOutgoingEdges()) {
			Vertex<V>[] endVertices = endVertices(e);
			if ((endVertices[0] == origin) && (endVertices[1] == destination)) {
				return true;
			}
		}
		return false;
	}
	@Override
	public Vertex<V> insertVertex(V element) {
		// No check for duplicate elements; an equal element is placed before the existing ones in
		// the sorted vertex list.
		VertexImpl<V> v = new VertexImpl<V>(element);
		Node<VertexImpl<V>> node = vertices.insert(v);
		// Set after the insert, because validate rejects a vertex without a back reference.
		v.backReference = node;
		return v;
	}
	@Override
	public Edge insertEdge(Vertex<V> origin, Vertex<V> destination) throws IllegalArgumentException {
		VertexImpl<V> org = validate(origin);
		VertexImpl<V> dst = validate(destination);
		EdgeImpl<String> e = new EdgeImpl<>(origin, destination, null);
		// It is now safe to back-reference the node.
		Node<EdgeImpl<String>> node = edges.insert(e);
		// Index 0 must hold the node in the source's outgoing list and index 1 the node in the
		// destination's incoming list, matching removeEdge. For a self-loop both nodes are in
		// lists of the same vertex.
		e.backReference = node;
		node = org.outgoingList.insert(e, org);
		e.backReferences[0] = node; // 0 <==> Outgoing
		node = dst.incomingList.insert(e, dst);
		e.backReferences[1] = node; // 1 <==> Incoming
		return e;
	}

	@Override
	public V removeVertex(Vertex<V> v) throws IllegalArgumentException {
		VertexImpl<V> vi = validate(v);
		// getOutgoingEdges returns a new list, so removing edges inside the loop does not disturb
		// the iteration.
		for (EdgeImpl<String> e : vi.getOutgoingEdges()) {
			removeEdge(e);
		}
		// Taken after the outgoing edges are gone, so self-loops are not removed twice
		for (EdgeImpl<String> e : vi.getIncomingEdges()) {
			removeEdge(e);
		}
		vertices.remove(vi.getBackReference());
		vi.setBackReference(null);
		return v.getElement();
	}
	@Override
	public void removeEdge(Edge e) throws IllegalArgumentException {
		// A second removal of the same edge fails here with IllegalArgumentException, since the
		// back reference was cleared the first time.
		EdgeImpl<String> ei = validate(e);
		Vertex<V>[] vertices = ei.getEndpoints();
		Node<?>[] backRefs = ei.getBackReferences();
		
		VertexImpl<V> source = (VertexImpl<V>)vertices[0];
		source.removeOutgoing(backRefs[0]);	// 0 <==> Outgoing
		VertexImpl<V> destination = (VertexImpl<V>)vertices[1];
		destination.removeIncoming(backRefs[1]);	// 1 <==> Incoming
		edges.remove((Node<EdgeImpl<String>>) ei.backReference);
		ei.setBackReference(null);
	}
	protected VertexImpl<V> validate(Vertex<V> v) throws IllegalArgumentException {
		// A Vertex of another implementation throws ClassCastException here, and null throws
		// NullPointerException, not IllegalArgumentException.
		VertexImpl<V> vi = (VertexImpl<V>)v;
		if (!vi.validate(this)) {
			throw new IllegalArgumentException("Invalid vertex");
		}
		return vi;
	}
	protected EdgeImpl<String> validate(Edge e) throws IllegalArgumentException {
		EdgeImpl<String> ei = (EdgeImpl<String>)e;
		if (!ei.validate(this)) {
			throw new IllegalArgumentException("Invalid edge");
		}
		return ei;
	}
	/**
	 * Each call returns a new empty map; AdjacencyListDigraph_ADV overrides this.
	 */
	public Map<Vertex<V>, DirectedDFS.VertexLabel> getVertexMap(){ 
		return new LinkedHashMap<>();
	}
	public Map<Edge, DirectedDFS.EdgeLabel> getEdgeMap() {
		return new LinkedHashMap<>();
	}
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		for (VertexImpl<V> v : vertices.getItems()) {
			// One line per vertex in sorted order, e.g. "B: -> A, C | <- A" for edges B->A, B->C
			// and A->B.
			sb.append(v.getElement() + ": -> ");
			boolean first = true;
			for (EdgeImpl<String> e : v.getOutgoingEdges()) {
				Vertex<V> w = opposite(v, e);
				if (first) {
					first = false;
				} else {
					sb.append(", ");
				}
				sb.append(w);
			}
			sb.append(" | <- ");
			first = true;
			for (EdgeImpl<String> e: v.getIncomingEdges()) {
				Vertex<V> w = opposite(v, e);
				if (first) {
					first = false;
				} else {
					sb.append(", ");
				}
				sb.append(w);
			}
			sb.append("\n");
		}
		return sb.toString();
	}
	public void print() {
		System.out.println("Graph:");
		System.out.println(toString());
	}

	public void printDiagnostic() {
		// Maps the hash codes of all list objects to readable ids
		Map<Integer, String> objIdMap = new LinkedHashMap<>();
		// Ids must be assigned before printing, so every printed reference can be resolved.
		fillUp(objIdMap);
		System.out.println("v-seq:");
		vertices.printDiagnostic("    ", objIdMap);
		System.out.println("q-seq:");
		edges.printDiagnostic("    ", objIdMap);
	}
	/**
	 * Assigns ids such as "v-seq:head", "v-seq:0", the vertex element, "inc-seq:0-head",
	 * "inc-seq:0-0", "q-seq:1"; only outgoing lists are named. Throws IllegalStateException when
	 * two objects share a hash code.
	 */
	protected void fillUp(Map<Integer, String> objIdMap) throws IllegalStateException {
		String listID = "v-seq"; // vertices
		Node<VertexImpl<V>> header = vertices.header;
		Node<VertexImpl<V>>  trailer = vertices.trailer;
		putInMap(header, listID + ":head", objIdMap);
		int i = 0;
		VertexImpl<V> v;
		for (Node<VertexImpl<V>> cursor = header.next; cursor != trailer; cursor = cursor.next, i++) {
			v = cursor.item;
			putInMap(cursor, listID + ":" + i, objIdMap);				// Nodes (V)
			// A null vertex element throws NullPointerException here.
			putInMap(v, v.getElement().toString(), objIdMap);	// Vertex Elements
			// Incidence List
			String incListID = "inc-seq";
			Node<EdgeImpl<String>> incHeader = v.outgoingList.header;
			Node<EdgeImpl<String>>  incTrailer = v.outgoingList.trailer;
			putInMap(incHeader, incListID + ":" + i + "-head", objIdMap); // Nodes (Incidence List of V)
			int j = 0;
			for (Node<EdgeImpl<String>> incCursor = incHeader.next; incCursor != incTrailer; incCursor = incCursor.next, j++) {
				putInMap(incCursor, incListID + ":" + i + "-" + j, objIdMap); // Nodes
			}
			putInMap(incTrailer, incListID + ":" + i + "-tail", objIdMap);
		}
		putInMap(trailer, listID + ":tail", objIdMap);

		listID = "q-seq"; // edges
		Node<EdgeImpl<String>> qHeader = edges.header;
		Node<EdgeImpl<String>>  qTrailer = edges.trailer;
		putInMap(qHeader, listID + ":head", objIdMap);			// Nodes (Header of Edges)
		i = 0;
		for (Node<EdgeImpl<String>> cursor = qHeader.next; cursor != qTrailer; cursor = cursor.next, i++) {
			putInMap(cursor, listID + ":" + i, objIdMap);
		}
		putInMap(qTrailer, listID + ":tail", objIdMap);
	}
	private static void putInMap(Object obj, String objId, Map<Integer, String> objIdMap) throws IllegalStateException {
		// Keyed by hashCode(), not by identity, so two distinct objects with equal hash codes make
		// this throw.
		if (objIdMap.get(obj.hashCode()) == null) {
			objIdMap.put(obj.hashCode(), objId);
		} else {
			/*
			 * Each object of the lists is expected to be hashable as a unique entity;
			 * duplicate entries are rejected.
			 */
			throw new IllegalStateException(objId + ": exists already!");
		}
	}

}

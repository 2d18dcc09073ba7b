/*
 * Tests the adjacency-list digraph on three vertices C, A, B and edges B-C, B-A, A-B, which the
 * field initialisers build anew for each test. It checks counts, the order of the vertex, edge and
 * per-vertex lists, adjacency in one direction only, replace, removal and what it takes with it,
 * and the two printouts.
 */
package uebung12.ml.aufgabe02.graph;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import uebung12.ml.aufgabe02.DirectedDFSTest;

class AdjacencyListDigraphTest {

	/**
	 * JUnit Jupiter makes a new instance per test method, so each test starts from this same
	 * graph.
	 */
	private AdjacencyListDigraph<String> graph = new AdjacencyListDigraph<String>();
	// inserted out of order, so the vertex list has to sort them
	private Vertex<String> vC = graph.insertVertex("C");
	private Vertex<String> vA = graph.insertVertex("A");
	private Vertex<String> vB = graph.insertVertex("B");
	/**
	 * Edges are kept so the tests can remove them and query their ends.
	 */
	private Edge eBC = graph.insertEdge(vB, vC);
	private Edge eBA = graph.insertEdge(vB, vA);
	private Edge eAB = graph.insertEdge(vA, vB);

	@Test
	void buildingAndAsking() {
		assertEquals(3, graph.numVertices());
		assertEquals(3, graph.numEdges());
		// Sorted by element, not in insertion order.
		assertEquals("[A, B, C]", graph.vertices().toString());
		// Edges stay in insertion order.
		assertEquals("[B-C, B-A, A-B]", graph.edges().toString());
		// B-A is expected before B-C, although B-C was inserted first.
		assertEquals("[B-A, B-C]", graph.outgoingEdges(vB).toString());
		assertEquals("[A-B]", graph.incomingEdges(vB).toString());
		assertArrayEquals(new Object[] { vB, vC }, graph.endVertices(eBC));
		assertSame(vC, graph.opposite(vB, eBC));
		// A is not an end of B-C, so there is no opposite vertex.
		assertThrows(IllegalArgumentException.class, () -> graph.opposite(vA, eBC));
		assertTrue(graph.areAdjacent(vB, vC));
		// Only B to C exists, so adjacency depends on direction.
		assertFalse(graph.areAdjacent(vC, vB));
		// replace returns the old element, and the same vertex object now holds D.
		assertEquals("C", graph.replace(vC, "D"));
		assertEquals("D", vC.getElement());
	}

	@Test
	void removing() {
		Edge eAA = graph.insertEdge(vA, vA);
		graph.removeEdge(eBC);
		// The self-loop was appended last; the other edges keep their order.
		assertEquals("[B-A, A-B, A-A]", graph.edges().toString());
		assertEquals("[]", graph.incomingEdges(vC).toString());
		// An edge already removed is rejected.
		assertThrows(IllegalArgumentException.class, () -> graph.removeEdge(eBC));

		// Removing A also removes B-A, A-B and A-A, which leaves zero edges.
		assertEquals("A", graph.removeVertex(vA));
		assertEquals("[B, C]", graph.vertices().toString());
		assertEquals(0, graph.numEdges());
		assertEquals("[]", graph.outgoingEdges(vB).toString());
		assertEquals("[]", graph.incomingEdges(vB).toString());
		// The removed vertex and its edges are rejected from now on.
		assertThrows(IllegalArgumentException.class, () -> graph.insertEdge(vA, vB));
		assertThrows(IllegalArgumentException.class, () -> graph.removeVertex(vA));
		assertThrows(IllegalArgumentException.class, () -> graph.removeEdge(eAA));
		assertThrows(IllegalArgumentException.class, () -> graph.endVertices(eAB));
	}

	@Test
	void printing() throws Throwable {
		// Per vertex in sorted order: out targets, then in sources; C has no out edges, so two
		// spaces follow its arrow.
		assertEquals("A: -> B | <- B\nB: -> A, C | <- A\nC: ->  | <- B\n", graph.toString());
		// Vertices print as v-seq and edges as q-seq; head and tail hold no item, with null prev
		// and null next.
		assertEquals("v-seq:\n"
				+ "    v-seq:head: prev=null, next=v-seq:0, item=null\n"
				+ "    v-seq:0: prev=v-seq:head, next=v-seq:1, item=A\n"
				+ "    v-seq:1: prev=v-seq:0, next=v-seq:2, item=B\n"
				+ "    v-seq:2: prev=v-seq:1, next=v-seq:tail, item=C\n"
				+ "    v-seq:tail: prev=v-seq:2, next=null, item=null\n"
				+ "q-seq:\n"
				+ "    q-seq:head: prev=null, next=q-seq:0, item=null\n"
				+ "    q-seq:0: prev=q-seq:head, next=q-seq:1, item=B-C\n"
				+ "    q-seq:1: prev=q-seq:0, next=q-seq:2, item=B-A\n"
				+ "    q-seq:2: prev=q-seq:1, next=q-seq:tail, item=A-B\n"
				+ "    q-seq:tail: prev=q-seq:2, next=null, item=null\n", DirectedDFSTest.output(graph::printDiagnostic));
	}
}

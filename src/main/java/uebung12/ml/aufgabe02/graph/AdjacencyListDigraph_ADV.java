/*
 * Extends the adjacency-list digraph so that a directed DFS can be animated with the ADV library.
 * Each inserted vertex that has a preset position, and each inserted edge, is mirrored into an ADV
 * graph model, and vertexMap and edgeMap link graph objects to their ADV counterparts. The
 * constructor must run first because it creates the shared model and module, launches ADV and
 * fills the position table for the chosen scenario. The label maps handed out for the search are
 * built with a reference to this graph. The changing and getting methods restyle the matching ADV
 * vertex or edge and record a snapshot after each change.
 */
package uebung12.ml.aufgabe02.graph;

import ch.hsr.adv.commons.core.logic.domain.styles.ADVColor;
import ch.hsr.adv.commons.core.logic.domain.styles.ADVStrokeStyle;
import ch.hsr.adv.commons.core.logic.domain.styles.ADVStrokeThickness;
import ch.hsr.adv.commons.core.logic.domain.styles.ADVStyle;
import ch.hsr.adv.commons.core.logic.util.ADVException;
import ch.hsr.adv.lib.bootstrapper.ADV;
import ch.hsr.adv.lib.core.logic.domain.styles.ADVEnumStyle;
import ch.hsr.adv.lib.graph.logic.GraphModule;
import ch.hsr.adv.lib.graph.logic.domain.styles.presets.ADVBackEdgeStyle;
import ch.hsr.adv.lib.graph.logic.domain.styles.presets.ADVCrossEdgeStyle;
import ch.hsr.adv.lib.graph.logic.domain.styles.presets.ADVDiscoveryEdgeStyle;
import ch.hsr.adv.lib.graph.logic.domain.styles.presets.ADVForwardEdgeStyle;

import java.util.LinkedHashMap;
import java.util.Map;

import uebung12.ml.aufgabe02.DirectedDFS;
import uebung12.ml.aufgabe02.graph.model.Graph;

public class AdjacencyListDigraph_ADV<V extends Comparable<V>> extends AdjacencyListDigraph<V> {

	/**
	 * Plain x/y pair used as a fixed screen position; insertVertex copies it onto the ADV vertex.
	 */
	class Position {

		int x;
		int y;

		Position(int x, int y) {
			this.x = x;
			this.y = y;
		}
	}

	// Graph representation from ADV
	private static Graph graph;

	// GraphModule from ADV
	private static GraphModule graphModule;

	// Map that holds mapping between vertices and their positions.
	// We need to use it only because ADV Vertices do not take their position at construction
	private Map<V, Position> vertexPositionMap;

	// Map that holds mapping between Regular Vertices and ADV Vertices
	private Map<Vertex<V>, uebung12.ml.aufgabe02.graph.model.Vertex<V>> vertexMap;

	// Map that holds mapping between Regular Edges and ADV Edges
	private Map<Edge, uebung12.ml.aufgabe02.graph.model.Edge<?>> edgeMap;

	public AdjacencyListDigraph_ADV(String[] args, int scenario) {

		// graph and graphModule are static, so every instance writes the same fields, and a newer
		// instance replaces the model that an earlier one draws into.
		graph = new Graph();
		String title = "Directed DFS: ";
		title += scenario == 1 ? "Slide 5" : "Task 1c";
		graphModule = new GraphModule(title, graph);

		vertexPositionMap = new LinkedHashMap<>();
		vertexMap = new LinkedHashMap<>();
		edgeMap = new LinkedHashMap<>();
		// A failed launch is only printed; construction continues and the position table is still
		// filled.
		try {
			ADV.launch(args);
		} catch (ADVException e1) {
			e1.printStackTrace();
		}

		// Positions are keyed by element value, so only vertices inserted with exactly these
		// elements are drawn; for example, scenario 1 places "B" at (150, 230). Any scenario other
		// than 1 or 2 throws after ADV has already been launched.
		switch (scenario) {
		case 1:
			// Put hardcoded coordinates to be able to visualize Slide 5
			putInPositionMap((V) "A", 70, 100);
			putInPositionMap((V) "E", 0, 230);
			putInPositionMap((V) "D", 100, 300);
			putInPositionMap((V) "B", 150, 230);
			putInPositionMap((V) "C", 300, 300);
			break;
		case 2:
			putInPositionMap((V) "09", 0, 0);
			putInPositionMap((V) "08", 80, 0);
			putInPositionMap((V) "01", 150, 0);
			putInPositionMap((V) "03", 250, 50);
			putInPositionMap((V) "10", 80, 100);
			putInPositionMap((V) "02", 250, 100);
			putInPositionMap((V) "05", 50, 150);
			putInPositionMap((V) "04", 110, 150);
			putInPositionMap((V) "07", 200, 150);
			putInPositionMap((V) "06", 300, 150);
			break;
		default:
			throw new IllegalArgumentException("Unkown scenario: " + scenario);
		}

	}

	private void putInPositionMap(V k, int x, int y) {
		vertexPositionMap.put(k, new Position(x, y));
	}

	@Override
	public Vertex<V> insertVertex(V element) {
		// The base graph is updated first so that the returned Vertex can serve as the vertexMap
		// key.
		Vertex<V> v = super.insertVertex(element);

		// Insert corresponding vertex for ADV
		Position pos = vertexPositionMap.get(element);
		// A vertex without a preset position gets no ADV counterpart and no vertexMap entry.
		if(pos != null) {
			uebung12.ml.aufgabe02.graph.model.Vertex<V> vertexADV = new uebung12.ml.aufgabe02.graph.model.Vertex<>(element);
			vertexADV.setFixedPosX(pos.x);
			vertexADV.setFixedPosY(pos.y);
			graph.addVertex(vertexADV);
			vertexMap.put(v, vertexADV);
		}
		return v;
	}

	@Override
	public Edge insertEdge(Vertex<V> v, Vertex<V> w) throws IllegalArgumentException {
		Edge e = super.insertEdge(v, w);
		System.out.println("vertexMap: " + vertexMap);
		System.out.println("v:" + v);
		// Both endpoints are looked up in vertexMap, so for a drawn edge both vertices must have
		// been inserted with a preset position; a missing one yields null here.
		uebung12.ml.aufgabe02.graph.model.Edge<?> edgeADV = new uebung12.ml.aufgabe02.graph.model.Edge<>(vertexMap.get(v), vertexMap.get(w), true);
		graph.addEdge(edgeADV);
		edgeMap.put(e, edgeADV);
		return e;
	}

	@Override
	public Map<Vertex<V>, DirectedDFS.VertexLabel> getVertexMap() {
		return new LinkedHashMap_ADV<Vertex<V>, DirectedDFS.VertexLabel>(this);
	}

	@Override
	public Map<Edge, DirectedDFS.EdgeLabel> getEdgeMap() {
		return new LinkedHashMap_ADV<Edge, DirectedDFS.EdgeLabel>(this);
	}

	/**
	 * ADV exceptions are printed and swallowed, so a failed snapshot does not interrupt the
	 * search.
	 */
	private static void snapshot(String message) {
		try {
			ADV.snapshot(graphModule, message);
		} catch (ADVException e1) {
			e1.printStackTrace();
		}
	}

	/**
	 * Ensures that the unstyled starting graph is captured once, just before the first vertex is
	 * styled.
	 */
	private boolean firstTimeVertexVisited = true;

	public void changingVertexLabel(Vertex<V> vertex, DirectedDFS.VertexLabel oldLabel, DirectedDFS.VertexLabel newLabel) {

		// Don't do anything for the first time a vertex is put in the map
		if(newLabel == DirectedDFS.VertexLabel.UNEXPLORED) return;

		// The initial snapshot is taken before the style change below, so it still shows the graph
		// with no visited vertex.
		if(newLabel == DirectedDFS.VertexLabel.VISITED && firstTimeVertexVisited) {
			snapshot("Initial graph.");
			firstTimeVertexVisited = false;
		}
		ADVStyle nodeStyle = new ADVEnumStyle(ADVColor.BLUE_LIGHT, ADVColor.RED, ADVStrokeStyle.SOLID,
				ADVStrokeThickness.STANDARD);
		vertexMap.get(vertex).setStyle(nodeStyle);
		// The node style is not reset afterwards.

		String message = "Visiting vertex: " + vertex.getElement();
		snapshot(message);
	}

	public void changingEdgeLabel(Edge edge, DirectedDFS.EdgeLabel oldLabel, DirectedDFS.EdgeLabel newLabel) {
		// Don't do anything for the first time an edge is put in the map
		if(newLabel == DirectedDFS.EdgeLabel.UNEXPLORED) return;

		ADVStyle edgeStyle;

		// Each of the four classification labels maps to an ADV preset style; any other label that
		// is not UNEXPLORED throws.
		if (newLabel == DirectedDFS.EdgeLabel.DISCOVERY)
			edgeStyle = new ADVDiscoveryEdgeStyle();
		else if (newLabel == DirectedDFS.EdgeLabel.BACK)
			edgeStyle = new ADVBackEdgeStyle();
		else if (newLabel == DirectedDFS.EdgeLabel.FORWARD)
			edgeStyle = new ADVForwardEdgeStyle();
		else if (newLabel == DirectedDFS.EdgeLabel.CROSS)
			edgeStyle = new ADVCrossEdgeStyle();
		else
			throw new IllegalArgumentException("Unexpected Edge-Label: " + newLabel);

		String message = "Setting edge \"" + edge.toString() + "\" to: " + newLabel;
		edgeMap.get(edge).setStyle(edgeStyle);
		snapshot(message);
	}

	public void gettingEdgeLabel(Edge edge, DirectedDFS.EdgeLabel label) {
		// Highlights the edge while it is examined, then restores its previous style and records a
		// second snapshot with an empty message, so the highlight does not carry into the next
		// frame.
		ADVStyle edgeStyle = new ADVEnumStyle(ADVColor.BLUE_LIGHT, ADVColor.ORANGE, ADVStrokeStyle.SOLID,
				ADVStrokeThickness.STANDARD);

		// The old style must be read before setStyle; otherwise the reset below would restore the
		// highlight.
		ADVStyle oldStyle = edgeMap.get(edge).getStyle();
		edgeMap.get(edge).setStyle(edgeStyle);
		snapshot("Investigating edge: " + edge);
		// Reset edge to its old style
		edgeMap.get(edge).setStyle(oldStyle);
		snapshot("");
	}
}

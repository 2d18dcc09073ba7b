package uebung12.ml.aufgabe02.graph;

import java.util.LinkedHashMap;

import uebung12.ml.aufgabe02.DirectedDFS;

/**
 * Label map of an {@link AdjacencyListDigraph_ADV}: every label put for a vertex or an edge, and
 * every label got for an edge, is reported to the graph, which shows it in ADV.
 */
@SuppressWarnings({ "serial", "rawtypes", "unchecked" })
public class LinkedHashMap_ADV<K, V> extends LinkedHashMap<K, V> {

	private AdjacencyListDigraph_ADV graph;

	public LinkedHashMap_ADV(AdjacencyListDigraph_ADV<?> graph) {
		this.graph = graph;
	}

	@Override
	public V put(K key, V value) {
		// The previous label comes from super.put, so no look-up is reported.
		V previous = super.put(key, value);
		if (key instanceof Vertex) {
			graph.changingVertexLabel((Vertex) key, (DirectedDFS.VertexLabel) previous, (DirectedDFS.VertexLabel) value);
		} else if (key instanceof Edge) {
			graph.changingEdgeLabel((Edge) key, (DirectedDFS.EdgeLabel) previous, (DirectedDFS.EdgeLabel) value);
		}
		return previous;
	}

	@Override
	public V get(Object key) {
		V label = super.get(key);
		if (key instanceof Edge) {
			graph.gettingEdgeLabel((Edge) key, (DirectedDFS.EdgeLabel) label);
		}
		return label;
	}
}

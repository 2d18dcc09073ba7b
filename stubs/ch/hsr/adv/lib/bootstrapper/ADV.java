/*
 * Stand-in for the ADV visualizer library, which Maven Central does not serve (see README.md).
 */
package ch.hsr.adv.lib.bootstrapper;

import ch.hsr.adv.commons.core.logic.util.ADVException;
import ch.hsr.adv.lib.graph.logic.GraphModule;
import ch.hsr.adv.lib.graph.logic.domain.ADVEdge;
import ch.hsr.adv.lib.graph.logic.domain.ADVVertex;

/**
 * Opens no UI: each snapshot is printed as text on the standard output stream.
 */
public class ADV {

	private static int snapshotCount;

	public static void launch(String[] args) throws ADVException {
		// There is no UI to start.
	}

	/**
	 * Prints a header line with a running number, the module's title and the message, then one
	 * line per vertex and one per edge with its style.
	 */
	public static void snapshot(GraphModule module, String message) throws ADVException {
		System.out.println("ADV snapshot " + (++snapshotCount) + " [" + module.getTitle() + "]: " + message);
		for (ADVVertex vertex : module.getGraph().getVertices()) {
			System.out.println("  vertex " + vertex.getElement() + " at (" + vertex.getFixedPosX() + ", "
					+ vertex.getFixedPosY() + "): " + vertex.getStyle());
		}
		for (ADVEdge edge : module.getGraph().getEdges()) {
			System.out.println("  edge " + element(edge.getSource()) + (edge.isDirected() ? " -> " : " -- ")
					+ element(edge.getTarget()) + ": " + edge.getStyle());
		}
	}

	private static Object element(ADVVertex vertex) {
		return (vertex == null) ? null : vertex.getElement();
	}
}

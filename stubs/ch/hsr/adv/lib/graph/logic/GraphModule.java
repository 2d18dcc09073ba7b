/*
 * Stand-in for the ADV visualizer library, which Maven Central does not serve (see README.md).
 */
package ch.hsr.adv.lib.graph.logic;

import ch.hsr.adv.lib.graph.logic.domain.ADVGraph;

/**
 * A titled graph that ADV.snapshot shows.
 */
public class GraphModule {

	private String title;
	private ADVGraph graph;

	public GraphModule(String title, ADVGraph graph) {
		this.title = title;
		this.graph = graph;
	}

	public String getTitle() {
		return title;
	}

	public ADVGraph getGraph() {
		return graph;
	}
}

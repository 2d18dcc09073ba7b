/*
 * Stand-in for the ADV visualizer library, which Maven Central does not serve (see README.md).
 */
package ch.hsr.adv.lib.graph.logic.domain;

import java.util.List;

/**
 * What a snapshot reads of a graph.
 */
public interface ADVGraph {

	List<? extends ADVVertex> getVertices();

	List<? extends ADVEdge> getEdges();
}

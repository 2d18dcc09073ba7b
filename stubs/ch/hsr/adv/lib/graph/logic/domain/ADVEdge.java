/*
 * Stand-in for the ADV visualizer library, which Maven Central does not serve (see README.md).
 */
package ch.hsr.adv.lib.graph.logic.domain;

import ch.hsr.adv.commons.core.logic.domain.styles.ADVStyle;

/**
 * What a snapshot reads of an edge; an end may be null.
 */
public interface ADVEdge {

	ADVVertex getSource();

	ADVVertex getTarget();

	boolean isDirected();

	ADVStyle getStyle();
}

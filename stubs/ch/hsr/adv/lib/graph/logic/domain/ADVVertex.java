/*
 * Stand-in for the ADV visualizer library, which Maven Central does not serve (see README.md).
 */
package ch.hsr.adv.lib.graph.logic.domain;

import ch.hsr.adv.commons.core.logic.domain.styles.ADVStyle;

/**
 * What a snapshot reads of a vertex.
 */
public interface ADVVertex {

	Object getElement();

	int getFixedPosX();

	int getFixedPosY();

	ADVStyle getStyle();
}

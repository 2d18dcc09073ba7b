/*
 * Stand-in for the ADV visualizer library, which Maven Central does not serve (see README.md).
 */
package ch.hsr.adv.commons.core.logic.domain.styles;

/**
 * How a line is drawn.
 */
public enum ADVStrokeStyle {
	SOLID, DASHED, DOTTED
}

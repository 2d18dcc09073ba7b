/*
 * Stand-in for the ADV visualizer library, which Maven Central does not serve (see README.md).
 */
package ch.hsr.adv.commons.core.logic.domain.styles;

/**
 * How thick a line is drawn.
 */
public enum ADVStrokeThickness {
	THIN, STANDARD, THICK
}

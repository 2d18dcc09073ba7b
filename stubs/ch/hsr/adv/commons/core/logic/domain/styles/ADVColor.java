/*
 * Stand-in for the ADV visualizer library, which Maven Central does not serve (see README.md).
 */
package ch.hsr.adv.commons.core.logic.domain.styles;

/**
 * Colors of the styles.
 */
public enum ADVColor {
	BLUE_LIGHT, BLUE, RED, ORANGE, GREEN, GRAY
}

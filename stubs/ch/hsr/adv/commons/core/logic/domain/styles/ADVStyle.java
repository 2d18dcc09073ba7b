/*
 * Stand-in for the ADV visualizer library, which Maven Central does not serve (see README.md).
 */
package ch.hsr.adv.commons.core.logic.domain.styles;

/**
 * The look of a vertex or an edge; a snapshot prints it by its toString().
 */
public interface ADVStyle {
}

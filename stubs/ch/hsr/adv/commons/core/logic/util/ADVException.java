/*
 * Stand-in for the ADV visualizer library, which Maven Central does not serve (see README.md).
 */
package ch.hsr.adv.commons.core.logic.util;

/**
 * Declared by ADV.launch and ADV.snapshot.
 */
@SuppressWarnings("serial")
public class ADVException extends Exception {
}

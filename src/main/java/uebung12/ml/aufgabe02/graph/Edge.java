/*
 * Marks a graph edge whose element, through Item, is a String.
 */
package uebung12.ml.aufgabe02.graph;

public interface Edge extends Item<String>{
}

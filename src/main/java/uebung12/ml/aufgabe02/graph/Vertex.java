/*
 * Marks a graph vertex that holds an element of its comparable type V.
 */
package uebung12.ml.aufgabe02.graph;

public interface Vertex <V extends Comparable<V>> extends Item<V>{

}

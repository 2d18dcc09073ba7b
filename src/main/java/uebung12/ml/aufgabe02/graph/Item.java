/*
 * Package-private base that gives vertices and edges one comparable element each.
 */
package uebung12.ml.aufgabe02.graph;

interface Item<T extends Comparable<T>> {
    public T getElement();
}

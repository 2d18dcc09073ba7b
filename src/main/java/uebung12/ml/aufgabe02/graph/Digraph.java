/*
 * Declares the operations of a directed graph whose vertices carry comparable values of type V and
 * whose edges carry String elements, covering counting, iteration, navigation by direction,
 * insertion and removal.
 */
package uebung12.ml.aufgabe02.graph;

public interface Digraph<V extends Comparable<V>> {

    public int numVertices();
    
    public int numEdges();
    
    public Iterable<Vertex<V>> vertices();
    
    public Iterable<Edge> edges();
    
    public V replace(Vertex<V> v, V x) throws IllegalArgumentException;
    
   /**
    * Sits beside incomingEdges so that a vertex's edges can be reached by their direction.
    */
   public Iterable<Edge> outgoingEdges(Vertex<V> v) throws IllegalArgumentException;
    
    public Iterable<Edge> incomingEdges(Vertex<V> v) throws IllegalArgumentException;
    
    /**
     * Returns a Vertex array, so callers index into it to reach each endpoint.
     */
    public Vertex<V>[] endVertices(Edge e) throws IllegalArgumentException;
    
    public Vertex<V> opposite(Vertex<V> v, Edge e) throws IllegalArgumentException;
    
    public boolean areAdjacent(Vertex<V> u, Vertex<V> v) throws IllegalArgumentException;
    
    public Vertex<V> insertVertex(V x);
    
    public Edge insertEdge(Vertex<V> u, Vertex<V> v) throws IllegalArgumentException;
    
    public V removeVertex(Vertex<V> v) throws IllegalArgumentException;
    
    public void removeEdge(Edge e) throws IllegalArgumentException;
}

package uebung12.ml.aufgabe02;

import java.util.LinkedHashMap;
import java.util.Map;

import uebung12.ml.aufgabe02.graph.AdjacencyListDigraph;
import uebung12.ml.aufgabe02.graph.Digraph;
import uebung12.ml.aufgabe02.graph.Edge;
import uebung12.ml.aufgabe02.graph.Vertex;

/**
 * Directed Depth-First Search: Lecture Slide: 5 = Uebungsblatt 12distribution:
 * Class DirectedDFS implementing a directed depth first search for graphs.
 * 
 * @see/task Task 1 a)
 * 
 *      Finding paths: start from vertex s Run DFS from vertex s Consider
 *      subgraph of visited edges Path from source s to target t is given by the
 *      path from s to t in the visited spanning tree
 * 
 */
public class DirectedDFS<V extends Comparable<V>> {

  /**
   * The VertexLabel shows if a vertex is already explored (visited) or not
   * (unexplored)
   */
  public static enum VertexLabel {
    UNEXPLORED, VISITED
  }

  /**
   * The EdgeLabel shows what kind the edges are: initially - if not yet
   * explored - they are labeled as 'unexplored':<br>
   * - during the search the edge is labeled as<br>
   * &nbsp; 'discovery' if it leads to a new vertex or<br>
   * &nbsp; 'back' if it leads to an already visited (the source or an
   * ancestor) vertex in the DFS tree,<br>
   * &nbsp; 'forward' if it leads to an already visited descendant or<br>
   * &nbsp; 'cross' in all other cases.
   */
  public static enum EdgeLabel {
    /** the edge is not yet explored */
    UNEXPLORED,
    /** during the search, the edge goes to a not yet visited node */
    DISCOVERY,
    /** during the search, the edge goes to an ancestor (or the node itself) */
    BACK,
    /**
     * during the search, the edge leads from the current node to an already
     * visited descendant
     */
    FORWARD,
    /**
     * during the search, the edge leads from one branch to another connected
     * branch
     */
    CROSS
  }

  /**
   * Both maps are the graph's own label maps, set in search(Digraph). Labels written here are
   * therefore seen through the graph as well.
   */
  protected Map<Vertex<V>, VertexLabel> vertexMap;
  protected Map<Edge, EdgeLabel> edgeMap;

  /**
   * the parent of each child in the created 'parent-child' tree (rooted from
   * the starting node of the search)
   */
  protected Map<Vertex<V>, Vertex<V>> parentMap = new LinkedHashMap<Vertex<V>, Vertex<V>>();

  /**
   * Width of the left-aligned first column in the trace output, so "%-21s: %s\n" pads the caller
   * name to 21 characters before the colon.
   */
  protected static final int INDENT = 21;

  /**
   * This DFS-search-method is a wrapper method, if a disconnected graph is
   * traversed. From each unvisited vertex the 'real' DFS-search is started
   */
  public void search(Digraph<V> graph) {

    // The cast limits this search to AdjacencyListDigraph and its subclasses. Any other Digraph
    // throws a ClassCastException here.
    vertexMap = ((AdjacencyListDigraph<V>) graph).getVertexMap();
    edgeMap = ((AdjacencyListDigraph<V>) graph).getEdgeMap();

    // Initialize the map/label of each Vertex to UNEXPLORED
    for (Vertex<V> u : graph.vertices()) {
      // All labels are reset before the search. The maps belong to the graph, so labels left from
      // an earlier run would otherwise make vertices look visited and edges look labelled.
      vertexMap.put(u, VertexLabel.UNEXPLORED);
    }

    // Initialize the map/label of each edge to UNEXPLORED
    for (Edge e : graph.edges()) {
      edgeMap.put(e, EdgeLabel.UNEXPLORED);
    }

    // Search for each vertex that is not visited yet ... 
    for (Vertex<V> v : graph.vertices()) {
      // Restarting from every still unexplored vertex also reaches vertices that the first start
      // cannot reach. Each start becomes a root with no entry in parentMap.
      if (vertexMap.get(v) == VertexLabel.UNEXPLORED) {
        // search the connected component whithin the graph that is reachable from v
        search(graph, v);
      }
    }

  }

  /**
   * Search the connected component whithin the graph that is reachable from v
   * 
   * @param graph the graph that is traversed
   * @param v     the vertex from which the DFS search is started
   */
  protected void search(Digraph<V> graph, Vertex<V> v) {
    System.out.format("%-" + INDENT + "s: %s\n", "DirectedDFS.search()", v);
    // The vertex is marked before its edges are scanned. A self-loop or a cycle leading back to v
    // then finds it VISITED and is labelled rather than entered again.
    vertexMap.put(v, VertexLabel.VISITED); // Mark vertex as VISITED

    // Check on each outgoing edge e ...
    for (Edge e : graph.outgoingEdges(v)) {
      System.out.format("%-" + INDENT + "s: %s: ", "Testing", e);
      // Each edge is labelled at most once. Only the UNEXPLORED ones are classified.
      if (edgeMap.get(e) == EdgeLabel.UNEXPLORED) { // if unexplored
        Vertex<V> w = graph.opposite(v, e);
        if (vertexMap.get(w) == VertexLabel.UNEXPLORED) { // if unexplored ...
          edgeMap.put(e, EdgeLabel.DISCOVERY);
          // The parent link builds the DFS tree that isAncestor walks. It has to be set before the
          // recursive call, so that descendants of w can find v as an ancestor.
          parentMap.put(w, v);
          System.out.println(EdgeLabel.DISCOVERY);

          // ... search recursively
          search(graph, w);
        } else {
          // search for an edge label and label the edge
          EdgeLabel edgeLabel = identifyKindOfEdge(v, w);
          edgeMap.put(e, edgeLabel);
          System.out.println(edgeLabel);
        }
      }
    }
  }

  /**
   * This methode identifies the type of an edge; if the opposite vertex is an
   * ancestor (including itself) of the current vertex, then the type will be
   * BACK, and if the current vertex is an ancestor of the opposite vertex, then
   * the type of the edge is FORWARD - in all other cases it gives a CROSS edge.
   * 
   * @param current  the vertex from where an edge leads to another vertex
   * @param opposite the vertex to which an edge from vertex 'current' leads
   * @return the identified edge label
   */
  protected EdgeLabel identifyKindOfEdge(Vertex<V> current, Vertex<V> opposite) {
    // BACK is checked first because isAncestor also counts the vertex itself. With this order a
    // self-loop (current == opposite) becomes BACK and not FORWARD.
    if (isAncestor(opposite, current)) {
      return EdgeLabel.BACK;
    }
    // The target is already visited but is not an ancestor. If it lies below current in the tree,
    // the edge is FORWARD; if it lies in another branch or an earlier tree, it is CROSS.
    if (isAncestor(current, opposite))
      return EdgeLabel.FORWARD;
    else
      return EdgeLabel.CROSS;
  }

  /**
   * Check if the selected first vertex is an ancestor (or the vertex itself) to
   * the second vertex.
   * 
   * @param upperVertex a (or the) vertex which is selected to be in the higher
   *                    level of the search-tree
   * @param lowerVertex a vertex which is selected to be in the next level (closer
   *                    to a possible leaf) of the search-tree
   * @return true if the upper vertex is an ancestor (or the vertex itself) to the
   *         lower vertex
   */
  protected boolean isAncestor(Vertex<V> upperVertex, Vertex<V> lowerVertex) {
    // Walks the parent chain from lowerVertex up to its root, where get returns null because roots
    // have no parent entry. Vertices are compared by reference, and the cost grows with the depth
    // of lowerVertex.
    Vertex<V> v = lowerVertex;
    while (v != null) {
      if (v == upperVertex)
        return true;
      v = parentMap.get(v);
    }
    return false;
  }

  /**
   * Output the results of the DFS search, i.e. the maps for vertices of the graph
   * labeled as UNEXPLORED or VISITED respectively and edges labeled as
   * UNEXPLORED, DISCOVERY, BACK, FORWARD or CROSS
   */
  public void print() {
    System.out.println("\nDirectedDFS.print():");
    System.out.println("Vertex-Map : " + vertexMap);
    System.out.println("Edge-Map   : " + edgeMap);

  }

}

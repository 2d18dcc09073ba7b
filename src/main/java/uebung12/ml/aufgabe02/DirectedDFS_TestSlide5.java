package uebung12.ml.aufgabe02;

import uebung12.ml.aufgabe02.graph.AdjacencyListDigraph;
import uebung12.ml.aufgabe02.graph.Vertex;

/**
 * 
 * DirectedDFS_TestSlide5:
 * <p>
 * Distribution: Uebungsblatt 12, Aufgabe 1
 * 
 */
public class DirectedDFS_TestSlide5 {

  public static void main(String[] args) {

    System.out.println("Example Lecture Slide 5:\n");

    // Initialize with Test specific graph
    AdjacencyListDigraph<String> graph = new AdjacencyListDigraph<String>();

    // Generate five vertices in the graph:
    Vertex<String> vA = graph.insertVertex("A");
    Vertex<String> vB = graph.insertVertex("B");
    Vertex<String> vC = graph.insertVertex("C");
    Vertex<String> vD = graph.insertVertex("D");
    Vertex<String> vE = graph.insertVertex("E");

    // Generate the edges:
    graph.insertEdge(vA, vE); // A-E
    graph.insertEdge(vA, vD); // A-D
    graph.insertEdge(vA, vB); // A-B
    graph.insertEdge(vE, vD); // E-D
    graph.insertEdge(vB, vD); // B-D
    graph.insertEdge(vB, vC); // B-C
    graph.insertEdge(vD, vC); // D-C
    graph.insertEdge(vC, vA); // C-A


    DirectedDFS<String> directedDFS = new DirectedDFS<String>();
    // Labels are written into the graph's own maps, so edgeMap below is the graph's edge map.
    directedDFS.search(graph); // Search the graph
    directedDFS.print(); // Output results


    // Checking some invariants
    if (directedDFS.edgeMap.size() != 8) {
      System.err.println("\nERROR: DirectedDFS.edgeMap should have a size of 8 !");
      // A non-zero exit status reports the failure to whoever started the test.
      System.exit(1);
    }

  } // main

}

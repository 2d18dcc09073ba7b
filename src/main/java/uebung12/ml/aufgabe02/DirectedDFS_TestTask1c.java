package uebung12.ml.aufgabe02;

import uebung12.ml.aufgabe02.graph.AdjacencyListDigraph;
import uebung12.ml.aufgabe02.graph.AdjacencyListDigraph_ADV;
import uebung12.ml.aufgabe02.graph.Vertex;

/**
 * 
 * DirectedDFS_TestTask1c:<br>
 * for <b>Uebungsblatt 12</b>, <b>Aufgabe 1</b>
 *           <br>
 *           The Directed Depth-First Search is tested
 *
 */

public class DirectedDFS_TestTask1c {

  public static void main(String[] args) {

		System.out.println("Example this exercise 12, task 1c:\n");
		
	  // TRICK: to switch to the according Digraph in the Python-Adapter
	  int scenario = 2;
	  
	  // Initialize with example test specific graph of this exercise sheet, task 1c:
		AdjacencyListDigraph<String> graph =
		new AdjacencyListDigraph_ADV<String>(args, scenario);

		// Generate ten vertices in the graph:
		Vertex<String> v01 = graph.insertVertex("01");
		Vertex<String> v02 = graph.insertVertex("02");
		Vertex<String> v03 = graph.insertVertex("03");
		Vertex<String> v04 = graph.insertVertex("04");
		Vertex<String> v05 = graph.insertVertex("05");
		Vertex<String> v06 = graph.insertVertex("06");
		Vertex<String> v07 = graph.insertVertex("07");
		Vertex<String> v08 = graph.insertVertex("08");
		Vertex<String> v09 = graph.insertVertex("09");
		Vertex<String> v10 = graph.insertVertex("10");

		// Generate the edges:
		graph.insertEdge(v01, v08);
		graph.insertEdge(v01, v10);

		graph.insertEdge(v02, v06);

		graph.insertEdge(v03, v01);
		graph.insertEdge(v03, v07);
		graph.insertEdge(v03, v06);

		graph.insertEdge(v04, v10);
		graph.insertEdge(v04, v05);

		graph.insertEdge(v05, v10);

		graph.insertEdge(v06, v07);

		graph.insertEdge(v07, v08);
		graph.insertEdge(v07, v02);

		graph.insertEdge(v08, v09);
		
		graph.insertEdge(v09, v08);

		graph.insertEdge(v10, v03);
		
   
		DirectedDFS<String> directedDFS = new DirectedDFS<String>();
		directedDFS.search(graph); // Search the graph
		directedDFS.print(); // Output results

		
		// Checking some invariants
		if (directedDFS.edgeMap.size() != 15) {
			System.err.println("\nERROR: DirectedDFS.edgeMap should have a size of 15 !");
			System.exit(1);
		}
    
  } // main

}

/*
 * Builds a ten-vertex digraph with fifteen edges, runs DirectedDFS over it, and checks the
 * resulting edge labels against an expected list. The labels are first re-keyed by each edge's
 * string form, so they can be looked up by the names in that list. Only the DISCOVERY and BACK
 * expectations are checked, and the first mismatch throws.
 */
package uebung12.ml.aufgabe02;

import java.util.LinkedHashMap;
import java.util.Map;

import uebung12.ml.aufgabe02.graph.AdjacencyListDigraph;
import uebung12.ml.aufgabe02.graph.Edge;
import uebung12.ml.aufgabe02.graph.Vertex;

/**
 * Runs the directed DFS on the graph of exercise 12, task 1c and checks the
 * DISCOVERY and BACK labels of the edges against the expected ones.
 */

public class Testat_2_Checker {

  public static void main(String[] args) throws Exception {

		System.out.println("\nExample this exercise 12, task 1c:");

		AdjacencyListDigraph<String> graph = new AdjacencyListDigraph<String>();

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
		
   
		// search must run before edgeMap is read: it fetches the graph's edge map and labels every
		// edge in it.
		DirectedDFS<String> directedDFS = new DirectedDFS<String>();
		directedDFS.search(graph); // Search the graph
		directedDFS.print(); // Output results

		
		// making a mapping from edge names to edge labels:
		Map<String,DirectedDFS.EdgeLabel> mapEdgeName2Label = new LinkedHashMap<String,DirectedDFS.EdgeLabel>();
		
		
		// Two edges with equal toString output would collide here, and the later entry would
		// overwrite the earlier one.
		for (Map.Entry<Edge, DirectedDFS.EdgeLabel> entry : directedDFS.edgeMap.entrySet()) {
			String   edgeName = entry.getKey().toString();
			DirectedDFS.EdgeLabel label   = entry.getValue();
			mapEdgeName2Label.put(edgeName, label);
		}
		
		// Each name before "=" must equal the Edge toString output exactly, or the lookup below
		// finds nothing.
		final String EDGE_LABELS = "01-08=DISCOVERY, 01-10=DISCOVERY, 02-06=BACK, 03-01=BACK, 03-07=FORWARD, 03-06=DISCOVERY, 04-10=CROSS, 04-05=DISCOVERY, 05-10=CROSS, 06-07=DISCOVERY, 07-08=CROSS, 07-02=DISCOVERY, 08-09=DISCOVERY, 09-08=BACK, 10-03=DISCOVERY";
    		
		
 	    // Entries are split on commas and trimmed before splitting on "=", so " 01-10=DISCOVERY"
 	    // yields the key "01-10".
 	    for (String edgeAndLabel : EDGE_LABELS.split(",")) {
		   String edgeName  = edgeAndLabel.trim().split("=")[0];
		   String labelName = edgeAndLabel.trim().split("=")[1];
	       
		   // FORWARD and CROSS expectations are skipped, so a wrong label on those edges still
		   // passes.
		   if (  (labelName.equals("DISCOVERY")) || (labelName.equals("BACK")) ) {
		     // A name missing from the map gives null here, and label.name() then throws
		     // NullPointerException.
		     DirectedDFS.EdgeLabel label = mapEdgeName2Label.get(edgeName);
		     if (!(labelName.equals(label.name())))
			     abort("For edge '"+edgeName+"' expected : "+labelName+" -> but is: "+label.name());
		    }
 	    }
		
	    System.out.println("\nTest passed.");

	  } // main



  /**
   * Throwing ends main before "Test passed" is printed.
   */
  private static void abort(String message) throws Exception {
	throw new Exception(message);
  } // abort

}

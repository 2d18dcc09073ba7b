package uebung12.ml.aufgabe02;

import java.io.IOException;
import java.io.InputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.LinkedHashMap;
import java.util.Map;

import uebung12.ml.aufgabe02.graph.AdjacencyListDigraph;
import uebung12.ml.aufgabe02.graph.AdjacencyListDigraph_ADV;
import uebung12.ml.aufgabe02.graph.Edge;
import uebung12.ml.aufgabe02.graph.Vertex;

/**
 * 
 * PythonAdapter for Direrected Depth First Search on a Graph.
 * <p>
 * In this Java Adapter multiple operations on a graph (using adjacent lists) have been
 * implemented:<p>
 * - insert of a vertex;<br>
 * - insert of an edge between two vertices;<br>
 * - set the label of a vertex;<br>
 * - set (or look up) the label of an edge.
 *    
 */
public class PythonAdapter<V extends Comparable<V>> {

	  /** 
	   * The port to read messages from via TCP/IP. 
	   */	
	  private static int PORT = 9422;
	  /** each message is read into a buffer of this fixed size */
	  private static int BUFFER_LENGTH = 100;
	  
	  private AdjacencyListDigraph<String> graph;
	  private Map<Vertex<String>, DirectedDFS.VertexLabel> graphVertexMap;
	  /**
	   * Messages name vertices only by their element string. This map turns that string back into
	   * the Vertex object that the graph's label map uses as key.
	   */
	  private Map<String, Vertex<String>>      adapterVertexMap;
	  private Map<Edge, DirectedDFS.EdgeLabel> graphEdgeMap;
	  /**
	   * The key is both vertex names joined without a separator. For example, an edge from "01" to
	   * "08" is stored under "0108".
	   */
	  private Map<String, Edge>    adapterEdgeMap;

	  private Vertex<String> firstVertex;
	  
	  private int edgeNr; // TODO: have a real edgeNr by getting access to the size of the graph edges list

	  /** the connection of the message being handled; an answer is sent back on it */
	  private Socket clientSocket;
	  	  
	  PythonAdapter(String[] args) {
	    
		// The first argument switches to the according Digraph in the Python-Adapter:
		// to "Lecture Slide 5": 1;   - or -   to this exercise task 1c: 2;
		int scenario = Integer.parseInt(args[0]);
		 // Initialize with a digraph using adjacent lists, dependenging on the scenario:
		// - scenario No. 1: 'Lecture Slide 5';
		// - scenario No. 2: this exercise task 1c;
		 graph =
		 new AdjacencyListDigraph_ADV<String>(args, scenario);
   
	    // These are the graph's own label maps, so every put through the adapter changes the
	    // labels the graph holds.
	    graphVertexMap = graph.getVertexMap();
		adapterVertexMap = new LinkedHashMap<String, Vertex<String>>();
	
		graphEdgeMap = graph.getEdgeMap();
		adapterEdgeMap = new LinkedHashMap<String, Edge>();
		
	  }

	  static void syntax() {
		    System.err.println("ERROR: This Python-Adapter has to be started with a number as argument:");
			System.err.println("  1: lecture slide 5");
			System.err.println("  2: this exercise task 1c");
	  }
	  
	  public static void main(String[] args) throws Exception {
		if (args.length < 1 || !args[0].matches("[12]")) {
		  syntax();
		  System.exit(1);
		}
		PythonAdapter<String> adapter = new PythonAdapter<String>(args);
	    adapter.init();
	    adapter.run();
	  }

	  void init() {
  
	  }
	  
	  void run() throws Exception {
		// Each pass handles exactly one message from one connection.
		while (true) { // Alles endlos

			String message = readNextMessage();
			System.out.println("Message: "+message);
			
			// A message has the form "operation,arg1,arg2". The arguments therefore cannot contain
			// commas.
			String[] messageParts = message.split(",");
			String operation = messageParts[0];
			// gather all the arguments attached to the message:
			switch(operation) {
			  case "insertVertex":
			    if (!hasArguments(messageParts, 1)) break;
			    String element = messageParts[1];
				System.out.println("element : >"+element+"<");
				Vertex<String> vertex = graph.insertVertex(element);
				adapterVertexMap.put(element, vertex);
				if (firstVertex==null) firstVertex = vertex;
				break;
			  case "insertEdge":
				if (!hasArguments(messageParts, 2)) break;
				String v = messageParts[1];
				String w = messageParts[2];
			    Vertex<String> vVertex = adapterVertexMap.get(v);
			    Vertex<String> wVertex = adapterVertexMap.get(w);
			    System.out.println("adapterVertexMap: "+adapterVertexMap);
			    System.out.println("vVertex: "+vVertex);
			    Edge edge        = graph.insertEdge(vVertex, wVertex);
			    adapterEdgeMap.put(""+v+w, edge);
				System.out.println(adapterEdgeMap);
				break;
			  case "vertexMap.put":
			    if (!hasArguments(messageParts, 2)) break;
			    v = messageParts[1];
				// remember: the map vertexMap has as "Key" the Java objects of the type {Vertex<V>}:
				// Therefore this key is looked up from the Java-vertices which reside in this adapter.
				// The label is communicated as a string and converted to the Java-enum VertexLabel:
				String labelStr = messageParts[2];
				// The label must be the exact enum constant name. Otherwise valueOf throws an
				// IllegalArgumentException, and the exception ends run().
				DirectedDFS.VertexLabel label = DirectedDFS.VertexLabel.valueOf(labelStr);
				System.out.println(v+": "+label);
				graphVertexMap.put(adapterVertexMap.get(v),label);
				break;
			  case "edgeMap.put":
			    if (!hasArguments(messageParts, 2)) break;
			    String edgeName = messageParts[1];
				// "01-08" becomes "0108", which matches the key built in insertEdge.
				edgeName = edgeName.replaceAll("-", "");
				String edgeLabelStr = messageParts[2];
				DirectedDFS.EdgeLabel edgeLabel = DirectedDFS.EdgeLabel.valueOf(edgeLabelStr);
				System.out.println(edgeName+": "+edgeLabel);
				edge = adapterEdgeMap.get(edgeName);
				
				graphEdgeMap.put(edge, edgeLabel);
				
				System.out.println(graphEdgeMap);
				break;
			  case "edgeMap.get":
				if (!hasArguments(messageParts, 1)) break;
				edgeName = messageParts[1];
				edgeName = edgeName.replaceAll("-", "");
				System.out.println(graphEdgeMap);
				edge = adapterEdgeMap.get(edgeName);
				System.out.println(edge);
				// The label's name is the answer to the Python part, e.g. "DISCOVERY".
				clientSocket.getOutputStream().write(String.valueOf(graphEdgeMap.get(edge)).getBytes());
				break;
			  default:
				// An unknown operation ends run() and main with this exception.
				throw new Exception("Unexpected Operation: "+operation);
			}
			
			// The message is handled: closing its connection tells the Python part so.
			clientSocket.close();

		}
		
	  }
	  
	  private static boolean hasArguments(String[] messageParts, int count) {
		// messageParts[0] is the operation, so count arguments need count + 1 parts. String.split
		// drops trailing empty parts, so "insertEdge,01," has only 2 parts and is rejected.
		if (messageParts.length > count) return true;
		System.err.println("PythonAdapter.run(): missing arguments in message: " + String.join(",", messageParts));
		return false;
	  }
	  
	  String readNextMessage() {
		  
		System.out.println("Listening on Port: "+PORT);
		String message = null;
		
		try {
			// Wait for a client-connection at <PORT>:
			ServerSocket listenSocket = new ServerSocket(PORT);
			
			clientSocket = listenSocket.accept();
			System.out.println("Accepted: "+clientSocket);
			InputStream inputStream = clientSocket.getInputStream();
			
			// Only one read is made into 100 bytes. A longer message, or one that arrives in
			// pieces, is cut off, and only ASCII bytes map to the same characters.
			byte[] buffer = new byte[BUFFER_LENGTH]; // all characters are in ASCII
			int len = -1; // will be the number of characters read
			try {
		      System.out.println("Waiting for next message ...");
				len = inputStream.read(buffer);
			} catch(IOException e) {
				// handle exception
				System.err.println("PythonAdapterDFS.readNextMessage()"+e);
				// Exit status 2 marks a failed read, while 1 below marks a failure to open or
				// accept the socket.
				System.exit(2);
			}
			// read returns -1 when the client closes without sending anything. That case becomes
			// an empty message, whose empty operation is then rejected by the default case in
			// run().
			if (len < 0) len = 0;
			char[] charBuffer  = new char[len];
			for (int i=0; i<len; i++) {
				charBuffer[i] = (char) buffer[i];
			}
			message = String.valueOf(charBuffer);
			
			System.out.println("message : >"+message+"<");
			
			// close the port; the client's connection stays open until run() has handled the message:
			listenSocket.close();
			
		} catch (IOException  e) {
			System.err.println("PythonAdapterDFS.readNextMessage(): "+e);
			System.exit(1);
		}
		
		return message;
	  }
}

/*
 * Runs the console programs and a search on a graph built here, captures what they print through
 * output(), and checks the printed vertex and edge labels and the ADV snapshot lines. The snapshot
 * checks match message headers, count edge look-ups and read only the final snapshot.
 */
package uebung12.ml.aufgabe02;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.function.Executable;

import uebung12.ml.aufgabe02.graph.AdjacencyListDigraph;
import uebung12.ml.aufgabe02.graph.Vertex;

/**
 * The console programs and the search on graphs of their own.
 */
public class DirectedDFSTest {

	/** Runs the program and returns what it wrote to the standard output stream. */
	public static String output(Executable program) throws Throwable {
		// Kept so the real stream can be put back after the program has run.
		PrintStream out = System.out;
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		// Autoflush, so each println reaches the buffer before it is read.
		System.setOut(new PrintStream(buffer, true));
		try {
			program.execute();
		} finally {
			// Restoring in finally keeps a failing program from leaving System.out redirected for
			// every later test.
			System.setOut(out);
		}
		return buffer.toString();
	}

	@Test
	void slide5GraphGetsAllFourLabels() throws Throwable {
		String out = output(() -> DirectedDFS_TestSlide5.main(new String[0]));
		// The expected text has the search starting at A, with A-B as its first edge look-up.
		assertTrue(out.contains("DirectedDFS.search() : A\nTesting              : A-B: DISCOVERY\n"), out);
		assertTrue(out.contains("Edge-Map   : {A-E=DISCOVERY, A-D=FORWARD, A-B=DISCOVERY, E-D=CROSS, "
				+ "B-D=DISCOVERY, B-C=DISCOVERY, D-C=CROSS, C-A=BACK}"), out);
	}

	@Test
	void task1cPassesTheCheck() throws Throwable {
		assertTrue(output(() -> Testat_2_Checker.main(new String[0])).contains("Test passed."));
	}

	@Test
	void task1cShowsEveryStepInADV() throws Throwable {
		String out = output(() -> DirectedDFS_TestTask1c.main(new String[0]));
		for (String message : new String[] { "Initial graph.", "Visiting vertex: 01", "Investigating edge: 01-08",
				"Setting edge \"01-08\" to: DISCOVERY" }) {
			// Snapshot headers end in "[title]: message", so "]: " anchors the match to a header
			// and not to some other line.
			assertTrue(out.contains("]: " + message + "\n"), message);
		}
		// One look-up per edge: a put reads the previous label without showing a look-up.
		assertEquals(15, out.split("Investigating edge: ").length - 1);
		// From the last header to the end, so only the final styles of the edges are checked.
		String last = out.substring(out.lastIndexOf("ADV snapshot"));
		for (String edge : new String[] { "01 -> 08: ADVDiscoveryEdgeStyle", "09 -> 08: ADVBackEdgeStyle",
				"03 -> 07: ADVForwardEdgeStyle", "04 -> 10: ADVCrossEdgeStyle" }) {
			// Edge lines read "  edge source -> target: style", and the style text starts with its
			// class name, so the prefix is enough.
			assertTrue(last.contains("  edge " + edge), last);
		}
	}

	@Test
	void searchLabelsADisconnectedGraphWithASelfLoop() throws Throwable {
		AdjacencyListDigraph<String> graph = new AdjacencyListDigraph<String>();
		Vertex<String> vA = graph.insertVertex("A");
		Vertex<String> vB = graph.insertVertex("B");
		Vertex<String> vC = graph.insertVertex("C");
		graph.insertVertex("D");
		// The self-loop and the isolated D are edge cases; the expected map labels A-A as BACK,
		// and D must still end up VISITED.
		graph.insertEdge(vA, vA);
		graph.insertEdge(vA, vB);
		graph.insertEdge(vC, vB);
		DirectedDFS<String> directedDFS = new DirectedDFS<String>();
		String out = output(() -> {
			directedDFS.search(graph);
			directedDFS.print();
		});
		// C starts a second tree, whose edge into the first tree is a cross edge.
		assertTrue(out.contains("Vertex-Map : {A=VISITED, B=VISITED, C=VISITED, D=VISITED}"), out);
		assertTrue(out.contains("Edge-Map   : {A-A=BACK, A-B=DISCOVERY, C-B=CROSS}"), out);
	}
}

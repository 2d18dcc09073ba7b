package uebung12.ml.aufgabe02;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.net.ConnectException;
import java.net.Socket;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Drives the adapter over sockets as the Python part does: one message a connection.
 */
class PythonAdapterTest {

	private Thread server;

	@BeforeEach
	void startAdapter() {
		PythonAdapter<String> adapter = new PythonAdapter<String>(new String[] { "1" });
		server = new Thread(() -> {
			try {
				adapter.run();
			} catch (Exception e) {
				// an unknown operation ends the adapter
			}
		});
		server.start();
	}

	@AfterEach
	void stopAdapter() throws Exception {
		try (Socket socket = connect()) {
			socket.getOutputStream().write("stop".getBytes());
		}
		server.join(5000);
	}

	/** The adapter listens anew for each message, so a connection may be refused for a moment. */
	private static Socket connect() throws Exception {
		for (int attempt = 0;; attempt++) {
			try {
				return new Socket("localhost", 9422);
			} catch (ConnectException e) {
				if (attempt == 50) throw e;
				Thread.sleep(100);
			}
		}
	}

	/** Sends one message and returns the answer, read until the adapter closes the connection. */
	private static String send(String message) throws Exception {
		try (Socket socket = connect()) {
			socket.setSoTimeout(5000);
			socket.getOutputStream().write(message.getBytes());
			return new String(socket.getInputStream().readAllBytes());
		}
	}

	@Test
	void labelPutIsAnsweredByTheLookUp() throws Exception {
		for (String message : new String[] { "insertVertex,A", "insertVertex,B", "insertEdge,A,B",
				"vertexMap.put,A,VISITED", "edgeMap.put,A-B,DISCOVERY" }) {
			assertEquals("", send(message));
		}
		assertEquals("DISCOVERY", send("edgeMap.get,A-B"));
	}

	@Test
	void aMessageWithAMissingArgumentLeavesTheServerServing() throws Exception {
		send("insertVertex,A");
		send("insertEdge,A");
		send("insertEdge,A,A");
		send("edgeMap.put,A-A,BACK");
		assertEquals("BACK", send("edgeMap.get,A-A"));
	}

	@Test
	void withoutAScenarioItPrintsTheSyntaxAndExits() throws IOException, InterruptedException {
		Process process = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp",
				System.getProperty("java.class.path"), PythonAdapter.class.getName()).redirectErrorStream(true).start();
		String out = new String(process.getInputStream().readAllBytes());
		assertNotEquals(0, process.waitFor());
		assertTrue(out.contains("has to be started with a number as argument"), out);
	}
}

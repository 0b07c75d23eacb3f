/*
 * Drives SocketController and SocketControllerServer over the loopback address and checks the
 * listener callbacks each end receives. Callbacks arrive on other threads, so listeners push text
 * into a blocking queue, and expect takes the given number of events and compares them as a set
 * because the two ends may report in any order.
 */
package org.d2002.util.misc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.net.ServerSocket;
import java.net.Socket;
import java.util.Arrays;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

public class SocketControllerTest {

	/**
	 * Thread-safe queue, so callbacks from any thread can add while the test waits.
	 */
	private final BlockingQueue<String> events = new LinkedBlockingQueue<String>();

	/**
	 * Records the events of the client sockets as "name event"
	 */
	private ISocketControllerListener recorder(String name) {
		return new ISocketControllerListener() {
			public void onOpen(SocketController controller, boolean status) {
				events.add(name + " open " + status);
			}

			public void onClose(SocketController controller, ECloseRaison raison) {
				events.add(name + " close " + raison);
			}

			public void onDataAvailable(SocketController controller, byte[] data) {
				events.add(name + " data " + new String(data));
			}

			public void onException(SocketController controller, Exception e) {
				events.add(name + " exception " + e.getClass().getSimpleName());
			}
		};
	}

	/**
	 * Wait for the events, in any order
	 */
	private void expect(String... expected) throws InterruptedException {
		Set<String> received = new TreeSet<String>();
		// Each poll waits at most 5 s; a missing event becomes "null" and fails the comparison
		// instead of hanging.
		for (int i = 0; i < expected.length; i++)
			received.add(String.valueOf(events.poll(5, TimeUnit.SECONDS)));
		assertEquals(new TreeSet<String>(Arrays.asList(expected)), received);
	}

	@Test
	public void aClientTalksToTheServerAndEachEndSeesWhoClosed() throws Exception {
		// Port 0 lets the system choose a free port, read back through getLocalPort.
		SocketControllerServer server = new SocketControllerServer("127.0.0.1", 0, new ISocketControllerServerListener() {
			public void onOpen(SocketControllerServer server) {
				events.add("server open");
			}

			public void onClose(SocketControllerServer server, ECloseRaison raison) {
				events.add("server close " + raison);
			}

			// Each accepted connection gets its own recorder named "accepted" when it is bound,
			// before it reports anything.
			public void onSocketBinding(SocketControllerServer server, SocketController controller) {
				controller.addListener(recorder("accepted"));
			}

			public void onException(SocketControllerServer server, Exception e) {
				events.add("server exception " + e);
			}
		});
		assertTrue(server.open());
		expect("server open");
		SocketController client = new SocketController("127.0.0.1", server.getLocalPort());
		client.addListener(recorder("client"));
		assertTrue(client.open());
		expect("client open true", "accepted open true");

		client.write("? ".getBytes());
		expect("accepted data ? ");
		// The client closes: the accepted end sees the host close it
		client.close();
		// The end that closed reports "user", the other end "host".
		expect("client close user", "accepted close host");
		assertFalse(client.isOpen());

		server.close();
		expect("server close user");
	}

	@Test
	public void aRefusedOrResetConnectionIsReportedAsAnException() throws Exception {
		// A plain ServerSocket plays the peer so the test decides when and how the connection
		// drops.
		try (ServerSocket server = new ServerSocket(0)) {
			SocketController client = new SocketController("127.0.0.1", server.getLocalPort());
			client.addListener(recorder("client"));
			assertTrue(client.open());
			expect("client open true");
			// Reset by the other end while reading
			Socket accepted = server.accept();
			// A linger time of 0 makes close send a reset, so the client's read fails with
			// SocketException and it closes with the error reason.
			accepted.setSoLinger(true, 0);
			accepted.close();
			expect("client exception SocketException", "client close error");

			server.close();
			// With the server socket closed the connection is refused: open returns false after
			// reporting ConnectException.
			assertFalse(client.open());
			expect("client exception ConnectException", "client open false");
		}
	}
}

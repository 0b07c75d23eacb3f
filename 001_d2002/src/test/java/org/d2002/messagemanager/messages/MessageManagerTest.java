/*
 * Runs MessageManager against a ServerSocket on a free local port that plays the device: a
 * SocketController connects to it, and a reply thread scripts the device side, reading command
 * lines and writing answers in pieces. The message classes mimic a command-line protocol whose
 * answers end in the prompt "P> " or carry an error code.
 */
package org.d2002.messagemanager.messages;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Arrays;
import java.util.List;

import org.d2002.util.misc.SocketController;
import org.junit.After;
import org.junit.Test;

public class MessageManagerTest {

	/**
	 * Answers like the SPROG ones: the prompt or an error code
	 */
	public static class Answer extends AbstractMessageIncoming<AbstractMessageOutgoing<?>> {
		@Override
		public String unmarshall(AbstractMessageOutgoing<?> request, int[] bytes) throws MessageException {
			if (unmarshallAString(bytes, "P> ") != null)
				return "prompted";
			// For bytes containing "!E4", group 1 is "4" and the exception message is "error 4",
			// the text Default checks.
			List<String> groups = unmarshallAString(bytes, "!E(\\d*)");
			if (groups != null)
				throw new MessageException("error " + groups.get(1));
			return super.unmarshall(request, bytes);
		}
	}

	public static class ReadAnswer extends Answer {
	}

	/**
	 * Sent again once on error 4, like the SPROG MessageDefault
	 */
	static abstract class Default<T extends Answer> extends AbstractMessageOutgoing<T> {
		Default(long timeout) {
			super(timeout);
		}

		@Override
		protected boolean postProcessingOnException(Throwable exception) {
			// The counter counts the current try: after the first send it is 1, so error 4
			// resends; after the resend it is 2, so another error 4 fails.
			return exception.getMessage().equals("error 4") && getTryCounter() < 2;
		}
	}

	static class Read extends Default<ReadAnswer> {
		Read(long timeout) {
			super(timeout);
		}

		@Override
		public int[] marshall() {
			return marshallAString("C %d", 1);
		}
	}

	private final ServerSocket device;

	private final SocketController socket;

	private final MessageManager manager;

	/**
	 * JUnit makes a new instance per test, so each test has its own port and connection; the
	 * connect succeeds before the reply thread accepts because the server socket queues it.
	 */
	public MessageManagerTest() throws Exception {
		device = new ServerSocket(0);
		socket = new SocketController("127.0.0.1", device.getLocalPort());
		manager = new MessageManager(socket, "P> ");
		socket.open();
	}

	@After
	public void close() throws Exception {
		socket.close();
		device.close();
	}

	/**
	 * The device reads a command line, then writes the parts of its reply one by one
	 */
	private Thread reply(String... parts) {
		// A "\r" part consumes input up to the end of one command line; other parts are written
		// with a 50 ms pause so they tend to reach the client in separate reads.
		Thread thread = new Thread(() -> {
			try (Socket connection = device.accept()) {
				InputStream input = connection.getInputStream();
				OutputStream output = connection.getOutputStream();
				for (String part : parts) {
					if (part.equals("\r")) {
						while (input.read() != '\r')
							;
					} else {
						output.write(part.getBytes());
						output.flush();
						Thread.sleep(50);
					}
				}
				// Holds the connection open so the client sees no end of connection while the test
				// still waits.
				Thread.sleep(1000);
			} catch (Exception e) {
				// The test fails on the missing answer
			}
		});
		thread.start();
		return thread;
	}

	@Test
	public void anErrorSplitOverSeveralReadsIsSeenBeforeThePromptAndTheMessageIsSentAgain() throws Exception {
		// The first command gets "!E" and "4" in two pieces, then the prompt also in two; the
		// resent command gets the prompt at once, so the answer is a ReadAnswer after two tries.
		reply("\r", "C 1\n\r!E", "4\n", "\rP", "> ", "\r", "C 1\n\rP> ");
		Read read = new Read(2000);
		assertEquals(ReadAnswer.class, manager.send(read).getClass());
		assertEquals(2, read.getTryCounter());
	}

	@Test
	public void noPromptWithinTheTimeoutFails() throws Exception {
		// The command is echoed but no prompt follows, so the 300 ms timeout fails the send after
		// one try, with no resend.
		reply("\r", "C 1\n\r");
		Read read = new Read(300);
		try {
			manager.send(read);
			fail();
		} catch (MessageException e) {
			assertEquals(1, read.getTryCounter());
		}
	}

	@Test
	public void commandsAreLinesAndAnswersAreSearched() {
		assertArrayEquals(new int[] { 'C', ' ', '1', '\r' }, new Read(0).marshall());
		Answer answer = new Answer();
		int[] bytes = "?\n\rSPROG II Ver 2.5".chars().toArray();
		// The search is not anchored: the leading "?" is skipped, and the list holds the whole
		// match and then each group.
		assertEquals(Arrays.asList("\n\rSPROG II Ver 2.5", "SPROG II Ver 2.5"), answer.unmarshallAString(bytes, "\n\r(.*)"));
		assertNull(answer.unmarshallAString(bytes, "P> "));
	}
}

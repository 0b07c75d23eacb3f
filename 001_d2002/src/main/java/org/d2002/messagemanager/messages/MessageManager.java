package org.d2002.messagemanager.messages;

import java.io.IOException;

import org.d2002.util.Activator;
import org.d2002.util.misc.ECloseRaison;
import org.d2002.util.misc.ISocketControllerListener;
import org.d2002.util.misc.SocketController;

/**
 * Sends messages over a {@link SocketController}, one at a time, and waits for their answer.
 * <p>
 * A reply is complete when the prompt arrives. It is then cut into frames before each run of line
 * ends ("C 1", "\n\r= h03", "\n\rP> ": the echo, each reply line, the last line with the prompt),
 * and the frames are handed in that order to the answer until one is recognised; so an error line
 * is seen before the prompt. A failed try (no prompt within the message timeout, connection lost,
 * error answer) is sent again while the message's postProcessingOnException says so.
 */
@SuppressWarnings("rawtypes")
public class MessageManager implements ISocketControllerListener {

	private final SocketController socket;

	private final String prompt;

	/**
	 * Received since the last send, one char per byte
	 */
	private final StringBuilder received = new StringBuilder();

	private boolean connectionLost;

	/**
	 * @param socket
	 *            the link to the device, this manager listens to it
	 * @param prompt
	 *            the text that ends each reply of the device
	 */
	public MessageManager(SocketController socket, String prompt) {
		this.socket = socket;
		this.prompt = prompt;
		socket.addListener(this);
	}

	/**
	 * @return the answer of the message
	 * @throws MessageException
	 *             when the last try failed
	 */
	public synchronized <A extends AbstractMessageIncoming> A send(AbstractMessageOutgoing<A> message) throws MessageException {
		for (int tryCounter = 1;; tryCounter++) {
			message.setTryCounter(tryCounter);
			try {
				return exchange(message);
			} catch (MessageException e) {
				if (!message.postProcessingOnException(e))
					throw e;
				Activator.logger.debug(1, "%s: %s, sent again", message, e.getMessage());
			}
		}
	}

	@SuppressWarnings("unchecked")
	private <A extends AbstractMessageIncoming> A exchange(AbstractMessageOutgoing<A> message) throws MessageException {
		A answer = message.createAnswer();
		int[] bytes = message.marshall();
		byte[] data = new byte[bytes.length];
		for (int i = 0; i < bytes.length; i++)
			data[i] = (byte) bytes[i];
		String reply;
		synchronized (received) {
			received.setLength(0);
			connectionLost = false;
			try {
				socket.write(data);
			} catch (IOException e) {
				throw new MessageException(message + ": not sent", e);
			}
			reply = waitForPrompt(message);
		}
		for (String frame : reply.split("(?<=[^\r\n])(?=[\r\n])")) {
			String description = answer.unmarshall(message, AbstractMessageIncoming.toBytes(frame));
			if (description != null) {
				Activator.logger.debug(1, "%s: %s", message, description);
				return answer;
			}
		}
		throw new MessageException(message + ": unexpected answer " + escape(reply));
	}

	/**
	 * @return what was received up to the prompt, the prompt included
	 */
	private String waitForPrompt(AbstractMessageOutgoing<?> message) throws MessageException {
		long end = System.currentTimeMillis() + message.getTimeout();
		int index;
		while ((index = received.indexOf(prompt)) < 0) {
			long wait = end - System.currentTimeMillis();
			if (connectionLost)
				throw new MessageException(message + ": connection lost, received " + escape(received));
			if (wait <= 0)
				throw new MessageException(message + ": no answer within " + message.getTimeout() + " ms, received " + escape(received));
			try {
				received.wait(wait);
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
				throw new MessageException(message + ": interrupted", e);
			}
		}
		return received.substring(0, index + prompt.length());
	}

	private static String escape(CharSequence text) {
		return "\"" + text.toString().replace("\r", "\\r").replace("\n", "\\n") + "\"";
	}

	@Override
	public void onDataAvailable(SocketController controller, byte[] data) {
		synchronized (received) {
			for (byte b : data)
				received.append((char) (b & 0xFF));
			received.notifyAll();
		}
	}

	@Override
	public void onClose(SocketController controller, ECloseRaison raison) {
		synchronized (received) {
			connectionLost = true;
			received.notifyAll();
		}
	}

	@Override
	public void onOpen(SocketController controller, boolean status) {
	}

	@Override
	public void onException(SocketController controller, Exception e) {
	}
}

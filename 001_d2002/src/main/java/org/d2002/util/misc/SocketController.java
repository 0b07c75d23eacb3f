package org.d2002.util.misc;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Client socket connection reporting to an {@link ISocketControllerListener}.
 * <p>
 * A thread reads the socket and reports each read as {@link ISocketControllerListener#onDataAvailable};
 * the end of the connection is reported once: {@link ECloseRaison#user} after {@link #close()},
 * {@link ECloseRaison#host} when the other end closed it, {@link ECloseRaison#error} after
 * {@link ISocketControllerListener#onException} when reading failed.
 */
public class SocketController {

	/**
	 * Maximum wait for the connection, in milliseconds
	 */
	private static final int CONNECT_TIMEOUT = 5000;

	private final String host;
	private final int port;

	private final List<ISocketControllerListener> listeners = new CopyOnWriteArrayList<ISocketControllerListener>();

	private Socket socket;
	private OutputStream output;

	/**
	 * Set once the end of the connection is reported
	 */
	private final AtomicBoolean closed = new AtomicBoolean();

	/**
	 * @param host
	 *            name or address of the server
	 * @param port
	 *            TCP port of the server
	 */
	public SocketController(String host, int port) {
		this.host = host;
		this.port = port;
	}

	/**
	 * Controller of a connection accepted by a {@link SocketControllerServer}
	 */
	SocketController(Socket socket) {
		this(socket.getInetAddress().getHostAddress(), socket.getPort());
		this.socket = socket;
	}

	public void addListener(ISocketControllerListener listener) {
		listeners.add(listener);
	}

	/**
	 * Connect to the server, then report onOpen true. When the connection fails, report the
	 * exception then onOpen false.
	 * 
	 * @return <code>true</code> when connected
	 */
	public boolean open() {
		Socket socket = new Socket();
		try {
			socket.connect(new InetSocketAddress(host, port), CONNECT_TIMEOUT);
		} catch (IOException e) {
			try {
				socket.close();
			} catch (IOException e1) {
				// Not connected: nothing to release
			}
			for (ISocketControllerListener listener : listeners)
				listener.onException(this, e);
			for (ISocketControllerListener listener : listeners)
				listener.onOpen(this, false);
			return false;
		}
		this.socket = socket;
		start();
		return true;
	}

	/**
	 * Report onOpen true and start reading
	 */
	void start() {
		try {
			output = socket.getOutputStream();
			closed.set(false);
			InputStream input = socket.getInputStream();
			for (ISocketControllerListener listener : listeners)
				listener.onOpen(this, true);
			Thread reader = new Thread(() -> read(input), "SocketController " + host + ":" + port);
			reader.setDaemon(true);
			reader.start();
		} catch (IOException e) {
			fail(e);
		}
	}

	private void read(InputStream input) {
		byte[] buffer = new byte[1024];
		try {
			int count;
			while ((count = input.read(buffer)) >= 0) {
				byte[] data = Arrays.copyOf(buffer, count);
				for (ISocketControllerListener listener : listeners)
					listener.onDataAvailable(this, data);
			}
			closed(ECloseRaison.host);
		} catch (IOException e) {
			fail(e);
		}
	}

	private void fail(Exception e) {
		if (closed.get())
			return;
		for (ISocketControllerListener listener : listeners)
			listener.onException(this, e);
		closed(ECloseRaison.error);
	}

	private void closed(ECloseRaison raison) {
		if (closed.getAndSet(true))
			return;
		try {
			socket.close();
		} catch (IOException e) {
			// Closing anyway
		}
		for (ISocketControllerListener listener : listeners)
			listener.onClose(this, raison);
	}

	/**
	 * Send the data
	 * 
	 * @throws IOException
	 *             when not connected or the data cannot be sent
	 */
	public synchronized void write(byte[] data) throws IOException {
		if (!isOpen())
			throw new IOException("Not connected to " + host + ":" + port);
		output.write(data);
		output.flush();
	}

	public boolean isOpen() {
		return socket != null && socket.isConnected() && !closed.get();
	}

	/**
	 * Close the connection; reports onClose user unless already closed
	 */
	public void close() {
		if (socket != null)
			closed(ECloseRaison.user);
	}
}

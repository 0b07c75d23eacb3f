package org.d2002.util.misc;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;

/**
 * Listening socket reporting to an {@link ISocketControllerServerListener}.
 * <p>
 * A thread accepts the connections: each one becomes a {@link SocketController} handed to
 * {@link ISocketControllerServerListener#onSocketBinding}, where its listeners are added; it then
 * reports onOpen true and starts reading.
 */
public class SocketControllerServer {

	private final String host;
	private final int port;
	private final ISocketControllerServerListener listener;

	private ServerSocket serverSocket;

	private volatile boolean closing;

	/**
	 * @param host
	 *            the local address to listen on
	 * @param port
	 *            the TCP port, 0 for any free one
	 */
	public SocketControllerServer(String host, int port, ISocketControllerServerListener listener) {
		this.host = host;
		this.port = port;
		this.listener = listener;
	}

	/**
	 * Start listening, then report onOpen. When the port cannot be bound, report the exception.
	 * 
	 * @return <code>true</code> when listening
	 */
	public boolean open() {
		try {
			serverSocket = new ServerSocket();
			serverSocket.bind(new InetSocketAddress(host, port));
		} catch (IOException e) {
			serverSocket = null;
			listener.onException(this, e);
			return false;
		}
		closing = false;
		listener.onOpen(this);
		ServerSocket server = serverSocket;
		Thread acceptor = new Thread(() -> accept(server), "SocketControllerServer " + host + ":" + port);
		acceptor.setDaemon(true);
		acceptor.start();
		return true;
	}

	private void accept(ServerSocket server) {
		try {
			while (true) {
				Socket socket = server.accept();
				SocketController controller = new SocketController(socket);
				listener.onSocketBinding(this, controller);
				controller.start();
			}
		} catch (IOException e) {
			if (closing)
				return;
			listener.onException(this, e);
			listener.onClose(this, ECloseRaison.error);
		}
	}

	/**
	 * @return the port listened on
	 */
	public int getLocalPort() {
		return serverSocket.getLocalPort();
	}

	/**
	 * Stop listening (the accepted connections stay open) and report onClose user
	 */
	public void close() {
		if (serverSocket == null || closing)
			return;
		closing = true;
		try {
			serverSocket.close();
		} catch (IOException e) {
			// Closing anyway
		}
		listener.onClose(this, ECloseRaison.user);
	}
}

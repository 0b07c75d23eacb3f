package org.d2002.mytrain.cube.sdmu.controller.connector;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.microedition.io.Connector;
import javax.microedition.io.StreamConnection;

/**
 * The link with an SDMU over Bluetooth (serial port profile): a JSR-82 btspp:// URL opened
 * through {@link Connector}.
 */
public class BluetoothConnector implements ISdmuConnector {
	private final String url;
	private StreamConnection connection;
	private InputStream in;
	private OutputStream out;

	public BluetoothConnector(String url) {
		this.url = url;
	}

	@Override
	public void open() throws IOException {
		connection = (StreamConnection) Connector.open(url);
		in = connection.openInputStream();
		out = connection.openOutputStream();
	}

	@Override
	public InputStream getInputStream() {
		return in;
	}

	@Override
	public OutputStream getOutputStream() {
		return out;
	}

	@Override
	public void close() {
		// Each stream is closed on its own and its IOException is swallowed, so the other stream
		// and the connection still get closed; a field that was never opened is null and skipped.
		for (Closeable closeable : new Closeable[] { in, out }) {
			try {
				if (closeable != null) {
					closeable.close();
				}
			} catch (IOException e) {
				// closed already
			}
		}
		try {
			if (connection != null) {
				connection.close();
			}
		} catch (IOException e) {
			// closed already
		}
	}
}

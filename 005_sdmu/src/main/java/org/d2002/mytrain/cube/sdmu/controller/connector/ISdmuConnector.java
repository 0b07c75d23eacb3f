package org.d2002.mytrain.cube.sdmu.controller.connector;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * A link with an SDMU: the frames it sends come on the input stream, the commands go on the
 * output stream (see SdmuController).
 */
public interface ISdmuConnector {
	/**
	 * Open the link, again after a close
	 *
	 * @throws IOException when the SDMU cannot be reached
	 */
	void open() throws IOException;

	InputStream getInputStream();

	OutputStream getOutputStream();

	/** Close the link; a read waiting on it ends with an IOException or the end of the stream. */
	void close();
}

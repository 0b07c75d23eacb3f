/*
 * Simulates an SDMU with no device. Each read of the input stream that runs out of bytes sleeps
 * one period, then builds a new frame from the Sdmu's demo speed and acceleration and returns it
 * byte by byte. A reset-distance command line written to the output stream zeroes the mileage.
 * Through check, the open flag and demoConnectionLost make reads, writes and open fail.
 */
package org.d2002.mytrain.cube.sdmu.controller.connector;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

import org.d2002.mytrain.cube.sdmu.controller.SdmuController;
import org.d2002.mytrain.cube.sdmu.model.sdmu.Sdmu.Sdmu;

/**
 * A demonstration SDMU, with no device: every {@link #PERIOD} ms it sends a frame with the Sdmu's
 * demo speed and acceleration, and the mileage they make; while demoConnectionLost is set the link
 * fails (reading, opening). It takes the reset-distance command.
 */
public class DemoConnector implements ISdmuConnector {

	public static final long PERIOD = 500;

	private final Sdmu sdmu;
	/**
	 * Volatile because close may run on a different thread from the one blocked in read.
	 */
	private volatile boolean open;
	private double mileage;
	private int sampleCount;

	private final InputStream in = new InputStream() {
		private byte[] frame = new byte[0];
		private int index;

		@Override
		public int read() throws IOException {
			// A new frame is built only once every byte of the previous one has been returned; the
			// first read starts from the empty array.
			if (index == frame.length) {
				frame = nextFrame();
				index = 0;
			}
			return frame[index++] & 0xFF;
		}
	};

	private final OutputStream out = new OutputStream() {
		private final ByteArrayOutputStream line = new ByteArrayOutputStream();

		@Override
		public void write(int b) throws IOException {
			check();
			if (b != '\n') {
				line.write(b);
			} else {
				// A command is taken when its line, without the LF, starts with this prefix; its
				// crc is not checked, and any other line is dropped.
				if (line.toString(StandardCharsets.ISO_8859_1.name()).startsWith("CMD;RESET_DISTANCE;")) {
					mileage = 0;
				}
				line.reset();
			}
		}
	};

	public DemoConnector(Sdmu sdmu) {
		this.sdmu = sdmu;
	}

	private void check() throws IOException {
		if (!open) {
			throw new IOException("Liaison fermée");
		}
		if (sdmu.isDemoConnectionLost()) {
			throw new IOException("Liaison perdue (démonstration)");
		}
	}

	private byte[] nextFrame() throws IOException {
		try {
			Thread.sleep(PERIOD);
		} catch (InterruptedException e) {
			throw new InterruptedIOException();
		}
		check();
		// Km/h times ms, over 3,600,000 ms per hour, gives km. For example, 80 km/h for 500 ms
		// adds about 0.0111 km.
		mileage += sdmu.getDemoSpeed() * PERIOD / 3600000.0;
		return SdmuController.frame("SDMU", "DEMO", String.format(Locale.ROOT, "%.3f", mileage),
				String.format(Locale.ROOT, "%.1f", sdmu.getDemoSpeed()), String.format(Locale.ROOT, "%.2f", sdmu.getDemoAcceleration()),
				"0", String.valueOf(++sampleCount)).getBytes(StandardCharsets.ISO_8859_1);
	}

	@Override
	public void open() throws IOException {
		// The flag is set before check so that check tests only the lost-connection flag; if that
		// flag is on, the link stays closed.
		open = true;
		try {
			check();
		} catch (IOException e) {
			open = false;
			throw e;
		}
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
		open = false;
	}
}

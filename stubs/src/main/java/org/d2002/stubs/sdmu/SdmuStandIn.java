// Stand-in for the SDMU (a speed-measuring wagon reached over Bluetooth, serial-port profile) and for
// the Bluetooth radio around it: hosts BlueCove's emulated air (reached by the program over RMI on
// localhost:8090) with an SDMU in it that sends the frames of 005's SdmuController from a simulated
// run and takes its reset commands.
package org.d2002.stubs.sdmu;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

import javax.bluetooth.LocalDevice;
import javax.bluetooth.UUID;
import javax.microedition.io.Connector;
import javax.microedition.io.StreamConnection;
import javax.microedition.io.StreamConnectionNotifier;

/**
 * The SDMU at {@link #ADDRESS}, named SDMU, of the Uncategorized device class (emulator.properties
 * beside this class, which also makes an inquiry last about 2 s). It offers the serial port; to the
 * program connected there it sends every {@link #PERIOD} ms the frame
 * <code>SDMU;firmware;mileage;speed;acceleration;errorCode;sampleCount;crc</code> of a run repeated
 * every minute: 10 s of acceleration to 80 km/h, 35 s at 80 km/h, 10 s of braking, 5 s standing. It
 * takes <code>CMD;RESET_ERROR;crc</code> and <code>CMD;RESET_DISTANCE;crc</code>. crc: CRC-16/CCITT
 * (0x1021, from 0xFFFF) of the line up to its last ';', 4 hexadecimal digits.
 */
public class SdmuStandIn {

	public static final String ADDRESS = "000195123456";
	public static final long PERIOD = 500;
	public static final String EMULATOR_PROPERTIES = "org/d2002/stubs/sdmu/emulator.properties";

	private static final double CRUISE = 80, RAMP = 10, CRUISING = 35, CYCLE = 60;

	private double mileage;
	private int errorCode;
	private int sampleCount;

	public static void main(String[] args) throws Exception {
		System.setProperty("bluecove.stack", "emulator");
		System.setProperty("bluecove.emu.rmiRegistry", "true");
		System.setProperty("bluecove.deviceAddress", ADDRESS);
		System.setProperty("bluecove.emulator.properties", EMULATOR_PROPERTIES);
		System.out.println("SDMU " + ADDRESS + ": air on localhost:8090, serial port offered");
		new SdmuStandIn().serve();
	}

	/**
	 * Offer the serial port and serve the programs that connect to it, one after the other (on this
	 * thread's Bluetooth stack).
	 */
	public void serve() throws IOException, InterruptedException {
		LocalDevice.getLocalDevice();
		StreamConnectionNotifier notifier = (StreamConnectionNotifier) Connector.open("btspp://localhost:" + new UUID(0x1101) + ";name=SDMU");
		while (true) {
			StreamConnection link = notifier.acceptAndOpen();
			System.out.println("SDMU connected");
			InputStream in = link.openInputStream();
			Thread commands = new Thread(() -> readCommands(in), "SDMU commands");
			commands.setDaemon(true);
			commands.start();
			try (OutputStream out = link.openOutputStream()) {
				for (long start = System.currentTimeMillis();; Thread.sleep(PERIOD)) {
					out.write(frame((System.currentTimeMillis() - start) / 1000.0).getBytes(StandardCharsets.ISO_8859_1));
					out.flush();
				}
			} catch (IOException e) {
				System.out.println("SDMU disconnected");
			} finally {
				in.close();
				link.close();
			}
		}
	}

	/** Speed (km/h) at the time (s) of the run. */
	static double speed(double time) {
		double t = time % CYCLE;
		if (t < RAMP) {
			return CRUISE * t / RAMP;
		}
		if (t < RAMP + CRUISING) {
			return CRUISE;
		}
		return Math.max(0, CRUISE * (2 * RAMP + CRUISING - t) / RAMP);
	}

	/** The frame of the run at the time (s), the mileage moved on by a period at its speed. */
	synchronized String frame(double time) {
		double speed = speed(time);
		double acceleration = (speed(time + 0.1) - speed) / 3.6 / 0.1;
		mileage += speed * PERIOD / 3600000.0;
		return line(String.format(Locale.ROOT, "SDMU;1.0;%.3f;%.1f;%.2f;%d;%d;", mileage, speed, acceleration, errorCode, ++sampleCount));
	}

	private void readCommands(InputStream in) {
		StringBuilder line = new StringBuilder();
		try {
			for (int c = in.read(); c >= 0; c = in.read()) {
				if (c != '\n') {
					line.append((char) c);
					continue;
				}
				String command = line.toString().trim();
				line.setLength(0);
				synchronized (this) {
					if (command.equals(line("CMD;RESET_ERROR;").trim())) {
						errorCode = 0;
					} else if (command.equals(line("CMD;RESET_DISTANCE;").trim())) {
						mileage = 0;
					} else {
						System.out.println("SDMU: unknown command " + command);
					}
				}
			}
		} catch (IOException e) {
			// link closed
		}
	}

	/** The text, its crc and LF. */
	static String line(String text) {
		int crc = 0xFFFF;
		for (byte b : text.getBytes(StandardCharsets.ISO_8859_1)) {
			crc ^= (b & 0xFF) << 8;
			for (int i = 0; i < 8; i++) {
				crc = ((crc & 0x8000) != 0) ? (crc << 1) ^ 0x1021 : crc << 1;
			}
		}
		return text + String.format("%04X", crc & 0xFFFF) + "\n";
	}
}

package org.d2002.mytrain.cube.sdmu.controller;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

import org.d2002.mytrain.core.factory.manager.AbstractController;
import org.d2002.mytrain.cube.sdmu.Activator;
import org.d2002.mytrain.cube.sdmu.controller.connector.BluetoothConnector;
import org.d2002.mytrain.cube.sdmu.controller.connector.DemoConnector;
import org.d2002.mytrain.cube.sdmu.controller.connector.ISdmuConnector;
import org.d2002.mytrain.cube.sdmu.controller.exception.AlreadyConnectedException;
import org.d2002.mytrain.cube.sdmu.controller.exception.ConnectionLostException;
import org.d2002.mytrain.cube.sdmu.controller.exception.InputThreadException;
import org.d2002.mytrain.cube.sdmu.controller.exception.InvalidFrameContentException;
import org.d2002.mytrain.cube.sdmu.controller.exception.ResetDistanceException;
import org.d2002.mytrain.cube.sdmu.controller.exception.ResetErrorException;
import org.d2002.mytrain.cube.sdmu.controller.exception.UnsupportedURLException;
import org.d2002.mytrain.cube.sdmu.model.sdmu.Sdmu.Sdmu;
import org.d2002.swt.job.JobAction;
import org.d2002.util.crc.CRC16CCITT;
import org.d2002.util.misc.ExtendedThread;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

/**
 * Controller of an SDMU: connects to the address of the Sdmu, then an input thread puts the values
 * of each frame the SDMU sends into the Sdmu (connected while the link holds; when it is lost, and
 * the Sdmu says reconnect, it opens it again every {@link #RECONNECT_DELAY} ms).
 * <p>
 * Addresses: <code>btspp://...</code> (JSR-82 URL, Bluetooth serial port profile) or
 * <code>demo://...</code> (a demonstration SDMU playing the Sdmu's demo fields, {@link DemoConnector}).
 * <p>
 * Frames: ASCII text, one per line ended by LF (a CR before the LF is ignored), fields separated by
 * ';', numbers in decimal with '.':
 * <ul>
 * <li>SDMU to host, one per measurement:
 * <code>SDMU;firmware;mileage;speed;acceleration;errorCode;sampleCount;crc</code><br>
 * firmware: text without ';'; mileage: km at full scale; speed: km/h at full scale; acceleration:
 * m/s² (signed); errorCode: integer, 0 = no error; sampleCount: integer, the measurement's number
 * (counts up by one per frame).</li>
 * <li>host to SDMU, a command: <code>CMD;RESET_ERROR;crc</code> (error code back to 0) or
 * <code>CMD;RESET_DISTANCE;crc</code> (mileage back to 0). No answer: the next frames show it.</li>
 * <li>crc: CRC-16/CCITT-FALSE (polynomial 0x1021, initial value 0xFFFF, no final xor: 001's
 * {@link CRC16CCITT}) of the line's bytes from its first one up to and including the ';' before
 * the crc, written as 4 upper-case hexadecimal digits.</li>
 * </ul>
 * Examples: <code>SDMU;1.0;12.345;80.5;-0.25;3;42;36AD</code>, <code>CMD;RESET_ERROR;DBDE</code>,
 * <code>CMD;RESET_DISTANCE;E776</code>. A line with another field count, first field, crc or a
 * number that does not parse is left out (InvalidFrameContentException, logged).
 */
public class SdmuController extends AbstractController<Sdmu> implements ISdmuController {

	public static final String ACTION_CONNECT = "org.d2002.mytrain.cube.sdmu.connect"; //$NON-NLS-1$
	public static final String ACTION_DISCONNECT = "org.d2002.mytrain.cube.sdmu.disconnect"; //$NON-NLS-1$

	static final long RECONNECT_DELAY = 2000;

	private ISdmuConnector connector;

	/** Not null from the connection until a disconnection or a loss not followed by a reconnection */
	private ExtendedThread inputThread;

	public SdmuController(Sdmu model) {
		super(model);
	}

	@Override
	protected void makeActions() {
		addAction(ACTION_CONNECT, new JobAction("Connecter") {
			@Override
			protected IStatus run(IProgressMonitor monitor) throws Exception {
				connect();
				return Status.OK_STATUS;
			}
		});
		addAction(ACTION_DISCONNECT, new JobAction("Déconnecter") {
			@Override
			protected IStatus run(IProgressMonitor monitor) throws Exception {
				disconnect();
				return Status.OK_STATUS;
			}
		});
	}

	/**
	 * @return the link for the address's scheme
	 */
	static ISdmuConnector createConnector(Sdmu sdmu) throws UnsupportedURLException {
		String address = sdmu.getAddress();
		if ((address != null) && address.startsWith("btspp://")) {
			return new BluetoothConnector(address);
		}
		if ((address != null) && address.startsWith("demo://")) {
			return new DemoConnector(sdmu);
		}
		throw new UnsupportedURLException("Adresse de SDMU non prise en charge: " + address);
	}

	/**
	 * Open the link and start the input thread; on failure the Sdmu is set not connected.
	 */
	public synchronized void connect() throws Exception {
		if (inputThread != null) {
			throw new AlreadyConnectedException("Le SDMU " + getModel().getName() + " est déjà connecté");
		}
		try {
			connector = createConnector(getModel());
			connector.open();
		} catch (Exception e) {
			getModel().setConnected(false);
			throw e;
		}
		getModel().setConnected(true);
		inputThread = new ExtendedThread("SDMU " + getModel().getName(), 5000) {
			@Override
			protected void run() throws InterruptedException {
				read(this);
			}
		};
		try {
			inputThread.start();
		} catch (Exception e) {
			disconnect();
			throw new InputThreadException(e);
		}
	}

	public void disconnect() throws Exception {
		ExtendedThread thread;
		synchronized (this) {
			thread = inputThread;
			inputThread = null;
		}
		if (connector != null) {
			connector.close();
		}
		if (thread != null) {
			thread.stop();
		}
		getModel().setConnected(false);
	}

	/**
	 * The input thread: frames into the Sdmu until the link is closed (disconnect) or lost.
	 */
	private void read(ExtendedThread thread) throws InterruptedException {
		while (true) {
			try {
				for (String line = readLine(connector.getInputStream()); line != null; line = readLine(connector.getInputStream())) {
					try {
						decode(line, getModel());
					} catch (InvalidFrameContentException e) {
						Activator.logger.warn("Trame de SDMU invalide", e);
					}
				}
			} catch (IOException e) {
				// lost, or closed by disconnect
			}
			synchronized (this) {
				if (inputThread != thread) {
					return;
				}
				connector.close();
				getModel().setConnected(false);
				Activator.logger.error(new ConnectionLostException("Liaison perdue avec le SDMU " + getModel().getName()));
				if (!getModel().isReconnect()) {
					inputThread = null;
					return;
				}
			}
			while (!reopen(thread)) {
				Thread.sleep(RECONNECT_DELAY);
			}
		}
	}

	private synchronized boolean reopen(ExtendedThread thread) throws InterruptedException {
		if (inputThread != thread) {
			throw new InterruptedException();
		}
		try {
			connector.open();
		} catch (IOException e) {
			return false;
		}
		getModel().setConnected(true);
		return true;
	}

	/**
	 * @return the next line without its end (LF, CR LF), the rest of the stream at its end, null at
	 *         the end of the stream
	 */
	private static String readLine(InputStream in) throws IOException {
		StringBuilder line = new StringBuilder();
		for (int c = in.read(); c != '\n'; c = in.read()) {
			if (c < 0) {
				return (line.length() == 0) ? null : line.toString();
			}
			line.append((char) c);
		}
		return (line.length() > 0) && (line.charAt(line.length() - 1) == '\r') ? line.substring(0, line.length() - 1) : line.toString();
	}

	private static String crc(String text) {
		CRC16CCITT crc = new CRC16CCITT();
		crc.update(text.chars().toArray());
		return String.format("%04X", crc.getCRC());
	}

	/**
	 * @return the frame of the fields, its crc and LF
	 */
	public static String frame(String... fields) {
		String body = String.join(";", fields) + ";";
		return body + crc(body) + "\n";
	}

	/**
	 * Put the values of an SDMU frame (a line without its end) into the Sdmu, the sample count last.
	 */
	static void decode(String line, Sdmu sdmu) throws InvalidFrameContentException {
		String[] fields = line.split(";", -1);
		if ((fields.length != 8) || !"SDMU".equals(fields[0])) {
			throw new InvalidFrameContentException("Trame incomplète: " + line);
		}
		if (!crc(line.substring(0, line.lastIndexOf(';') + 1)).equalsIgnoreCase(fields[7])) {
			throw new InvalidFrameContentException("CRC faux: " + line);
		}
		try {
			double mileage = Double.parseDouble(fields[2]);
			double speed = Double.parseDouble(fields[3]);
			double acceleration = Double.parseDouble(fields[4]);
			int errorCode = Integer.parseInt(fields[5]);
			int sampleCount = Integer.parseInt(fields[6]);
			sdmu.setFirmware(fields[1]);
			sdmu.setMileage(mileage);
			sdmu.setSpeed(speed);
			sdmu.setAcceleration(acceleration);
			sdmu.setErrorCode(errorCode);
			sdmu.setSampleCount(sampleCount);
		} catch (NumberFormatException e) {
			throw new InvalidFrameContentException("Valeur invalide: " + line, e);
		}
	}

	private synchronized void send(String command) throws IOException {
		if ((inputThread == null) || !getModel().isConnected()) {
			throw new IOException("Le SDMU " + getModel().getName() + " n'est pas connecté");
		}
		OutputStream out = connector.getOutputStream();
		out.write(frame("CMD", command).getBytes(StandardCharsets.ISO_8859_1));
		out.flush();
	}

	/** Set the SDMU's error code back to 0. */
	public void resetError() throws ResetErrorException {
		try {
			send("RESET_ERROR");
		} catch (IOException e) {
			throw new ResetErrorException(e);
		}
	}

	/** Set the SDMU's mileage back to 0. */
	public void resetDistance() throws ResetDistanceException {
		try {
			send("RESET_DISTANCE");
		} catch (IOException e) {
			throw new ResetDistanceException(e);
		}
	}

	/**
	 * @return the serial of the SDMU at a btspp:// address: the device address without the "000195"
	 *         all SDMUs start with (btspp://000195123456:1;... gives 123456), or the whole device
	 *         address for another device
	 */
	public static String getSerialFromAddress(String address) {
		String device = address.replaceFirst("^btspp://", "").replaceFirst("[:;].*$", "");
		return device.startsWith("000195") ? device.substring(6) : device;
	}
}

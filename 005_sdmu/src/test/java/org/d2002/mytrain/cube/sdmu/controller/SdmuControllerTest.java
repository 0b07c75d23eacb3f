/*
 * Tests SdmuController's static frame codec, its choice of connector by address scheme, and live
 * connections. A frame is semicolon-separated fields ending in a hex CRC. decode must reject
 * altered, truncated or non-numeric frames and leave the sample count at 0. The demo test drives
 * the demonstration connector through the Sdmu's demo fields. The Bluetooth test uses air to run
 * an emulated SDMU server on another thread in this JVM and passes what it sees back through a
 * SynchronousQueue.
 */
package org.d2002.mytrain.cube.sdmu.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import javax.bluetooth.LocalDevice;
import javax.bluetooth.UUID;
import javax.microedition.io.Connector;
import javax.microedition.io.StreamConnection;
import javax.microedition.io.StreamConnectionNotifier;

import org.d2002.mytrain.cube.sdmu.controller.connector.BluetoothConnector;
import org.d2002.mytrain.cube.sdmu.controller.connector.DemoConnector;
import org.d2002.mytrain.cube.sdmu.controller.exception.AlreadyConnectedException;
import org.d2002.mytrain.cube.sdmu.controller.exception.InvalidFrameContentException;
import org.d2002.mytrain.cube.sdmu.controller.exception.UnsupportedURLException;
import org.d2002.mytrain.cube.sdmu.model.sdmu.Sdmu.Sdmu;
import org.d2002.mytrain.cube.sdmu.model.sdmu.Sdmu.SdmuFactory;
import org.junit.Test;

import com.intel.bluetooth.BlueCoveImpl;

/**
 * The SDMU frames, the choice of the link by the address, and a connection to the demonstration
 * SDMU (its values, the loss of the link and the reconnection) and to an SDMU over BlueCove's
 * emulated Bluetooth in this JVM.
 */
public class SdmuControllerTest {

	/**
	 * JUnit makes a new instance per test, so each test starts from an unconnected Sdmu with no
	 * samples.
	 */
	private final Sdmu sdmu = SdmuFactory.eINSTANCE.createSdmu();

	/**
	 * Passes only if decode throws InvalidFrameContentException and the sample count is still 0
	 * afterwards.
	 */
	private static void invalid(String line, Sdmu sdmu) {
		try {
			SdmuController.decode(line, sdmu);
			fail(line);
		} catch (InvalidFrameContentException e) {
			assertEquals(0, sdmu.getSampleCount());
		}
	}

	@Test
	public void framesDecodedWhenWholeWithTheirCrc() throws Exception {
		// Fields, as the assertions below map them: tag, firmware, mileage, speed, acceleration,
		// error code, sample count, CRC.
		String good = "SDMU;1.0;12.345;80.5;-0.25;3;42;36AD";
		invalid(good.replace("80.5", "80.6"), sdmu);
		invalid(good.replace(";36AD", ""), sdmu);
		invalid(good.substring(0, 20), sdmu);
		// frame computes a matching CRC, so only the non-numeric mileage "x" makes this frame
		// invalid; trim removes the line end frame appends.
		invalid(SdmuController.frame("SDMU", "1.0", "x", "0", "0", "0", "1").trim(), sdmu);
		SdmuController.decode(good, sdmu);
		assertEquals("1.0", sdmu.getFirmware());
		assertEquals(12.345, sdmu.getMileage(), 0);
		assertEquals(80.5, sdmu.getSpeed(), 0);
		assertEquals(-0.25, sdmu.getAcceleration(), 0);
		assertEquals(3, sdmu.getErrorCode());
		assertEquals(42, sdmu.getSampleCount());
		// frame appends the CRC field and a newline.
		assertEquals("CMD;RESET_ERROR;DBDE\n", SdmuController.frame("CMD", "RESET_ERROR"));
	}

	@Test
	public void linkChosenByTheAddressScheme() throws Exception {
		sdmu.setAddress("btspp://000195123456:1;authenticate=false;encrypt=false;master=false");
		assertTrue(SdmuController.createConnector(sdmu) instanceof BluetoothConnector);
		// The serial is the last six hex digits of the twelve-digit device address: 000195123456
		// gives 123456.
		assertEquals("123456", SdmuController.getSerialFromAddress(sdmu.getAddress()));
		sdmu.setAddress("demo://sdmu");
		assertTrue(SdmuController.createConnector(sdmu) instanceof DemoConnector);
		sdmu.setAddress("socket://127.0.0.1:2002");
		// Preset to true, to show that a failed connect leaves the flag false.
		sdmu.setConnected(true);
		try {
			new SdmuController(sdmu).connect();
			fail();
		} catch (UnsupportedURLException e) {
			assertFalse(sdmu.isConnected());
		}
	}

	private static void await(BooleanSupplier condition) throws InterruptedException {
		// Polls every 20 ms and fails after 8 s.
		for (long end = System.currentTimeMillis() + 8000; !condition.getAsBoolean(); Thread.sleep(20)) {
			assertTrue(System.currentTimeMillis() < end);
		}
	}

	@Test
	public void demoSdmuSamplesLosesAndReconnects() throws Exception {
		sdmu.setAddress("demo://sdmu");
		sdmu.setDemoSpeed(72);
		sdmu.setDemoAcceleration(0.5);
		sdmu.setReconnect(true);
		SdmuController controller = new SdmuController(sdmu);
		controller.connect();
		try {
			controller.connect();
			fail();
		} catch (AlreadyConnectedException e) {
		}
		assertTrue(sdmu.isConnected());
		await(() -> sdmu.getSampleCount() >= 2);
		assertEquals("DEMO", sdmu.getFirmware());
		assertEquals(72, sdmu.getSpeed(), 0);
		assertEquals(0.5, sdmu.getAcceleration(), 0);
		// The demo adds 0.01 to the mileage per sample: at 2 samples, 0.02 within 0.0005.
		assertEquals(0.01 * sdmu.getSampleCount(), sdmu.getMileage(), 0.0005);
		controller.resetDistance();
		// Below 0.015 means fewer than about 1.5 samples' worth have accumulated since the reset.
		await(() -> sdmu.getMileage() < 0.015);

		// With reconnect set, the demo link drops while this flag is true and comes back once it
		// is cleared.
		sdmu.setDemoConnectionLost(true);
		await(() -> !sdmu.isConnected());
		sdmu.setDemoConnectionLost(false);
		await(sdmu::isConnected);
		controller.disconnect();
		assertFalse(sdmu.isConnected());
		// A disconnected controller can connect again.
		controller.connect();
		controller.disconnect();
	}

	/** What a device in the air does, on its thread. */
	public interface Device {
		void run() throws Exception;
	}

	/**
	 * BlueCove's emulated air in this JVM: a thread of its own makes the device at the address, then
	 * runs it; this thread's stack, another device, becomes the default one.
	 */
	public static void air(String address, Device device) throws Exception {
		System.setProperty("bluecove.stack", "emulator");
		System.setProperty("bluecove.emu.rmiRegistryPort", "0");
		// Gives each thread its own emulated stack, so the device thread and this thread act as
		// separate devices.
		BlueCoveImpl.useThreadLocalBluetoothStack();
		CountDownLatch made = new CountDownLatch(1);
		Thread thread = new Thread(() -> {
			try {
				BlueCoveImpl.setConfigProperty("bluecove.deviceAddress", address);
				LocalDevice.getLocalDevice();
				made.countDown();
				device.run();
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		});
		// Daemon, so a device still blocked in accept or read does not keep the JVM alive.
		thread.setDaemon(true);
		thread.start();
		// The device's local device must exist before this thread creates its own.
		assertTrue(made.await(10, TimeUnit.SECONDS));
		BlueCoveImpl.setConfigProperty("bluecove.deviceAddress", "0B1000000001");
		LocalDevice.getLocalDevice();
		// Makes this thread's stack the default for threads without one, such as the controller's
		// own threads.
		BlueCoveImpl.setDefaultThreadBluetoothStackID(BlueCoveImpl.getThreadBluetoothStackID());
	}

	@Test
	public void bluetoothSdmuFramesAndCommandUntilTheLinkDrops() throws Exception {
		// A hand-off queue: each put on the device thread blocks until the test polls it.
		BlockingQueue<String> received = new SynchronousQueue<String>();
		air("000195123456", () -> {
			// Service UUID 0x1101 is the standard Bluetooth serial port class.
			StreamConnectionNotifier notifier = (StreamConnectionNotifier) Connector.open("btspp://localhost:" + new UUID(0x1101) + ";name=SDMU");
			received.put("ready");
			StreamConnection link = notifier.acceptAndOpen();
			OutputStream out = link.openOutputStream();
			// Two valid frames with a corrupt line between them; the link must survive the bad
			// line for the sample count to reach 2 at 61 km/h.
			out.write((SdmuController.frame("SDMU", "2.1", "1.5", "60.0", "0.1", "7", "1") + "SDMU;bad\r\n"
					+ SdmuController.frame("SDMU", "2.1", "1.5", "61.0", "0.1", "7", "2")).getBytes(StandardCharsets.ISO_8859_1));
			BufferedReader in = new BufferedReader(new InputStreamReader(link.openInputStream(), StandardCharsets.ISO_8859_1));
			// Waits for the first command line the controller sends.
			received.put(in.readLine());
			// the link is closed once its streams are
			in.close();
			out.close();
			link.close();
			notifier.close();
		});
		assertEquals("ready", received.poll(10, TimeUnit.SECONDS));

		sdmu.setAddress("btspp://000195123456:1;authenticate=false;encrypt=false;master=false");
		SdmuController controller = new SdmuController(sdmu);
		controller.connect();
		await(() -> sdmu.getSampleCount() == 2);
		assertEquals(61.0, sdmu.getSpeed(), 0);
		assertEquals(7, sdmu.getErrorCode());
		controller.resetError();
		assertEquals("CMD;RESET_ERROR;DBDE", received.poll(10, TimeUnit.SECONDS));
		// No reconnect is set, so once the device closes its end the Sdmu stays disconnected.
		await(() -> !sdmu.isConnected());
	}
}

package org.d2002.mytrain.cube.sdmu.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.function.BooleanSupplier;

import org.d2002.mytrain.cube.sdmu.controller.connector.BluetoothConnector;
import org.d2002.mytrain.cube.sdmu.controller.connector.DemoConnector;
import org.d2002.mytrain.cube.sdmu.controller.exception.AlreadyConnectedException;
import org.d2002.mytrain.cube.sdmu.controller.exception.InvalidFrameContentException;
import org.d2002.mytrain.cube.sdmu.controller.exception.UnsupportedURLException;
import org.d2002.mytrain.cube.sdmu.model.sdmu.Sdmu.Sdmu;
import org.d2002.mytrain.cube.sdmu.model.sdmu.Sdmu.SdmuFactory;
import org.junit.Test;

/**
 * The SDMU frames, the choice of the link by the address, and a connection to the demonstration
 * SDMU: its values, the loss of the link and the reconnection.
 */
public class SdmuControllerTest {

	private final Sdmu sdmu = SdmuFactory.eINSTANCE.createSdmu();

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
		String good = "SDMU;1.0;12.345;80.5;-0.25;3;42;36AD";
		invalid(good.replace("80.5", "80.6"), sdmu);
		invalid(good.replace(";36AD", ""), sdmu);
		invalid(good.substring(0, 20), sdmu);
		invalid(SdmuController.frame("SDMU", "1.0", "x", "0", "0", "0", "1").trim(), sdmu);
		SdmuController.decode(good, sdmu);
		assertEquals("1.0", sdmu.getFirmware());
		assertEquals(12.345, sdmu.getMileage(), 0);
		assertEquals(80.5, sdmu.getSpeed(), 0);
		assertEquals(-0.25, sdmu.getAcceleration(), 0);
		assertEquals(3, sdmu.getErrorCode());
		assertEquals(42, sdmu.getSampleCount());
		assertEquals("CMD;RESET_ERROR;DBDE\n", SdmuController.frame("CMD", "RESET_ERROR"));
	}

	@Test
	public void linkChosenByTheAddressScheme() throws Exception {
		sdmu.setAddress("btspp://000195123456:1;authenticate=false;encrypt=false;master=false");
		assertTrue(SdmuController.createConnector(sdmu) instanceof BluetoothConnector);
		assertEquals("123456", SdmuController.getSerialFromAddress(sdmu.getAddress()));
		sdmu.setAddress("demo://sdmu");
		assertTrue(SdmuController.createConnector(sdmu) instanceof DemoConnector);
		sdmu.setAddress("socket://127.0.0.1:2002");
		sdmu.setConnected(true);
		try {
			new SdmuController(sdmu).connect();
			fail();
		} catch (UnsupportedURLException e) {
			assertFalse(sdmu.isConnected());
		}
	}

	private static void await(BooleanSupplier condition) throws InterruptedException {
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
		assertEquals(0.01 * sdmu.getSampleCount(), sdmu.getMileage(), 0.0005);
		controller.resetDistance();
		await(() -> sdmu.getMileage() < 0.015);

		sdmu.setDemoConnectionLost(true);
		await(() -> !sdmu.isConnected());
		sdmu.setDemoConnectionLost(false);
		await(sdmu::isConnected);
		controller.disconnect();
		assertFalse(sdmu.isConnected());
		controller.connect();
		controller.disconnect();
	}
}

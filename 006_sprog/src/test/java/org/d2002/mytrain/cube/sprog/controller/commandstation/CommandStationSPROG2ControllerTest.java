package org.d2002.mytrain.cube.sprog.controller.commandstation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;

import org.d2002.mytrain.core.factory.manager.FactoryManager;
import org.d2002.mytrain.core.model.MyTrain.ItemStatus;
import org.d2002.mytrain.core.modelmanager.ModelManager;
import org.d2002.mytrain.core.test.TestRegistry;
import org.d2002.mytrain.cube.dcc.controller.alarm.AlarmManager;
import org.d2002.mytrain.cube.dcc.controller.commandstation.CommandStationManager;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.CommandStation;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.Cube_dccFactory;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.DccDirection;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.Decoder;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.Folder;
import org.d2002.mytrain.cube.sprog.controller.commandstation.alarms.AlarmSPROGHelper;
import org.d2002.mytrain.cube.sprog.model.sprog.CommandStationSPROG2;
import org.d2002.stubs.sprog.Sprog2StandIn;
import org.junit.Test;

/**
 * The SPROG2 station driven against the stand-in, on a free port.
 */
public class CommandStationSPROG2ControllerTest {

	@Test
	public void drivesTheStandIn() throws Exception {
		TestRegistry.load();
		Path log = Files.createTempFile("sprog", ".out");
		int closedPort;
		// Takes a free port and closes it right away, so the first activation most likely finds
		// nothing listening there.
		try (ServerSocket free = new ServerSocket(0)) {
			closedPort = free.getLocalPort();
		}
		// the station the factory adds to the station list, and its controller
		CommandStationSPROG2 model = null;
		for (CommandStation commandStation : CommandStationManager.getInstance().getCommandStationList())
			if (commandStation instanceof CommandStationSPROG2)
				model = (CommandStationSPROG2) commandStation;
		// The station found in the list still holds its default host and port; only the port is
		// redirected.
		assertEquals("localhost:2002", model.getHost() + ":" + model.getPort());
		model.setPort(closedPort);
		CommandStationSPROG2Controller station = FactoryManager.getInstance().getController(model, true);
		try {
			// fail() throws an AssertionError, which is not an Exception, so an activation that
			// succeeds is not swallowed by the catch below.
			station.activate(null);
			fail();
		} catch (Exception e) {
			assertEquals(ItemStatus.ERROR, model.getStatus());
			assertTrue(AlarmManager.getInstance().isRaised(AlarmSPROGHelper.hardwareNotConnected));
		}

		try (Sprog2StandIn sprog = new Sprog2StandIn(0, log)) {
			model.setPort(sprog.getPort());
			station.activate(null);
			assertFalse(AlarmManager.getInstance().isRaised(AlarmSPROGHelper.hardwareNotConnected));
			// The VERSION pattern splits the reply "SPROG II Ver 2.5" into the hardware part
			// "SPROG II" and the firmware part "2.5".
			assertEquals("SPROG II", model.getHardwareVersion());
			assertEquals("2.5", model.getFirmwareVersion());
			assertSame(station, CommandStationManager.getInstance().getActiveCommandStationController());

			station.setTrackPower(true);
			Folder folder = Cube_dccFactory.eINSTANCE.createFolder();
			ModelManager.getInstance().getObjectContainer(CommandStationManager.DECODER_CONTAINER_ID).add(folder);
			Decoder decoder = station.detectDecoderOnProgrammingTrack(null, folder);
			assertSame(decoder, folder.getItems().get(0));
			assertEquals("3", decoder.getProgrammedAddress());
			assertEquals(13, decoder.getManufacturerID());

			station.writeCV(1, 200);
			assertEquals(200, station.readCV(1));
			station.setSpeedAndDirection(decoder, 10, DccDirection.REVERSE);
			// F6 is bit 6, in the F5-F8 group (mask 0x1E0). Its byte is 0xB0 | ((0x40 >> 5) &
			// 0x0F) = 0xB2, sent after the short address 3, hence "DCC packet 03 B2".
			station.setFunctionState(decoder, 1 << 6);
			Decoder longAddress = Cube_dccFactory.eINSTANCE.createDecoder();
			longAddress.setAddress("1234");
			// 1234 is above the short range, so the address goes as two bytes: 0xC0 | (1234 >> 8)
			// = 0xC4 and 1234 & 0xFF = 0xD2. F0 is bit 4 of the first group, giving 0x80 | 0x10 =
			// 0x90, hence "DCC packet C4 D2 90".
			station.setFunctionState(longAddress, 1);
			station.deactivate(null);
		}
		String traffic = new String(Files.readAllBytes(log));
		for (String line : new String[] { "track power on", "mode h040A: 28 steps, short address", "loco 3 reverse, step 13", "DCC packet 03 B2", "long address", "address 1234", "DCC packet C4 D2 90" })
			assertTrue(line, traffic.contains(line));
	}
}

/*
 * Tests the DCC controllers against the NMRA software station, over a model loaded through
 * TestRegistry. One station model is added to the command-station container before any test, and
 * its controller, taken from FactoryManager, is shared by all tests, each of which deactivates or
 * activates it first as it needs. It covers the station list, activation and track power, actions
 * run as jobs, speed, functions and CVs driven through the active station, decoder detection on a
 * programming track and the alarm manager.
 */
package org.d2002.mytrain.cube.dcc.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.d2002.mytrain.core.factory.manager.FactoryManager;
import org.d2002.mytrain.core.model.MyTrain.ItemStatus;
import org.d2002.mytrain.core.modelmanager.ModelManager;
import org.d2002.mytrain.core.test.TestRegistry;
import org.d2002.mytrain.cube.dcc.controller.alarm.AlarmManager;
import org.d2002.mytrain.cube.dcc.controller.commandstation.AbstractCommandStationController;
import org.d2002.mytrain.cube.dcc.controller.commandstation.CommandStationControllerNMRA;
import org.d2002.mytrain.cube.dcc.controller.commandstation.CommandStationManager;
import org.d2002.mytrain.cube.dcc.controller.decoder.DecoderController;
import org.d2002.mytrain.cube.dcc.controller.exception.NoDecoderOnProgrammingTrackDCCException;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.AlarmClass;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.CommandStation;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.Cube_dccFactory;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.DccDirection;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.Decoder;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.Folder;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.nmra.CommandStationNMRA;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.nmra.NmraFactory;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.jface.action.IAction;
import org.eclipse.rap.rwt.testfixture.TestContext;
import org.eclipse.swt.widgets.Display;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;

/**
 * The command-station manager, the NMRA station, the decoder controller through it, and the
 * detection of the decoder on the programming track.
 */
public class ControllersTest {

	/**
	 * Static so every test sees the same model and controller; since tests change its activation
	 * state, none may rely on the state another left.
	 */
	private static CommandStationNMRA kept;

	private static CommandStationControllerNMRA station;

	@BeforeClass
	public static void registry() throws Exception {
		TestRegistry.load();
		// a station kept from an earlier run: the factory's new one must not be added beside it
		kept = NmraFactory.eINSTANCE.createCommandStationNMRA();
		kept.setDelay(1);
		ModelManager.getInstance().getObjectContainer(CommandStationManager.COMMANDSTATION_CONTAINER_ID).add(kept);
		station = FactoryManager.getInstance().getController(kept, true);
	}

	@AfterClass
	public static void deactivate() throws Exception {
		// Leaves the shared station inactive after the last test.
		station.deactivate(null);
	}

	@Test
	public void oneStationPerFactoryInAFreshList() {
		List<CommandStation> list = CommandStationManager.getInstance().getCommandStationList();
		assertEquals(1, list.size());
		assertSame(kept, list.get(0));
		// Clearing the returned list does not drop the station: the next call again yields one
		// entry.
		list.clear();
		assertEquals(1, CommandStationManager.getInstance().getCommandStationList().size());
	}

	@Test
	public void nmraStationActivatesAndPowers() throws Exception {
		CommandStationManager manager = CommandStationManager.getInstance();
		station.deactivate(null);
		assertNull(manager.getActiveCommandStationController());
		try {
			// Track power needs an active station; while inactive the call must throw
			// IllegalStateException.
			station.setTrackPower(true);
			fail();
		} catch (IllegalStateException e) {
		}
		station.activate(null);
		assertEquals(ItemStatus.ACTIVE, kept.getStatus());
		assertSame(station, manager.getActiveCommandStationController());
		station.setTrackPower(true);
		assertTrue(station.isTrackPowerOn());
		station.setTrackPower(false);
		assertFalse(station.isTrackPowerOn());
		station.deactivate(null);
		assertEquals(ItemStatus.INACTIVE, kept.getStatus());
		assertNull(manager.getActiveCommandStation());
	}

	/**
	 * Gives each test a RAP UI context; actionsRunAsJobs creates its Display inside it.
	 */
	@Rule
	public TestContext context = new TestContext();

	private static void runAndWait(IAction action) throws Exception {
		action.run();
		// Joining the null family waits for every scheduled job, so the action's effects are
		// visible once this returns.
		Job.getJobManager().join(null, null);
	}

	@Test
	public void actionsRunAsJobs() throws Exception {
		new Display();
		station.deactivate(null);
		runAndWait(station.getAction(AbstractCommandStationController.ACTION_ACTIVATE));
		assertSame(station, CommandStationManager.getInstance().getActiveCommandStationController());
		runAndWait(station.getAction(AbstractCommandStationController.ACTION_POWERON));
		assertTrue(station.isTrackPowerOn());
		Decoder decoder = Cube_dccFactory.eINSTANCE.createDecoder();
		DecoderController controller = new DecoderController(decoder);
		// CV5 is the only CV set, so it is the first entry of the CV list checked after the write.
		controller.setCVValue(5, 200);
		runAndWait(controller.getAction(DecoderController.ACTION_ENTERPROGRAMMINGMODE));
		runAndWait(controller.getAction(DecoderController.ACTION_WRITECV));
		assertTrue(decoder.getCV().get(0).isRead());
		runAndWait(controller.getAction(DecoderController.ACTION_EXITPROGRAMMINGMODE));
		assertNull(decoder.getProgrammingCommandStation());
	}

	@Test
	public void decoderDrivenThroughTheActiveStation() throws Exception {
		Decoder decoder = Cube_dccFactory.eINSTANCE.createDecoder();
		DecoderController controller = new DecoderController(decoder);
		station.deactivate(null);
		try {
			// Driving a decoder also needs an active station, and the failed call must leave the
			// speed at 0.
			controller.setDecoderSpeedAndDirection(10, DccDirection.NORMAL);
			fail();
		} catch (IllegalStateException e) {
			assertEquals(0, decoder.getSpeed());
		}
		station.activate(null);
		controller.setDecoderSpeedAndDirection(10, DccDirection.REVERSE);
		assertEquals(10, decoder.getSpeed());
		assertEquals(DccDirection.REVERSE, decoder.getDirection());
		controller.setFunction(0, true);
		controller.setFunction(2, true);
		controller.setFunction(0, false);
		// F0 on, F2 on, F0 off leaves only bit 2 set: 1 << 2 = 4.
		assertEquals(4, decoder.getFunctionState());

		controller.setCVValue(3, 20);
		assertEquals(20, controller.getCVValue(3));
		// A CV never set reads as 0.
		assertEquals(0, controller.getCVValue(67));
		// writeCV needs a decoder on the programming track; until enterProgrammingMode places it
		// there, the write fails and CV3 stays unread.
		try {
			controller.writeCV();
			fail();
		} catch (NoDecoderOnProgrammingTrackDCCException e) {
			assertFalse(((org.d2002.mytrain.cube.dcc.model.cube_dcc.impl.DecoderImpl)decoder).getCV(3).isRead());
		}
		controller.enterProgrammingMode();
		assertSame(decoder, kept.getDecoderOnProgrammingTrack());
		controller.writeCV();
		controller.readAllCV();
		assertEquals(20, decoder.getAcceleration());
		// After reading all CVs the decoder holds eleven of them, each marked as read, and
		// acceleration still shows the 20 written to CV3.
		assertEquals(11, decoder.getCV().size());
		for (org.d2002.mytrain.cube.dcc.model.cube_dcc.ConfigurationVariable cv : decoder.getCV()) {
			assertTrue(cv.isRead());
		}
		controller.exitProgrammingMode();
		assertNull(kept.getDecoderOnProgrammingTrack());
	}

	/** A programming track holding a decoder whose CVs the test sets. */
	private static class Track extends CommandStationControllerNMRA {
		/**
		 * CV values served by readCV, keyed by CV number.
		 */
		final Map<Integer, Integer> cvs = new HashMap<Integer, Integer>();

		Track(CommandStationNMRA model) {
			super(model);
		}

		@Override
		public int readCV(int cvNumber) {
			// Answers from the map instead of a decoder, so the test decides what detection reads.
			return cvs.get(cvNumber);
		}
	}

	@Test
	public void detectionAddsThenUpdatesTheDecoderOfTheFolder() throws Exception {
		Folder folder = Cube_dccFactory.eINSTANCE.createFolder();
		ModelManager.getInstance().getObjectContainer(CommandStationManager.DECODER_CONTAINER_ID).add(folder);
		Track track = new Track(NmraFactory.eINSTANCE.createCommandStationNMRA());
		// CV29 0x26 selects the long address, CV17 0xC4 and CV18 0xD2 give 4 * 256 + 210 = 1234,
		// and CV7 and CV8 give the version and manufacturer.
		track.cvs.put(29, 0x26);
		track.cvs.put(17, 0xC4);
		track.cvs.put(18, 0xD2);
		track.cvs.put(7, 1);
		track.cvs.put(8, 145);

		// The first detection creates the decoder, adds it to the folder, links it to the track's
		// station and makes it findable by address and by ID.
		Decoder decoder = track.detectDecoderOnProgrammingTrack(null, folder);
		assertEquals(1, folder.getItems().size());
		assertSame(decoder, folder.getItems().get(0));
		assertEquals("1234", decoder.getProgrammedAddress());
		assertSame(track.getModel(), decoder.getProgrammingCommandStation());
		assertSame(decoder, CommandStationManager.getInstance().getDecoderByAddress("1234").get(0));
		assertSame(decoder, CommandStationManager.getInstance().getDecoderID(decoder.getId()));

		track.cvs.put(7, 2);
		// A second detection returns the same decoder and updates its version from 1 to 2 instead
		// of adding a second item.
		assertSame(decoder, track.detectDecoderOnProgrammingTrack(null, folder));
		assertEquals(1, folder.getItems().size());
		assertEquals(2, decoder.getManufacturerVersion());
	}

	@Test
	public void alarmsRiseAndClear() {
		AlarmClass alarm = AlarmManager.getInstance().createAlarmClass("test.alarm", "Essai", "Alarme d'essai", false, false);
		// Creating an alarm class with an ID already used returns the first one.
		assertSame(alarm, AlarmManager.getInstance().createAlarmClass("test.alarm", "Autre", "", true, true));
		AlarmManager.getInstance().raiseAlarm(alarm, new Exception());
		assertTrue(AlarmManager.getInstance().isRaised(alarm));
		AlarmManager.getInstance().clearAlarm(alarm);
		assertFalse(AlarmManager.getInstance().isRaised(alarm));
	}
}

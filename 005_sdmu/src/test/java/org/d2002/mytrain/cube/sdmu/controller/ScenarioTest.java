/*
 * Tests the decoder measured item's controller and its SDMU scenarios without hardware. The test
 * registry's Controllers factory hands every Simulated model the one static station controller,
 * and that controller records each CV write in written. setUp builds the decoder's controller
 * before the item joins the decoder, then the item's controller, and prepares a thread that feeds
 * the Sdmu a speed and a sample count each tick. Each test attaches and connects the Sdmu, sets
 * measure, starts that thread and drives a scenario through runScenario. An adapter records every
 * state the item enters, so tests can check the states a scenario went through as well as where it
 * ended.
 */
package org.d2002.mytrain.cube.sdmu.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.EnumSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.DoubleSupplier;

import org.d2002.mytrain.core.factory.manager.FactoryManager;
import org.d2002.mytrain.core.factory.manager.IController;
import org.d2002.mytrain.core.factory.manager.IControllerFactory;
import org.d2002.mytrain.core.test.TestRegistry;
import org.d2002.mytrain.cube.dcc.controller.commandstation.CommandStationControllerNMRA;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.Cube_dccFactory;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.Decoder;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.nmra.CommandStationNMRA;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.nmra.impl.CommandStationNMRAImpl;
import org.d2002.mytrain.cube.sdmu.Activator;
import org.d2002.mytrain.cube.sdmu.model.sdmu.Sdmu.DMIState;
import org.d2002.mytrain.cube.sdmu.model.sdmu.Sdmu.DecoderMesuredItem;
import org.d2002.mytrain.cube.sdmu.model.sdmu.Sdmu.KphMode;
import org.d2002.mytrain.cube.sdmu.model.sdmu.Sdmu.Sdmu;
import org.d2002.mytrain.cube.sdmu.model.sdmu.Sdmu.SdmuFactory;
import org.d2002.mytrain.cube.sdmu.model.sdmu.Sdmu.SdmuPackage;
import org.d2002.mytrain.cube.sdmu.preferences.PreferenceInitializer;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.impl.AdapterImpl;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.jface.preference.PreferenceStore;
import org.eclipse.rap.rwt.testfixture.TestContext;
import org.eclipse.swt.widgets.Display;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;

/**
 * A decoder's measured item and its scenarios, against a simulated station whose decoder runs at
 * 1 km/h per unit of the speed-table CV of its step, as written to it, and an SDMU that measures it
 * every 20 ms.
 */
public class ScenarioTest {

	/** The simulated station, for FactoryManager (test-plugin.xml); 003's factories give the decoders' controllers. */
	@SuppressWarnings("rawtypes")
	public static class Controllers implements IControllerFactory<EObject, IController> {
		/**
		 * Accepts a class only if it implements Simulated; the direct flag is not consulted.
		 */
		public boolean isClassSupported(Class clazz, boolean direct) {
			return Simulated.class.isAssignableFrom(clazz);
		}

		/**
		 * Returns the single static station for any model, so each simulated station shares one
		 * controller and one written map.
		 */
		public IController createController(EObject model) {
			return station;
		}
	}

	/** Declared first by the simulated station's model, it keeps 003's NMRA factory from claiming it. */
	interface Simulated {
	}

	/**
	 * The NMRA station model plus the Simulated marker, which is what lets Controllers accept it.
	 */
	private static class SimulatedStation extends CommandStationNMRAImpl implements Simulated {
	}

	/** The CVs written to the decoder. */
	private static final Map<Integer, Integer> written = new ConcurrentHashMap<Integer, Integer>();

	private static final CommandStationNMRA stationModel = new SimulatedStation();

	/**
	 * super.writeCV runs first, so a write that throws is never recorded.
	 */
	private static final CommandStationControllerNMRA station = new CommandStationControllerNMRA(stationModel) {
		@Override
		public void writeCV(int cvNumber, int value) throws Exception {
			super.writeCV(cvNumber, value);
			written.put(cvNumber, value);
		}
	};

	@Rule
	public TestContext context = new TestContext();

	/**
	 * A fresh store per test; usePreferences makes it the plug-in's store, so preference changes
	 * in a test stay within that test.
	 */
	private final PreferenceStore store = new PreferenceStore();
	private final Decoder decoder = Cube_dccFactory.eINSTANCE.createDecoder();
	private final DecoderMesuredItem item = SdmuFactory.eINSTANCE.createDecoderMesuredItem();
	private final Sdmu sdmu = SdmuFactory.eINSTANCE.createSdmu();
	/**
	 * An EnumSet keeps which states occurred, not their order or how many times.
	 */
	private final Set<DMIState> states = EnumSet.noneOf(DMIState.class);
	private DecoderMesuredItemController controller;
	/**
	 * Set by the test thread and read on each tick of the SDMU thread, so it must be assigned
	 * before sdmuThread starts.
	 */
	private volatile DoubleSupplier measure;
	private Thread sdmuThread;

	@Before
	public void setUp() throws Exception {
		TestRegistry.load("org/d2002/mytrain/cube/sdmu/controller/test-plugin.xml");
		usePreferences(store);
		store.setValue("resetDuration", 50);
		// The station is static and shared by all tests, so it is activated here and deactivated
		// in tearDown.
		station.activate(null);
		// Creates a display for this thread, which runScenario later fetches with
		// Display.getCurrent.
		new Display();
		written.clear();
		// the decoder's controller is made before the item is added: no factory contributes it yet
		FactoryManager.getInstance().getController(decoder, true);
		decoder.getContributor().add(item);
		controller = FactoryManager.getInstance().getController(item, true);
		// Collects the new value of every change of the item's state.
		item.eAdapters().add(new AdapterImpl() {
			@Override
			public void notifyChanged(Notification msg) {
				if (msg.getFeature() == SdmuPackage.Literals.DECODER_MESURED_ITEM__STATE) {
					states.add((DMIState) msg.getNewValue());
				}
			}
		});
		// Each tick sets the speed before the count, so once the count changes, the speed for that
		// sample is already in place; count starts at 1 and rises by one per tick.
		sdmuThread = new Thread(() -> {
			try {
				for (int count = 1;; count++) {
					// tearDown's interrupt surfaces here and ends the loop.
					Thread.sleep(20);
					sdmu.setSpeed(measure.getAsDouble());
					sdmu.setSampleCount(count);
				}
			} catch (InterruptedException e) {
				// end of the test
			}
		});
	}

	/** The plug-in's field of its shared instance. */
	public static Field plugin() throws Exception {
		// The static field that holds the Activator's shared instance, opened by reflection.
		Field plugin = Activator.class.getDeclaredField("plugin");
		plugin.setAccessible(true);
		return plugin;
	}

	/** A plug-in whose preference store is the store, holding the preferences' defaults. */
	public static void usePreferences(PreferenceStore store) throws Exception {
		// The static field takes a null receiver; the anonymous Activator answers every preference
		// lookup from the given store.
		plugin().set(null, new Activator() {
			@Override
			public IPreferenceStore getPreferenceStore() {
				return store;
			}
		});
		// Runs after the field is set, so the defaults go into the given store.
		new PreferenceInitializer().initializeDefaultPreferences();
	}

	@After
	public void tearDown() throws Exception {
		// Null only if setUp failed before the thread was created.
		if (sdmuThread != null) {
			sdmuThread.interrupt();
		}
		station.deactivate(null);
		// Clears the shared instance so the next test installs its own.
		plugin().set(null, null);
	}

	/** Run the acknowledged scenario to its end, answering OK to its dialogs, as the page does. */
	private void runScenario() throws Exception {
		// A started scenario waits in SCENARIO_USER_ACK until acked.
		controller.ack();
		Display display = Display.getCurrent();
		// Loops until the report says the scenario has ended, and fails if that takes more than 60
		// s.
		for (long end = System.currentTimeMillis() + 60000; item.getReport().isScenarioInProgress(); ) {
			assertTrue(System.currentTimeMillis() < end);
			if (item.getState() == DMIState.DIALOG) {
				controller.setDialogAnswer("OK");
			}
			// Runs one queued display event; when nothing is queued, it waits 5 ms instead of
			// spinning.
			if (!display.readAndDispatch()) {
				Thread.sleep(5);
			}
		}
		// A null family joins every job, so work the scenario scheduled as jobs is finished before
		// the report is checked.
		Job.getJobManager().join(null, null);
		assertNull(item.getReport().getException());
	}

	@Test
	public void statesFollowTheSdmuAndTheScenario() throws Exception {
		assertEquals(DMIState.NOT_ATTACHED, item.getState());
		// Attaching alone gives NOT_CONNECTED; only the Sdmu's connected flag moves the item to
		// CONNECTED.
		sdmu.setMesuredItem(item);
		assertSame(sdmu, controller.getAttachedSDMU());
		assertEquals(DMIState.NOT_CONNECTED, item.getState());
		sdmu.setConnected(true);
		assertEquals(DMIState.CONNECTED, item.getState());
		assertTrue(item.getReport().isSdmuConnected());

		controller.startScenario(KphMode.CALIBRATION);
		assertEquals(DMIState.SCENARIO_USER_ACK, item.getState());
		assertTrue(item.getReport().getReport().contains("Calibration"));
		controller.cancel();
		// The cancel is not applied synchronously, so this polls every 10 ms for up to 5 s until
		// the item is back to CONNECTED.
		for (long end = System.currentTimeMillis() + 5000; item.getState() != DMIState.CONNECTED; Thread.sleep(10)) {
			assertTrue(System.currentTimeMillis() < end);
		}
		assertFalse(item.getReport().isScenarioInProgress());
	}

	/** A scenario that measures the speed once. */
	private static class Sampling extends SdmuScenarioController {
		double speed;

		Sampling(DecoderMesuredItemController dmi) {
			super(dmi, "Mesure", "", 1, true);
		}

		@Override
		protected void run(ISdmuScenarioController itf) throws InterruptedException {
			// The three settings come from the base scenario and follow the store, so values set
			// before the scenario starts take effect.
			speed = itf.sampleSpeed(steadySampleCount, steadyThreshold, speedSampleCount);
		}
	}

	@Test
	public void speedSampledOnceSteady() throws Exception {
		sdmu.setMesuredItem(item);
		sdmu.setConnected(true);
		store.setValue("speedSampleCount", 3);
		Sampling sampling = new Sampling(controller);
		// Registered before start, so ack and the dialog answers in runScenario reach this
		// scenario.
		controller.setCurrentScenario(sampling);
		sampling.start();
		// 3 km/h more every 100 ms (the time the scenario takes per sample) up to 30 km/h
		long start = System.currentTimeMillis();
		// 0.03 km/h per ms: 15 km/h at 500 ms, capped at 30 from 1000 ms on.
		measure = () -> Math.min(30, (System.currentTimeMillis() - start) * 0.03);
		sdmuThread.start();
		runScenario();
		// Exactly 30 only if the samples that were kept came after the ramp flattened, which the
		// stabilization phase has to ensure.
		assertEquals(30, sampling.speed, 0);
		assertTrue(states.containsAll(EnumSet.of(DMIState.SCENARIO_SAMPLING_STABILIZATION, DMIState.SCENARIO_SAMPLING_ACQUISITION)));
	}

	@Test
	public void calibrationWritesTheSpeedTable() throws Exception {
		sdmu.setMesuredItem(item);
		sdmu.setConnected(true);
		// One sample each keeps the step-by-step calibration short.
		store.setValue("steadySampleCount", 1);
		store.setValue("speedSampleCount", 1);
		// At step 0 the speed is 0; otherwise it is CV 66+step as written, in km/h, or 0 until
		// written. For example, step 10 with CV 76 = 50 reads 50 km/h.
		measure = () -> (decoder.getSpeed() == 0) ? 0 : written.getOrDefault(66 + decoder.getSpeed(), 0);
		sdmuThread.start();
		controller.startScenario(KphMode.CALIBRATION);
		runScenario();
		// Step 28 at 5 km/h per step gives 140 as the maximum.
		assertEquals(140, item.getMaxKph(), 0);
		for (int step = 1; step <= 28; step++) {
			assertEquals("step " + step, 5 * step, (int) written.get(66 + step));
		}
		assertEquals(10, (int) written.get(3));
		// Checks only the bit worth 16 of CV 29.
		assertEquals(16, written.get(29) & 16);
		// the power action runs as a job: it may end after the scenario
		for (int i = 0; i < 50 && !station.isTrackPowerOn(); i++) Thread.sleep(100);
		assertTrue(station.isTrackPowerOn());
		// DIALOG must appear because the scenario asked at least one question, which runScenario
		// answered.
		assertTrue(states.containsAll(EnumSet.of(DMIState.SCENARIO_RUNNING, DMIState.SCENARIO_SAMPLING_ACQUISITION, DMIState.DIALOG)));
		assertEquals(DMIState.CONNECTED, item.getState());
	}
}

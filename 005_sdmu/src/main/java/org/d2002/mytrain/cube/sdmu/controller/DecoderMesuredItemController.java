package org.d2002.mytrain.cube.sdmu.controller;

import org.d2002.mytrain.core.modelmanager.contributor.AbstractContributorController;
import org.d2002.mytrain.cube.dcc.controller.decoder.DecoderController;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.Cube_dccPackage;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.Decoder;
import org.d2002.mytrain.cube.sdmu.model.sdmu.Sdmu.DMIReporting;
import org.d2002.mytrain.cube.sdmu.model.sdmu.Sdmu.DMIState;
import org.d2002.mytrain.cube.sdmu.model.sdmu.Sdmu.DecoderMesuredItem;
import org.d2002.mytrain.cube.sdmu.model.sdmu.Sdmu.KphMode;
import org.d2002.mytrain.cube.sdmu.model.sdmu.Sdmu.Sdmu;
import org.d2002.mytrain.cube.sdmu.model.sdmu.Sdmu.SdmuPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.impl.AdapterImpl;

/**
 * Controller of a decoder's measured item: its state and report (attached and connected SDMU,
 * speed measured, speed step of the decoder, scenario in progress), and the scenario it runs. The
 * samples of the attached SDMU go to the running scenario; a lost connection goes as a sample of
 * negative mileage. Called from the SDMU input thread and the scenario thread too: it only
 * touches the EMF model.
 */
public class DecoderMesuredItemController extends AbstractContributorController<DecoderMesuredItem, Decoder, DecoderController> {

	private volatile SdmuScenarioController currentScenario;

	/** The SDMU listened to, the attached one */
	private Sdmu listened;

	private final AdapterImpl listener = new AdapterImpl() {
		@Override
		public void notifyChanged(Notification msg) {
			Object feature = msg.getFeature();
			if (feature == SdmuPackage.Literals.MESURED_ITEM__SDMU) {
				listen();
			} else if (feature == SdmuPackage.Literals.SDMU__SPEED) {
				getReport().setSdmuSpeed(msg.getNewDoubleValue());
			} else if (feature == SdmuPackage.Literals.SDMU__SAMPLE_COUNT) {
				Sdmu sdmu = (Sdmu) msg.getNotifier();
				sample(sdmu.getMileage(), sdmu.getSpeed(), sdmu.getAcceleration());
			} else if (feature == SdmuPackage.Literals.SDMU__CONNECTED) {
				if (!msg.getNewBooleanValue()) {
					sample(-1, 0, 0);
				}
				updateState();
			} else if (feature == Cube_dccPackage.Literals.DECODER__SPEED) {
				getReport().setSpeedStep(msg.getNewIntValue());
			}
		}
	};

	public DecoderMesuredItemController(DecoderMesuredItem model) {
		super(model);
		model.eAdapters().add(listener);
		if (getContributedModel() != null) {
			getContributedModel().eAdapters().add(listener);
		}
		listen();
	}

	/**
	 * Listen to the attached SDMU (and no more to the one before).
	 */
	private synchronized void listen() {
		if (listened != null) {
			listened.eAdapters().remove(listener);
		}
		listened = getAttachedSDMU();
		if (listened != null) {
			listened.eAdapters().add(listener);
		}
		updateState();
	}

	private synchronized void sample(double mileage, double speed, double acceleration) {
		if (currentScenario != null) {
			currentScenario.sdmuSampleChanged(mileage, speed, acceleration);
			updateState();
		}
	}

	/**
	 * @return the SDMU attached to the item, null if none
	 */
	public Sdmu getAttachedSDMU() {
		return getModel().getSdmu();
	}

	public DMIReporting getReport() {
		return getModel().getReport();
	}

	synchronized void setCurrentScenario(SdmuScenarioController scenario) {
		currentScenario = scenario;
	}

	/**
	 * Set the item's state, from the scenario in progress or else from the attached SDMU, and the
	 * report's values that follow from it.
	 */
	public synchronized void updateState() {
		Sdmu sdmu = getAttachedSDMU();
		DMIState state;
		if (currentScenario != null) {
			state = currentScenario.getState();
		} else if (sdmu == null) {
			state = DMIState.NOT_ATTACHED;
		} else if (!sdmu.isConnected()) {
			state = DMIState.NOT_CONNECTED;
		} else {
			state = DMIState.CONNECTED;
		}
		DMIReporting report = getReport();
		report.setSdmuAttached(sdmu != null);
		report.setSdmuConnected((sdmu != null) && sdmu.isConnected());
		report.setScenarioInProgress(currentScenario != null);
		report.setSamplingInProgress((state == DMIState.SCENARIO_SAMPLING_STABILIZATION) || (state == DMIState.SCENARIO_SAMPLING_ACQUISITION));
		report.setEngineAbormalStop(state == DMIState.SCENARIO_ENGINE_STOPPED);
		if (currentScenario != null) {
			report.setReport(currentScenario.getReport());
			report.setActions(currentScenario.getActions());
		} else {
			report.setActions(null);
		}
		getModel().setState(state);
	}

	/**
	 * Start the scenario of the mode; it waits for {@link #ack()}.
	 *
	 * @throws IllegalStateException when a scenario is in progress
	 * @throws UnsupportedOperationException for a mode with no scenario (only CALIBRATION has one)
	 */
	public synchronized void startScenario(KphMode mode) {
		if (currentScenario != null) {
			throw new IllegalStateException("Un scénario est déjà en cours");
		}
		if (mode != KphMode.CALIBRATION) {
			throw new UnsupportedOperationException("Pas de scénario pour le mode " + mode);
		}
		SdmuScenarioController scenario = new CalibrationScenario(this);
		setCurrentScenario(scenario);
		scenario.start();
	}

	// The three calls below take no lock: the scenario thread may wait for it (updateState) while
	// they wait for that thread (start, stop).

	/** The operator agrees: the scenario in progress runs. */
	public void ack() {
		SdmuScenarioController scenario = currentScenario;
		if (scenario != null) {
			scenario.ack();
		}
	}

	/** The operator's answer to the dialog of the scenario in progress. */
	public void setDialogAnswer(String answer) {
		SdmuScenarioController scenario = currentScenario;
		if (scenario != null) {
			scenario.setDialogAnswer(answer);
		}
	}

	/** Stop the scenario in progress. */
	public void cancel() {
		SdmuScenarioController scenario = currentScenario;
		if (scenario != null) {
			scenario.cancel();
		}
	}
}

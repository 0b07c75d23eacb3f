package org.d2002.mytrain.cube.dcc.controller.commandstation;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.d2002.mytrain.core.factory.manager.AbstractController;
import org.d2002.mytrain.core.model.MyTrain.ItemStatus;
import org.d2002.mytrain.cube.dcc.controller.util.DccHelper;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.CommandStation;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.Cube_dccFactory;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.DccDirection;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.Decoder;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.Folder;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.impl.DecoderImpl;
import org.d2002.swt.job.JobAction;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

/**
 * Controller of a command station: its actions (activate, deactivate, track power on and off,
 * detection of the decoder on the programming track), run as jobs, and the operations the
 * decoders need from it, which each kind of station does with its hardware.
 */
public abstract class AbstractCommandStationController<M extends CommandStation> extends AbstractController<M> {

	public static final String ACTION_ACTIVATE = "org.d2002.mytrain.cube.dcc.commandstation.activate"; //$NON-NLS-1$
	public static final String ACTION_DEACTIVATE = "org.d2002.mytrain.cube.dcc.commandstation.deactivate"; //$NON-NLS-1$
	public static final String ACTION_POWERON = "org.d2002.mytrain.cube.dcc.commandstation.poweron"; //$NON-NLS-1$
	public static final String ACTION_POWEROFF = "org.d2002.mytrain.cube.dcc.commandstation.poweroff"; //$NON-NLS-1$
	public static final String ACTION_DETECTDECODER = "org.d2002.mytrain.cube.dcc.commandstation.detectdecoder"; //$NON-NLS-1$

	/** A job step of an action. */
	private interface Step {
		void run(IProgressMonitor monitor) throws Exception;
	}

	public AbstractCommandStationController(M model) {
		super(model);
	}

	private void addJobAction(String id, String text, final Step step) {
		addAction(id, new JobAction(text) {
			@Override
			protected IStatus run(IProgressMonitor monitor) throws Exception {
				step.run(monitor);
				return Status.OK_STATUS;
			}
		});
	}

	@Override
	protected void makeActions() {
		addJobAction(ACTION_ACTIVATE, "Activer la centrale", this::activate);
		addJobAction(ACTION_DEACTIVATE, "Désactiver la centrale", this::deactivate);
		addJobAction(ACTION_POWERON, "Mettre la voie sous tension", m -> setTrackPower(true));
		addJobAction(ACTION_POWEROFF, "Couper la tension de la voie", m -> setTrackPower(false));
		addJobAction(ACTION_DETECTDECODER, "Ajouter la machine présente sur la voie de service", m -> detectDecoderOnProgrammingTrack(m, null));
	}

	// ================================================================================
	// Hardware, done by each kind of station
	// ================================================================================

	/** Open the link with the station. */
	protected abstract void connect() throws Exception;

	/** Close the link with the station. */
	protected abstract void disconnect() throws Exception;

	public abstract void setTrackPower(boolean on) throws Exception;

	/**
	 * @param speed speed step 0..28
	 */
	public abstract void setSpeedAndDirection(Decoder decoder, int speed, DccDirection direction) throws Exception;

	/**
	 * @param functionState bit n on = function Fn on
	 */
	public abstract void setFunctionState(Decoder decoder, int functionState) throws Exception;

	/**
	 * Read a CV of the decoder on the programming track.
	 *
	 * @throws org.d2002.mytrain.cube.dcc.controller.exception.NoDecoderOnProgrammingTrackDCCException
	 *             when no decoder answers
	 */
	public abstract int readCV(int cvNumber) throws Exception;

	/**
	 * Write a CV of the decoder on the programming track.
	 */
	public abstract void writeCV(int cvNumber, int value) throws Exception;

	// ================================================================================
	// Actions
	// ================================================================================

	/**
	 * Connect the station and make it the active one; the station active before is deactivated.
	 */
	public void activate(IProgressMonitor monitor) throws Exception {
		CommandStationManager manager = CommandStationManager.getInstance();
		AbstractCommandStationController<?> previous = manager.getActiveCommandStationController();
		if ((previous != null) && (previous != this)) {
			previous.deactivate(monitor);
		}
		try {
			connect();
		} catch (Exception e) {
			getModel().setStatus(ItemStatus.ERROR);
			throw e;
		}
		getModel().setStatus(ItemStatus.ACTIVE);
		manager.setActiveCommandStation(getModel());
	}

	public void deactivate(IProgressMonitor monitor) throws Exception {
		try {
			disconnect();
		} finally {
			getModel().setStatus(ItemStatus.INACTIVE);
			CommandStationManager manager = CommandStationManager.getInstance();
			if (manager.getActiveCommandStation() == getModel()) {
				manager.setActiveCommandStation(null);
			}
		}
	}

	/**
	 * @throws IllegalStateException when the station is not active
	 */
	protected void assertActive() {
		if (getModel().getStatus() != ItemStatus.ACTIVE) {
			throw new IllegalStateException("La centrale " + getModel().getName() + " n'est pas activée");
		}
	}

	private static int read(Map<Integer, Integer> values, AbstractCommandStationController<?> controller, int cvNumber) throws Exception {
		int value = controller.readCV(cvNumber);
		values.put(cvNumber, value);
		return value;
	}

	/**
	 * Read the identifying CVs of the decoder on the programming track (configuration, address,
	 * version, manufacturer), find the known decoder with that address or else add a new one to
	 * the folder (to the decoder container when the folder is null), store the CVs read in it and
	 * link it as the decoder on this station's programming track.
	 */
	public Decoder detectDecoderOnProgrammingTrack(IProgressMonitor monitor, Folder folder) throws Exception {
		Map<Integer, Integer> values = new LinkedHashMap<Integer, Integer>();
		int cv29 = read(values, this, DccHelper.CV_CONFIGURATION);
		if ((cv29 & (1 << DccHelper.CV29_LONG_ADDRESS)) != 0) {
			read(values, this, DccHelper.CV_EXTENDED_ADDRESS_HIGH);
			read(values, this, DccHelper.CV_EXTENDED_ADDRESS_LOW);
		} else {
			read(values, this, DccHelper.CV_PRIMARY_ADDRESS);
		}
		read(values, this, DccHelper.CV_MANUFACTURER_VERSION);
		read(values, this, DccHelper.CV_MANUFACTURER_ID);

		DecoderImpl detected = (DecoderImpl)Cube_dccFactory.eINSTANCE.createDecoder();
		for (Map.Entry<Integer, Integer> entry : values.entrySet()) {
			DccHelper.setCVValueFromDecoder(detected, entry.getKey(), entry.getValue());
		}
		CommandStationManager manager = CommandStationManager.getInstance();
		List<Decoder> known = manager.getDecoderByAddress(detected.getAddress());
		Decoder decoder;
		if (known.isEmpty()) {
			decoder = detected;
			decoder.setName("Machine " + detected.getAddress());
			manager.addDecoder(decoder, folder);
		} else {
			decoder = known.get(0);
			for (Map.Entry<Integer, Integer> entry : values.entrySet()) {
				DccHelper.setCVValueFromDecoder((DecoderImpl)decoder, entry.getKey(), entry.getValue());
			}
		}
		getModel().setDecoderOnProgrammingTrack(decoder);
		manager.saveDecoder(decoder);
		return decoder;
	}
}

package org.d2002.mytrain.cube.dcc.controller.decoder;

import java.util.ArrayList;
import java.util.TreeSet;

import org.d2002.mytrain.core.factory.manager.AbstractController;
import org.d2002.mytrain.cube.dcc.controller.commandstation.AbstractCommandStationController;
import org.d2002.mytrain.cube.dcc.controller.commandstation.CommandStationManager;
import org.d2002.mytrain.cube.dcc.controller.exception.NoDecoderOnProgrammingTrackDCCException;
import org.d2002.mytrain.cube.dcc.controller.util.DccHelper;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.ConfigurationVariable;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.DccDirection;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.Decoder;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.impl.DecoderImpl;
import org.d2002.swt.job.JobAction;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.dialogs.IInputValidator;
import org.eclipse.jface.dialogs.InputDialog;
import org.eclipse.jface.window.Window;
import org.eclipse.rap.rwt.RWT;
import org.eclipse.rap.rwt.client.service.UrlLauncher;

/**
 * Controller of a decoder: speed, direction, functions and CVs, through the active command
 * station; the CVs are read and written on its programming track.
 */
public class DecoderController extends AbstractController<Decoder> {

	public static final String ACTION_OPENHANDLER = "org.d2002.mytrain.cube.dcc.decoder.openhandler"; //$NON-NLS-1$
	public static final String ACTION_ENTERPROGRAMMINGMODE = "org.d2002.mytrain.cube.dcc.decoder.enterprogrammingmode"; //$NON-NLS-1$
	public static final String ACTION_EXITPROGRAMMINGMODE = "org.d2002.mytrain.cube.dcc.decoder.exitprogrammingmode"; //$NON-NLS-1$
	public static final String ACTION_READALLCV = "org.d2002.mytrain.cube.dcc.decoder.readallcv"; //$NON-NLS-1$
	public static final String ACTION_READCV = "org.d2002.mytrain.cube.dcc.decoder.readcv"; //$NON-NLS-1$
	public static final String ACTION_WRITECV = "org.d2002.mytrain.cube.dcc.decoder.writecv"; //$NON-NLS-1$

	/** Path of the RAP entry point showing the handler of the decoder given by the parameter id. */
	public static final String HANDLER_PATH = "dcchandler"; //$NON-NLS-1$

	/** Read by "read all CVs" besides those the decoder model already holds. */
	private static final int[] NMRA_CVS = {1, 2, 3, 4, 5, 6, 7, 8, 17, 18, 29};

	/** A job step of an action. */
	private interface Step {
		void run() throws Exception;
	}

	public DecoderController(Decoder model) {
		super(model);
	}

	private JobAction jobAction(String text, final Step step) {
		return new JobAction(text) {
			@Override
			protected IStatus run(IProgressMonitor monitor) throws Exception {
				step.run();
				return Status.OK_STATUS;
			}
		};
	}

	@Override
	protected void makeActions() {
		addAction(ACTION_OPENHANDLER, new Action("Ouvrir la manette") {
			@Override
			public void run() {
				RWT.getClient().getService(UrlLauncher.class).openURL(HANDLER_PATH + "?id=" + getModel().getId()); //$NON-NLS-1$
			}
		});
		addAction(ACTION_ENTERPROGRAMMINGMODE, jobAction("Placer sur la voie de programmation", this::enterProgrammingMode));
		addAction(ACTION_EXITPROGRAMMINGMODE, jobAction("Retirer de la voie de programmation", this::exitProgrammingMode));
		addAction(ACTION_READALLCV, jobAction("Lire toutes les CV", this::readAllCV));
		addAction(ACTION_READCV, new JobAction("Lire une CV") {
			private int cvNumber;

			@Override
			protected boolean prerun() {
				InputDialog dialog = new InputDialog(null, getText(), "Numéro de la CV (1 à 1024) :", "1", new IInputValidator() {
					@Override
					public String isValid(String newText) {
						try {
							DccHelper.assertCVNumber(Integer.parseInt(newText.trim()));
							return null;
						} catch (IllegalArgumentException e) {
							return "Numéro de CV invalide";
						}
					}
				});
				if (dialog.open() != Window.OK) {
					return false;
				}
				cvNumber = Integer.parseInt(dialog.getValue().trim());
				return true;
			}

			@Override
			protected IStatus run(IProgressMonitor monitor) throws Exception {
				readCV(cvNumber);
				return Status.OK_STATUS;
			}
		});
		addAction(ACTION_WRITECV, jobAction("Ecrire les CV modifiées", this::writeCV));
	}

	/**
	 * @throws IllegalStateException when no station is active
	 */
	private AbstractCommandStationController<?> getActiveController() {
		AbstractCommandStationController<?> controller = CommandStationManager.getInstance().getActiveCommandStationController();
		if (controller == null) {
			throw new IllegalStateException("Aucune centrale active");
		}
		return controller;
	}

	/**
	 * The active station, provided this decoder is on its programming track.
	 */
	private AbstractCommandStationController<?> getProgrammingController() throws NoDecoderOnProgrammingTrackDCCException {
		AbstractCommandStationController<?> controller = getActiveController();
		if (getModel().getProgrammingCommandStation() != controller.getModel()) {
			throw new NoDecoderOnProgrammingTrackDCCException();
		}
		return controller;
	}

	/**
	 * Put the decoder on the programming track of the active station.
	 */
	public void enterProgrammingMode() {
		getModel().setProgrammingCommandStation(getActiveController().getModel());
	}

	public void exitProgrammingMode() {
		getModel().setProgrammingCommandStation(null);
	}

	/**
	 * Read from the decoder the CVs its model holds and the NMRA ones, then save it.
	 */
	public void readAllCV() throws Exception {
		AbstractCommandStationController<?> controller = getProgrammingController();
		TreeSet<Integer> numbers = new TreeSet<Integer>();
		for (int n : NMRA_CVS) {
			numbers.add(n);
		}
		for (ConfigurationVariable cv : getModel().getCV()) {
			numbers.add(cv.getNumber());
		}
		for (int n : numbers) {
			DccHelper.setCVValueFromDecoder((DecoderImpl)getModel(), n, controller.readCV(n));
		}
		CommandStationManager.getInstance().saveDecoder(getModel());
	}

	public void readCV(int cvNumber) throws Exception {
		DccHelper.setCVValueFromDecoder((DecoderImpl)getModel(), cvNumber, getProgrammingController().readCV(cvNumber));
		CommandStationManager.getInstance().saveDecoder(getModel());
	}

	/**
	 * Write to the decoder the CVs changed in its model (those not read), then save it.
	 */
	public void writeCV() throws Exception {
		AbstractCommandStationController<?> controller = getProgrammingController();
		for (ConfigurationVariable cv : new ArrayList<ConfigurationVariable>(getModel().getCV())) {
			if (!cv.isRead()) {
				controller.writeCV(cv.getNumber(), cv.getValue());
				DccHelper.setCVValueFromDecoder((DecoderImpl)getModel(), cv.getNumber(), cv.getValue());
			}
		}
		CommandStationManager.getInstance().saveDecoder(getModel());
	}

	private static RuntimeException unchecked(Exception e) {
		return (e instanceof RuntimeException) ? (RuntimeException)e : new IllegalStateException(e.getMessage(), e);
	}

	/**
	 * Send speed and direction through the active station, then set them in the model.
	 */
	public void setDecoderSpeedAndDirection(int speed, DccDirection direction) {
		try {
			getActiveController().setSpeedAndDirection(getModel(), speed, direction);
		} catch (Exception e) {
			throw unchecked(e);
		}
		getModel().setSpeed(speed);
		getModel().setDirection(direction);
	}

	/**
	 * Switch function Fn on or off through the active station, then in the model's function state.
	 */
	public void setFunction(int number, boolean on) {
		int state = getModel().getFunctionState();
		state = on ? (state | (1 << number)) : (state & ~(1 << number));
		try {
			getActiveController().setFunctionState(getModel(), state);
		} catch (Exception e) {
			throw unchecked(e);
		}
		getModel().setFunctionState(state);
	}

	/**
	 * @return the value of the CV in the model, 0 when it holds none
	 */
	public int getCVValue(int cvNumber) {
		return DccHelper.getCVValue(getModel(), cvNumber);
	}

	/**
	 * Set the CV in the model; written to the decoder by {@link #ACTION_WRITECV}.
	 */
	public void setCVValue(int cvNumber, int value) {
		DccHelper.setCVValue((DecoderImpl)getModel(), cvNumber, value);
	}
}

/*
 * Shows the command station that CommandStationManager reports as active, with its label and
 * status, on an LCD label. Two buttons run the active controller's power-on and power-off actions.
 * The label is rebuilt by refresh at construction, after each button press and when the panel is
 * shown; joystick input is refused.
 */
package org.d2002.mytrain.cube.dcc.gui.emfformpages;

import org.d2002.mytrain.core.modelmanager.ModelManager;
import org.d2002.mytrain.cube.dcc.controller.commandstation.AbstractCommandStationController;
import org.d2002.mytrain.cube.dcc.controller.commandstation.CommandStationManager;
import org.d2002.mytrain.cube.dcc.gui.ewidget.handler.DecoderPanelSteelButtonAndLCD;
import org.d2002.mytrain.cube.dcc.gui.ewidget.handler.IDecoderPanel;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.CommandStation;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.Decoder;
import org.d2002.swt.widget.steelseries4rap.SteelButton;
import org.d2002.swt.widget.steelseries4rap.SteelLCDLabel;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;

/**
 * Handler panel of the active command station: its name and state, and the track power switched
 * on or off.
 */
public class DecoderPanelCommandStation extends DecoderPanelSteelButtonAndLCD<Decoder> implements IDecoderPanel {

	private SteelLCDLabel lblStation;

	public DecoderPanelCommandStation(Composite parent, int style) {
		super(parent, style, 4, 96, 1.55, SWT.CENTER, SWT.CENTER, 12);
		lblStation = new SteelLCDLabel(cmpChildren, SWT.NONE);
		lblStation.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
		lcdButtons.setButtonLabels("ON", "OFF"); //$NON-NLS-1$ //$NON-NLS-2$
		lcdButtons.setActionLabels("Mettre sous tension", "Couper la tension");
		lcdButtons.setButtonData(AbstractCommandStationController.ACTION_POWERON, AbstractCommandStationController.ACTION_POWEROFF);
		lcdButtons.setButtonSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				String action = lcdButtons.getButtonData((SteelButton)e.widget);
				// The controller is looked up at each press, so the button acts on whichever
				// station is active then; with no active station nothing runs.
				AbstractCommandStationController<?> controller = CommandStationManager.getInstance().getActiveCommandStationController();
				if ((action != null) && (controller != null)) {
					controller.getAction(action).run();
				}
				// Refreshing even when nothing ran updates the label to the station now active, or
				// to none.
				refresh();
			}
		});
		refresh();
	}

	/**
	 * Show the active station.
	 */
	void refresh() {
		CommandStation station = CommandStationManager.getInstance().getActiveCommandStation();
		if (station == null) {
			lblStation.setText("Centrale<br/>Aucune centrale active");
		} else {
			// The "<br/>" markers split the LCD text into lines: a title, the station's label from
			// the model manager's label provider, then its status literal.
			lblStation.setText("Centrale<br/>" + ModelManager.getInstance().getLabelProvider().getText(station) + "<br/>" + station.getStatus().getLiteral());
		}
	}

	public boolean notifyJoystickChange(SelectionEvent joystickSelection) {
		return false;
	}

	public void notifyShow() {
		refresh();
	}

	public void notifyHide() {
	}
}

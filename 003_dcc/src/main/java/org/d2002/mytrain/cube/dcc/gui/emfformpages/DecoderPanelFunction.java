/*
 * Lists the decoder's activated function descriptions across the LCD buttons, one page at a time,
 * each label showing the function's name and whether its bit in the decoder's function state is
 * set. Two feature binders redraw the list whenever that state or the description list changes. A
 * press sends the new state through the decoder controller, and a model change returns to the
 * first page.
 */
package org.d2002.mytrain.cube.dcc.gui.emfformpages;

import java.util.ArrayList;
import java.util.List;

import org.d2002.mytrain.core.emf.ewidget.binder.FeatureBinder;
import org.d2002.mytrain.cube.dcc.Activator;
import org.d2002.mytrain.cube.dcc.controller.decoder.DecoderController;
import org.d2002.mytrain.cube.dcc.gui.ewidget.handler.DecoderPanelSteelButtonAndLCD;
import org.d2002.mytrain.cube.dcc.gui.ewidget.handler.IDecoderPanel;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.Cube_dccPackage;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.Decoder;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.DecoderFunctionBehavior;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.DecoderFunctionDescription;
import org.d2002.swt.widget.steelseries4rap.SteelButton;
import org.d2002.swt.widget.steelseries4rap.SteelLCDLabel;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;

/**
 * Handler panel of the decoder's functions: one button per active function description (in the
 * decoder's order), its LCD label giving the name and the state; with more functions than
 * buttons, the last button turns the page. A button switches a toggle function, and switches a
 * push function on then off.
 */
public class DecoderPanelFunction extends DecoderPanelSteelButtonAndLCD<Decoder> implements IDecoderPanel {

	private SteelLCDLabel lblTitle;

	private int page = 0;

	public DecoderPanelFunction(Composite parent, int style) {
		super(parent, style, 4, 96, 1.55, SWT.CENTER, SWT.CENTER, 12);
		lblTitle = new SteelLCDLabel(cmpChildren, SWT.NONE);
		lblTitle.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
		lblTitle.setText("Fonctions");
		lcdButtons.setButtonSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				buttonSelected((SteelButton)e.widget);
			}
		});
		// Both binders ignore the value they are given and just redraw, so any change of the state
		// bits or of the descriptions refreshes names, states and paging.
		new FeatureBinder<Object>(this, Cube_dccPackage.Literals.DECODER__FUNCTION_STATE) {
			@Override
			protected void setWValue(Object value) {
				refresh();
			}
		};
		new FeatureBinder<Object>(this, Cube_dccPackage.Literals.DECODER__FUNCTION_DESCRIPTION) {
			@Override
			protected void setWValue(Object value) {
				refresh();
			}
		};
		refresh();
	}

	/**
	 * Returns the descriptions whose activated flag is set, in the decoder's order; with no model
	 * the list is empty.
	 */
	private List<DecoderFunctionDescription> getFunctions() {
		List<DecoderFunctionDescription> functions = new ArrayList<DecoderFunctionDescription>();
		if (getBinder().getModel() != null) {
			for (DecoderFunctionDescription function : getBinder().getModel().getFunctionDescription()) {
				if (function.isActivated()) {
					functions.add(function);
				}
			}
		}
		return functions;
	}

	/**
	 * Function number n is bit n of the function state: with state 5 (binary 101), F0 and F2 are
	 * on and F1 is off. With no model every function counts as off.
	 */
	private boolean isOn(int number) {
		return (getBinder().getModel() != null) && (((getBinder().getModel().getFunctionState() >> number) & 1) != 0);
	}

	/**
	 * Show the functions of the current page and their state.
	 */
	void refresh() {
		if (!isDisposed()) {
			page = showPage(getFunctions(), page, f -> "F" + f.getNumber(), //$NON-NLS-1$
					f -> ((f.getName() == null) ? "" : f.getName()) + "<br/>" + (isOn(f.getNumber()) ? "ON" : "OFF")); //$NON-NLS-1$
		}
	}

	private void buttonSelected(SteelButton button) {
		Object data = lcdButtons.getButtonData(button);
		if (NEXT_PAGE.equals(data)) {
			page++;
			refresh();
		} else if (data instanceof DecoderFunctionDescription) {
			DecoderFunctionDescription function = (DecoderFunctionDescription)data;
			DecoderController controller = getBinder().getController(DecoderController.class);
			try {
				// A momentary function is switched on and then at once off, as a pulse; any other
				// behaviour is set to the opposite of its current bit, so F2 with state 5 is sent
				// off.
				if (function.getBehavior() == DecoderFunctionBehavior.MOMENTARY) {
					controller.setFunction(function.getNumber(), true);
					controller.setFunction(function.getNumber(), false);
				} else {
					controller.setFunction(function.getNumber(), !isOn(function.getNumber()));
				}
			} catch (Exception e) {
				Activator.logger.openErrorBox(e);
			}
		}
	}

	@Override
	protected void notifyChangeOfModel() {
		// A new decoder may have fewer functions, so paging restarts at the first page.
		page = 0;
		refresh();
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

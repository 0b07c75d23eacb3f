/*
 * Builds a grid of buttons controlling a decoder's functions: a fixed cab-view toggle followed by
 * one button per activated function description. A FeatureBinder on the function-state feature
 * keeps the toggle buttons in step with the decoder's bits. notifyChangeOfModel rebuilds the
 * function buttons for a new decoder. A press goes through switchFunction to the DecoderController
 * that FactoryManager returns for the model. Listeners given to addButtonSelectionListener are
 * stored, so buttons created later receive them too.
 */
package org.d2002.mytrain.cube.dcc.gui.ewidget;

import java.util.ArrayList;
import java.util.List;

import org.d2002.mytrain.core.emf.ewidget.binder.FeatureBinder;
import org.d2002.mytrain.core.emf.ewidget.binder.IEFeatureBindedControl;
import org.d2002.mytrain.core.factory.manager.FactoryManager;
import org.d2002.mytrain.cube.dcc.controller.decoder.DecoderController;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.Cube_dccPackage;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.Decoder;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.DecoderFunctionBehavior;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.DecoderFunctionDescription;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

/**
 * The buttons of a decoder, in n columns: the cab view (on or off), then one per active function
 * description, bound to the decoder's function state (the model comes from the enclosing bound
 * composite). A toggle function is switched by its button, a push function switched on then off.
 */
public class EDecoderButtons extends Composite implements IEFeatureBindedControl<Integer> {

	/**
	 * Key of the widget data holding a button's DecoderFunctionDescription; the cab-view button
	 * has none, which is how it is told apart from the function buttons.
	 */
	private static final String FUNCTION = EDecoderButtons.class.getCanonicalName() + ".function"; //$NON-NLS-1$

	private final FeatureBinder<Integer> binder;

	private final Button btnCabView;

	/**
	 * Kept so createButton can attach them to the buttons rebuilt after each model change.
	 */
	private final List<SelectionListener> listeners = new ArrayList<SelectionListener>();

	public EDecoderButtons(Composite parent, int style, int n) {
		super(parent, style);
		// n equal-width columns, filled row by row in creation order, the cab view first.
		setLayout(new GridLayout(n, true));
		btnCabView = createButton("Vue cabine", SWT.TOGGLE);
		// Maps the function-state integer to the buttons, with bit k holding function k. For value
		// 5 (binary 101), the toggle buttons for F0 and F2 are selected and F1's is not; a null
		// value clears them all. Push buttons and the cab view are skipped.
		binder = new FeatureBinder<Integer>(this, Cube_dccPackage.Literals.DECODER__FUNCTION_STATE) {
			@Override
			protected void setWValue(Integer value) {
				for (Control control : getChildren()) {
					DecoderFunctionDescription function = (DecoderFunctionDescription)control.getData(FUNCTION);
					if ((function != null) && ((((Button)control).getStyle() & SWT.TOGGLE) != 0)) {
						((Button)control).setSelection((value != null) && (((value >> function.getNumber()) & 1) != 0));
					}
				}
			}
		};
	}

	private Button createButton(String text, int style) {
		Button button = new Button(this, style);
		button.setText(text);
		button.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		// Every listener registered so far is attached, so a button made after
		// addButtonSelectionListener still reports to it.
		for (SelectionListener listener : listeners) {
			button.addSelectionListener(listener);
		}
		return button;
	}

	/**
	 * A button per active function of the new decoder.
	 */
	protected void notifyChangeOfModel() {
		// Everything but the cab-view button is disposed, so it stays the first child while the
		// old decoder's buttons disappear.
		for (Control control : getChildren()) {
			if (control != btnCabView) {
				control.dispose();
			}
		}
		Decoder decoder = (Decoder)binder.getModel();
		if (decoder != null) {
			for (DecoderFunctionDescription function : decoder.getFunctionDescription()) {
				// Descriptions that are not activated get no button.
				if (function.isActivated()) {
					// The caption is F, the number and the name, e.g. "F3 Horn", or "F3 " when the
					// name is null; a MOMENTARY function gets a push button, any other behaviour a
					// toggle.
					Button button = createButton("F" + function.getNumber() + " " + ((function.getName() == null) ? "" : function.getName()), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
							(function.getBehavior() == DecoderFunctionBehavior.MOMENTARY) ? SWT.PUSH : SWT.TOGGLE);
					// Tag read back by setWValue and switchFunction.
					button.setData(FUNCTION, function);
					// Added after the shared listeners attached in createButton, so those run
					// first.
					button.addSelectionListener(new SelectionAdapter() {
						@Override
						public void widgetSelected(SelectionEvent e) {
							switchFunction((Button)e.widget);
						}
					});
				}
			}
		}
		layout(true, true);
	}

	/**
	 * For a toggle the new selection is sent; a push button sends on then off in sequence, giving
	 * a momentary pulse.
	 */
	private void switchFunction(Button button) {
		DecoderFunctionDescription function = (DecoderFunctionDescription)button.getData(FUNCTION);
		try {
			// Clears an error decoration left by an earlier failed switch.
			binder.undecorate();
			DecoderController controller = FactoryManager.getInstance().getController(binder.getModel(), true);
			if ((button.getStyle() & SWT.TOGGLE) != 0) {
				controller.setFunction(function.getNumber(), button.getSelection());
			} else {
				controller.setFunction(function.getNumber(), true);
				controller.setFunction(function.getNumber(), false);
			}
		} catch (Exception e) {
			// Any exception from the controller lookup or from either send ends here, so it shows
			// on the binder instead of reaching the SWT event loop.
			binder.decorate(e);
			binder.resetBinding();
		}
	}

	/**
	 * The listener gets the selections of all the buttons, those made later included.
	 */
	public void addButtonSelectionListener(SelectionListener listener) {
		// Existing children are cast to Button, which holds because the cab view and
		// createButton's buttons are the only children this class makes.
		listeners.add(listener);
		for (Control control : getChildren()) {
			((Button)control).addSelectionListener(listener);
		}
	}

	public Button getCabViewButton() {
		return btnCabView;
	}

	/**
	 * Same binder as getBinder.
	 */
	public FeatureBinder<Integer> getFeatureBinder() {
		return binder;
	}

	@Override
	public FeatureBinder<Integer> getBinder() {
		return binder;
	}

	@Override
	protected void checkSubclass() {
	}
}

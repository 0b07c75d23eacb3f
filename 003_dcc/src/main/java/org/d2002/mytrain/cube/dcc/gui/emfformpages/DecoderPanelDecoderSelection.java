/*
 * Lists the decoders known to CommandStationManager across the LCD buttons, one page at a time,
 * and on a press binds the chosen decoder to the handler's binder. The decoder of this panel's own
 * model is marked in its label. The list is redrawn at construction, on model change and when
 * shown.
 */
package org.d2002.mytrain.cube.dcc.gui.emfformpages;

import org.d2002.mytrain.cube.dcc.controller.commandstation.CommandStationManager;
import org.d2002.mytrain.cube.dcc.gui.ewidget.handler.DecoderPanelSteelButtonAndLCD;
import org.d2002.mytrain.cube.dcc.gui.ewidget.handler.IDecoderPanel;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.Decoder;
import org.d2002.swt.widget.steelseries4rap.SteelButton;
import org.d2002.swt.widget.steelseries4rap.SteelLCDLabel;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;

/**
 * Handler panel choosing the handler's decoder: one button per decoder (its address), the LCD
 * label giving its name, the handler's one marked; with more decoders than buttons, the last
 * button turns the page.
 */
public class DecoderPanelDecoderSelection extends DecoderPanelSteelButtonAndLCD<Decoder> implements IDecoderPanel {

	private SteelLCDLabel lblTitle;

	private int page = 0;

	public DecoderPanelDecoderSelection(Composite parent, int style) {
		super(parent, style, 4, 96, 1.55, SWT.CENTER, SWT.CENTER, 12);
		lblTitle = new SteelLCDLabel(cmpChildren, SWT.NONE);
		lblTitle.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
		lblTitle.setText("Choix de la machine");
		lcdButtons.setButtonSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				Object data = lcdButtons.getButtonData((SteelButton)e.widget);
				if (NEXT_PAGE.equals(data)) {
					// The page counter only grows here; refresh stores what showPage returns, so
					// showPage decides what a number past the last page becomes.
					page++;
					refresh();
				} else if ((data instanceof Decoder) && (getHandler() != null)) {
					// The choice is set on the handler's model, not this panel's; nothing happens
					// when the panel has no handler.
					getHandler().getBinder().setModel((Decoder)data);
				}
			}
		});
		refresh();
	}

	/**
	 * Show the decoders of the current page.
	 */
	void refresh() {
		// A disposed panel is skipped, since its widgets can no longer be updated.
		if (!isDisposed()) {
			// A null address or name shows as empty text; "&gt; " is an escaped '>' put before the
			// name of the bound decoder.
			page = showPage(CommandStationManager.getInstance().getDecoderList(), page, d -> (d.getAddress() == null) ? "" : d.getAddress(),
					d -> ((d == getBinder().getModel()) ? "&gt; " : "") + ((d.getName() == null) ? "" : d.getName())); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		}
	}

	@Override
	protected void notifyChangeOfModel() {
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

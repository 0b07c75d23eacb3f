/*
 * Shows in a browser the camera stream of the decoder bound to the panel, its video address, or a
 * placeholder text. The LCD buttons pick the source. Changing the model or hiding the panel goes
 * back to the placeholder, so the browser leaves the previous page.
 */
package org.d2002.mytrain.cube.dcc.gui.emfformpages;

import org.d2002.mytrain.cube.dcc.gui.ewidget.handler.DecoderPanelSteelButtonAndLCD;
import org.d2002.mytrain.cube.dcc.gui.ewidget.handler.IDecoderPanel;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.Decoder;
import org.d2002.swt.widget.steelseries4rap.SteelButton;
import org.eclipse.swt.SWT;
import org.eclipse.swt.browser.Browser;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;

/**
 * Handler panel showing the decoder's camera or its video (the cab view) in a browser; hidden,
 * it shows nothing.
 */
public class DecoderPanelCamera extends DecoderPanelSteelButtonAndLCD<Decoder> implements IDecoderPanel {

	private static final String CAMERA = "camera"; //$NON-NLS-1$
	private static final String VIDEO = "video"; //$NON-NLS-1$

	private Browser browser;

	public DecoderPanelCamera(Composite parent, int style) {
		super(parent, style, 4, 96, 1.55, SWT.CENTER, SWT.CENTER, 12);
		browser = new Browser(cmpChildren, SWT.NONE);
		GridData gd_browser = new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1);
		gd_browser.widthHint = 160;
		gd_browser.heightHint = 120;
		browser.setLayoutData(gd_browser);
		lcdButtons.setButtonLabels("CAM", "VIDEO", "OFF"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		lcdButtons.setActionLabels("Caméra", "Vue cabine", "Arrêt");
		// Only the first two buttons get data; for the third, show receives whatever getButtonData
		// returns, and anything other than the two constants gives the placeholder.
		lcdButtons.setButtonData(CAMERA, VIDEO);
		lcdButtons.setButtonSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				show(lcdButtons.getButtonData((SteelButton)e.widget));
			}
		});
		// The browser starts on the placeholder text.
		show(null);
	}

	/**
	 * Show the camera, the video or (for any other source, or without its address) nothing.
	 */
	void show(String source) {
		Decoder decoder = getBinder().getModel();
		String url = null;
		if ((decoder != null) && CAMERA.equals(source) && (decoder.getCamera() != null)) {
			url = decoder.getCamera().getUrl();
		} else if ((decoder != null) && VIDEO.equals(source)) {
			url = decoder.getVideo();
		}
		// A null or empty address counts as no source: a decoder whose video is "" shows the
		// placeholder rather than loading an empty URL.
		if ((url == null) || url.isEmpty()) {
			browser.setText("<center><I>Vue cabine désactivée");
		} else {
			browser.setUrl(url);
		}
	}

	@Override
	protected void notifyChangeOfModel() {
		show(null);
	}

	public boolean notifyJoystickChange(SelectionEvent joystickSelection) {
		return false;
	}

	/**
	 * Showing the panel does not restart a source; the user picks one again.
	 */
	public void notifyShow() {
	}

	public void notifyHide() {
		show(null);
	}
}

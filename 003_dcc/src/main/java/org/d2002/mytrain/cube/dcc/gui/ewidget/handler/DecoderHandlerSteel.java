package org.d2002.mytrain.cube.dcc.gui.ewidget.handler;

import org.d2002.mytrain.core.emf.ewidget.binder.EObjectBindedComposite;
import org.d2002.mytrain.core.emf.ewidget.binder.FeatureBinder;
import org.d2002.mytrain.core.factory.manager.FactoryManager;
import org.d2002.mytrain.core.factory.manager.ISWTControlFactory;
import org.d2002.mytrain.cube.dcc.Activator;
import org.d2002.mytrain.cube.dcc.controller.decoder.DecoderController;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.Cube_dccPackage;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.DccDirection;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.Decoder;
import org.d2002.swt.widget.steelseries4rap.SteelButton;
import org.d2002.swt.widget.steelseries4rap.SteelLCD;
import org.d2002.swt.widget.steelseries4rap.SteelLCDLabel;
import org.d2002.swt.widget.steelseries4rap.SteelLCDText;
import org.d2002.swt.widget.steelseries4rap.SteelThrottle;
import org.eclipse.rap.json.JsonObject;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StackLayout;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.graphics.Color;

/**
 * Steel handler of a decoder: the decoder's name, a stack of panels (those the factories give for
 * {@link #UWL_DECODERPANEL}) shown one at a time and changed with the button beside the name, and
 * a throttle with its LCD (speed, direction arrows) driving the decoder. The throttle is the
 * handler's joystick: its moves go first to the shown panel, and drive the decoder unless that
 * panel absorbs them.
 */
public class DecoderHandlerSteel extends EObjectBindedComposite<Decoder> {

	/** Location of the panels of a handler. */
	public static final ISWTControlFactory.UWL UWL_DECODERPANEL = new ISWTControlFactory.UWL(DecoderHandlerSteel.class, "decoderpanel"); //$NON-NLS-1$

	/** Location of the panels of a small handler. */
	public static final ISWTControlFactory.UWL UWL_DECODERPANELMINI = new ISWTControlFactory.UWL(DecoderHandlerSteel.class, "decoderpanelmini"); //$NON-NLS-1$

	private SteelLCDLabel lblDecoder;
	private SteelButton btnPanel;
	private Composite panelStack;
	private StackLayout stackLayout;
	private SteelThrottle throttle;
	private SteelLCDText lcdThrottle;
	private SteelLCDText lcdNormal;
	private SteelLCDText lcdReverse;

	private boolean errorBoxOpen;

	public DecoderHandlerSteel(Composite parent, int style) {
		super(parent, style);
		createContents();
		buildPanels();
		showPanel(0);
		// Speed and direction of the decoder, whoever changes them, move the throttle
		new FeatureBinder<Object>(this, Cube_dccPackage.Literals.DECODER__SPEED) {
			@Override
			protected void setWValue(Object value) {
				updateThrottle();
			}
		};
		new FeatureBinder<Object>(this, Cube_dccPackage.Literals.DECODER__DIRECTION) {
			@Override
			protected void setWValue(Object value) {
				updateThrottle();
			}
		};
	}

	private void createContents() {
		setLayout(new GridLayout(2, false));
		// A dark body, which the composites in it take too
		setBackground(new Color(getDisplay(), 48, 48, 48));
		setBackgroundMode(SWT.INHERIT_FORCE);

		SteelLCD lcdDecoder = new SteelLCD(this, SWT.NONE);
		GridData gd_lcdDecoder = new GridData(SWT.FILL, SWT.FILL, true, false, 1, 1);
		gd_lcdDecoder.heightHint = 24;
		lcdDecoder.setLayoutData(gd_lcdDecoder);
		lcdDecoder.setLayout(new FillLayout());
		lblDecoder = new SteelLCDLabel(lcdDecoder, SWT.NONE);
		lblDecoder.setVerticalAlign(SWT.CENTER);

		btnPanel = new SteelButton(this, SWT.NONE);
		GridData gd_btnPanel = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 1);
		gd_btnPanel.heightHint = 24;
		gd_btnPanel.widthHint = 64;
		btnPanel.setLayoutData(gd_btnPanel);
		btnPanel.setText(">>"); //$NON-NLS-1$
		btnPanel.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				showPanel(getShownPanel() + 1);
			}
		});

		panelStack = new Composite(this, SWT.NONE);
		stackLayout = new StackLayout();
		panelStack.setLayout(stackLayout);
		panelStack.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));

		// The LCDs are made before the throttle, whose state the client gives them as soon as it
		// has it; below it in the layout
		SteelLCD lcd = new SteelLCD(this, SWT.NONE);
		lcd.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 2, 1));
		GridLayout gl_lcd = new GridLayout(3, false);
		gl_lcd.marginHeight = 4;
		lcd.setLayout(gl_lcd);
		lcdReverse = createLcdText(lcd, 12, SWT.RIGHT, false);
		lcdThrottle = createLcdText(lcd, 290, SWT.CENTER, true);
		lcdNormal = createLcdText(lcd, 12, SWT.LEFT, false);

		throttle = new SteelThrottle(this, SWT.NONE);
		GridData gd_throttle = new GridData(SWT.FILL, SWT.FILL, false, true, 1, 1);
		gd_throttle.widthHint = 64;
		gd_throttle.heightHint = 160;
		throttle.setLayoutData(gd_throttle);
		lcd.moveBelow(throttle);
		throttle.setThrottleLCD(lcdThrottle, lcdNormal, lcdReverse);
		throttle.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				if (!notifyJoystickChange(e)) {
					// The event carries the client's state: the throttle's may have been set since
					JsonObject state = (JsonObject)e.data;
					driveDecoder(state.get("value").asInt(), state.get("direction").asInt()); //$NON-NLS-1$ //$NON-NLS-2$
				}
			}
		});
	}

	private static SteelLCDText createLcdText(Composite parent, int width, int align, boolean grab) {
		SteelLCDText lcdText = new SteelLCDText(parent, SWT.NONE);
		GridData gd = new GridData(align, SWT.CENTER, grab, false, 1, 1);
		gd.widthHint = width;
		gd.heightHint = 10;
		lcdText.setLayoutData(gd);
		return lcdText;
	}

	/**
	 * Fill the panel stack; called by the constructor, before the model is set.
	 */
	protected void buildPanels() {
		FactoryManager.getInstance().createSWTControl(UWL_DECODERPANEL, getBinder().getModel(), getPanelStack());
	}

	protected Composite getPanelStack() {
		return panelStack;
	}

	private int getShownPanel() {
		Control[] panels = panelStack.getChildren();
		for (int i = 0; i < panels.length; i++) {
			if (panels[i] == stackLayout.topControl) {
				return i;
			}
		}
		return -1;
	}

	/**
	 * Show the panel of that index (modulo their number), the shown one is hidden; the throttle
	 * comes back to the decoder's speed and direction.
	 */
	void showPanel(int index) {
		Control[] panels = panelStack.getChildren();
		if (panels.length > 0) {
			Control shown = stackLayout.topControl;
			if (shown instanceof IDecoderPanel) {
				((IDecoderPanel)shown).notifyHide();
			}
			stackLayout.topControl = panels[index % panels.length];
			panelStack.layout();
			if (stackLayout.topControl instanceof IDecoderPanel) {
				((IDecoderPanel)stackLayout.topControl).notifyShow();
			}
		}
		updateThrottle();
	}

	/**
	 * @return true when the shown panel absorbs the event
	 */
	private boolean notifyJoystickChange(SelectionEvent joystickSelection) {
		return (stackLayout.topControl instanceof IDecoderPanel) && ((IDecoderPanel)stackLayout.topControl).notifyJoystickChange(joystickSelection);
	}

	/**
	 * Send the speed and direction (0 normal, 1 reverse) to the decoder; the throttle then shows
	 * the decoder's, which stay as they were when that fails.
	 */
	private void driveDecoder(int speed, int direction) {
		DecoderController controller = getBinder().getController(DecoderController.class);
		try {
			if (controller != null) {
				controller.setDecoderSpeedAndDirection(speed, (direction == 0) ? DccDirection.NORMAL : DccDirection.REVERSE);
			}
		} catch (Exception e) {
			updateThrottle();
			// The moves of one gesture keep coming while the (modal) box is open: one box for them
			if (errorBoxOpen) {
				Activator.logger.error(e);
			} else {
				errorBoxOpen = true;
				try {
					Activator.logger.openErrorBox(e);
				} finally {
					errorBoxOpen = false;
				}
			}
		}
		updateThrottle();
	}

	private void updateThrottle() {
		Decoder decoder = getBinder().getModel();
		if (!throttle.isDisposed()) {
			throttle.setThrottle((decoder == null) ? 0 : Math.max(0, decoder.getSpeed()), ((decoder != null) && (decoder.getDirection() == DccDirection.REVERSE)) ? 1 : 0);
		}
	}

	/**
	 * The panels take the decoder too.
	 */
	@SuppressWarnings("unchecked")
	@Override
	protected void notifyChangeOfModel() {
		Decoder decoder = getBinder().getModel();
		for (Control panel : panelStack.getChildren()) {
			if (panel instanceof EObjectBindedComposite) {
				((EObjectBindedComposite<Decoder>)panel).getBinder().setModel(decoder);
			}
		}
		lblDecoder.setText(((decoder == null) || (decoder.getName() == null) ? "" : decoder.getName()) //$NON-NLS-1$
				+ ((decoder == null) || (decoder.getAddress() == null) ? "" : " [" + decoder.getAddress() + "]")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		updateThrottle();
	}
}

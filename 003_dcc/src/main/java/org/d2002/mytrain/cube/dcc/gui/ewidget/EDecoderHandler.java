/*
 * Shows a decoder's cab video in an embedded browser, a two-state direction switch and a button
 * panel, all stacked in one column. Flipping the switch maps checked to NORMAL and unchecked to
 * REVERSE and sends that direction with speed 0 through the binder's DecoderController. Going the
 * other way, binderDirection copies the model's DecoderDirection feature onto the switch. The cab
 * view button of the panel drives updateCabView, which shows or collapses the browser by switching
 * the browser's height hint between the stored height and 0. Errors from the direction command and
 * from the button panel's binder share one decoration on an empty label.
 */
package org.d2002.mytrain.cube.dcc.gui.ewidget;

import org.d2002.crossplatform.eclipse.ui.forms.widgets.FormToolkitHelper;
import org.d2002.mytrain.core.emf.ewidget.binder.EObjectBindedComposite;
import org.d2002.mytrain.core.emf.ewidget.binder.FeatureBinder;
import org.d2002.mytrain.cube.dcc.Activator;
import org.d2002.mytrain.cube.dcc.controller.decoder.DecoderController;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.Cube_dccPackage;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.DccDirection;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.Decoder;
import org.d2002.swt.widget.ControlDecoration2;
import org.d2002.swt.widget.onoff.OnOffButton;
import org.d2002.util.misc.Logger;
import org.eclipse.swt.SWT;
import org.eclipse.swt.browser.Browser;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.ui.forms.widgets.FormToolkit;

public class EDecoderHandler extends EObjectBindedComposite<Decoder> {
	private FormToolkit toolkit;
	
	private OnOffButton onOffButtonDirection;	
	private Composite cmpButton;
	private EDecoderButtons decoderButtons;
	private Label lblDirection;
	private Composite cmpDirection;
	private Browser browser;
	/**
	 * Height the browser gets back when the cab view turns on; it is needed because updateCabView
	 * sets gd_browser.heightHint to 0 to collapse the browser.
	 */
	private int browserHeight = 0;
	private GridData gd_browser;
	private ControlDecoration2 decoration;
	private Label lblDecoration;
	private FeatureBinder<DccDirection> binderDirection;
	
	public EDecoderHandler(Composite parent, int style) {
		super(parent, style);
		
		// The toolkit belongs to this composite, so the dispose listener frees it together with
		// the widget.
		toolkit = new FormToolkit(Display.getCurrent());
		this.addDisposeListener(new DisposeListener() {
			@Override
			public void widgetDisposed(DisposeEvent e) {
				toolkit.dispose();
			}
		});
		toolkit.adapt(this);
		FormToolkitHelper.paintBordersFor(toolkit, this);		
		
		GridLayout gridLayout = new GridLayout(1, false);
		gridLayout.marginWidth = 0;
		gridLayout.marginHeight = 0;
		this.setLayout(gridLayout);		
		
		browser = new Browser(this, SWT.NONE);
		// Kept as a field because updateCabView changes its heightHint after construction.
		gd_browser = new GridData(SWT.CENTER, SWT.FILL, false, false, 1, 1);
		gd_browser.widthHint = 200;
		gd_browser.heightHint = 150;
		browserHeight = gd_browser.heightHint;
		browser.setLayoutData(gd_browser);
		toolkit.adapt(browser);
		
		cmpDirection = new Composite(this, SWT.NONE);
		cmpDirection.setLayout(new GridLayout(3, false));
		cmpDirection.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 1));
		toolkit.adapt(cmpDirection);
		
				// An empty label in the first of the three columns; its only role is to anchor the
				// ControlDecoration2 created at the end of the constructor.
				lblDecoration = new Label(cmpDirection, SWT.NONE);
				GridData gd_lblDecoration = new GridData(SWT.LEFT, SWT.CENTER, true, false, 1, 1);
				gd_lblDecoration.horizontalIndent = 20;
				lblDecoration.setLayoutData(gd_lblDecoration);		
		toolkit.adapt(lblDecoration, true, true);
		
		lblDirection = new Label(cmpDirection, SWT.NONE);
		GridData gd_lblDirection = new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1);
		gd_lblDirection.horizontalIndent = 30;
		lblDirection.setLayoutData(gd_lblDirection);
		toolkit.adapt(lblDirection, true, true);
		lblDirection.setText("Direction: ");
		
		onOffButtonDirection = new OnOffButton(cmpDirection, SWT.NONE);
		GridData gd_onOffButtonDirection = new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1);
		toolkit.adapt(onOffButtonDirection);
		onOffButtonDirection.setHandleSize(10);		
		onOffButtonDirection.setUncheckedLabel("Extrémité 2");
		onOffButtonDirection.setCheckedLabel("Extrémité 1");
		// The unchecked colours are copied from the checked ones so both directions look the same
		// and neither state reads as "off".
		onOffButtonDirection.setUncheckedColor(onOffButtonDirection.getCheckedColor());
		onOffButtonDirection.setUncheckedLabelColor(onOffButtonDirection.getCheckedLabelColor());
		gd_onOffButtonDirection.widthHint = 96;
		gd_onOffButtonDirection.heightHint = 22;
		onOffButtonDirection.setLayoutData(gd_onOffButtonDirection);
		onOffButtonDirection.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				e.doit = false;
				// Checked means NORMAL and unchecked means REVERSE, the same mapping
				// binderDirection.setWValue uses, so switch and model agree.
				org.d2002.mytrain.cube.dcc.model.cube_dcc.DccDirection direction = onOffButtonDirection.getSelection() ? org.d2002.mytrain.cube.dcc.model.cube_dcc.DccDirection.NORMAL : org.d2002.mytrain.cube.dcc.model.cube_dcc.DccDirection.REVERSE;
				try {
					// The old error marker is cleared first; the command always carries speed 0
					// along with the new direction.
					binderDirection.undecorate();
					getBinder().getController(DecoderController.class).setDecoderSpeedAndDirection(0, direction);
				} catch (Throwable e2) {
					Activator.logger.openErrorBox(Logger.getLocalizedMessage(e2));
					binderDirection.decorate(e2);
				}
			}
		});
		
		decoderButtons = new EDecoderButtons(this, SWT.NONE, 2);
		decoderButtons.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, true, 1, 1));
		toolkit.adapt(decoderButtons);
		decoderButtons.addButtonSelectionListener(new SelectionListener() {
			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
			}
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Only the cab view button is handled here; selecting any other button of the
				// panel does nothing in this listener.
				if (e.widget.equals(decoderButtons.getCabViewButton())) {
					updateCabView();
				}
			}
		});
		
		binderDirection = new FeatureBinder<org.d2002.mytrain.cube.dcc.model.cube_dcc.DccDirection>(this) {
			@Override
			protected void setWValue(org.d2002.mytrain.cube.dcc.model.cube_dcc.DccDirection value) {
				// NORMAL selects the switch and any other direction deselects it.
				onOffButtonDirection.setSelection(value.equals(org.d2002.mytrain.cube.dcc.model.cube_dcc.DccDirection.NORMAL));
			}};
			binderDirection.setEStructuralFeature(Cube_dccPackage.Literals.DECODER__DIRECTION);
			
			// Run once during construction so the browser starts in the right state; with no model
			// or an unselected cab button it starts collapsed.
			updateCabView();
			
			// One decoration serves both binders, so errors from the direction switch and from the
			// button panel show in the same place, left of lblDecoration.
			decoration = new ControlDecoration2(lblDecoration, SWT.LEFT );
			binderDirection.setDecoration(decoration);
			decoderButtons.getFeatureBinder().setDecoration(decoration);
	}

	
	@SuppressWarnings("unchecked")
	private void updateCabView() {
		// All five conditions must hold: the button exists and is selected, a model is bound, and
		// its video string is neither null nor empty; otherwise the browser collapses.
		if ((decoderButtons.getCabViewButton() != null) && decoderButtons.getCabViewButton().getSelection() && (getBinder().getModel() != null) && (getBinder().getModel().getVideo() != null) && (getBinder().getModel().getVideo().length() != 0)) {
			browser.setUrl(getBinder().getModel().getVideo());
			// Restores the saved height, 150 pixels as set in the constructor.
			gd_browser.heightHint = browserHeight;
			browser.setVisible(true);
			// layout(true) is needed because a changed heightHint has no effect until the parent
			// lays out again; update() then repaints at once.
			browser.getParent().layout(true);
			browser.getParent().update();
		} else {
			// Replacing the page drops the video URL that was loaded before, even though the
			// browser is then hidden.
			browser.setText("<center><I>Vue cabine désactivée");
			browser.setVisible(false);
			// Hiding the browser is not enough, as its grid cell would keep its space; a height
			// hint of 0 pulls the rows below it upward.
			gd_browser.heightHint = 0;
			browser.getParent().layout(true);
			browser.getParent().update();
		}
	}
}

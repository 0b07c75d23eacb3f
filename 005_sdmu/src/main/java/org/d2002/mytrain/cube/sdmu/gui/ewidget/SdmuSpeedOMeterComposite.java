/*
 * Builds an SWT form panel that shows an Sdmu's mileage, acceleration and speed. A text label and
 * an ELabel given the mileage feature share the first row of a two-column grid. Below them, a
 * bordered container spans both columns and holds the two gauges side by side, each constructed
 * with the SdmuPackage feature it displays. One FormToolkit styles every widget and lives exactly
 * as long as this composite.
 */
package org.d2002.mytrain.cube.sdmu.gui.ewidget;

import org.d2002.crossplatform.eclipse.ui.forms.widgets.FormToolkitHelper;
import org.d2002.mytrain.core.emf.ewidget.ELabel;
import org.d2002.mytrain.core.emf.ewidget.ERGaugeDouble;
import org.d2002.mytrain.core.emf.ewidget.EVGaugeDouble;
import org.d2002.mytrain.core.emf.ewidget.binder.EObjectBindedComposite;
import org.d2002.mytrain.cube.sdmu.model.sdmu.Sdmu.Sdmu;
import org.d2002.mytrain.cube.sdmu.model.sdmu.Sdmu.SdmuPackage;
import org.d2002.swt.widget.gauge.eTransition;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.ui.forms.widgets.FormToolkit;

public class SdmuSpeedOMeterComposite extends EObjectBindedComposite<Sdmu> {
	/**
	 * Display.getCurrent() returns null off the UI thread, so this composite must be constructed
	 * on the UI thread.
	 */
	private final FormToolkit toolkit = new FormToolkit(Display.getCurrent());
	private Label lblDistance;
	private Label lblMileage;
	private ERGaugeDouble gaugeSpeed;
	private EVGaugeDouble gaugeAcceleration;
	private Composite gaugeContainer;

	public SdmuSpeedOMeterComposite(Composite parent, int style) {
		super(parent, style);
		createContents();
	}

	private void createContents() {

		// The toolkit is private to each instance, so its resources are released here when the
		// composite is disposed.
		addDisposeListener(new DisposeListener() {
			public void widgetDisposed(DisposeEvent e) {
				toolkit.dispose();
			}
		});
		toolkit.adapt(this);
		FormToolkitHelper.paintBordersFor(toolkit, this);
		// Two columns: caption and mileage value share a row, and the gauge container below spans
		// both through its horizontal span of 2.
		setLayout(new GridLayout(2, false));

		lblDistance = new Label(this, SWT.NONE);
		toolkit.adapt(lblDistance, true, true);
		lblDistance.setText("Distance");
		
		lblMileage = new ELabel(this, SWT.NONE,
				SdmuPackage.Literals.SDMU__MILEAGE);
		lblMileage.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true,
				false, 1, 1));
		toolkit.adapt(lblMileage, true, true);

		gaugeContainer = new Composite(this, SWT.BORDER);
		gaugeContainer.setLayout(new GridLayout(2, false));
		gaugeContainer.setLayoutData(new GridData(SWT.LEFT, SWT.FILL,
				false, false, 2, 1));
		toolkit.adapt(gaugeContainer);

		gaugeAcceleration = new EVGaugeDouble(gaugeContainer, SWT.NONE,
				SdmuPackage.Literals.SDMU__ACCELERATION);
		gaugeAcceleration.setLayoutData(new GridData(SWT.FILL, SWT.FILL,
				false, false, 1, 1));
		gaugeAcceleration.setRed(0);
		gaugeAcceleration.setYellow(0);
		gaugeAcceleration.setLabel("Gamma");
		gaugeAcceleration.setUnit("m/s²");
		gaugeAcceleration.setValueDecimal(2);
		gaugeAcceleration.setMajorTicks(5);
		gaugeAcceleration.setMinorTicks(10);
		// A range of -5 to 5 centred on zero fits both negative and positive accelerations, and
		// the value is shown with two decimals.
		gaugeAcceleration.setMin(-5);
		gaugeAcceleration.setMax(5);
		gaugeAcceleration.setMaxLineTimout(0);
		gaugeAcceleration.setTransitionDuration(998);
		gaugeAcceleration.setSelection(0);
		toolkit.adapt(gaugeAcceleration);

		gaugeSpeed = new ERGaugeDouble(gaugeContainer, SWT.NONE,
				SdmuPackage.Literals.SDMU__SPEED);
		GridData gd_gaugeSpeed = new GridData(SWT.LEFT, SWT.CENTER, true,
				false, 1, 1);
		// A fixed 256 by 256 size hint keeps the speed gauge at that size rather than letting it
		// shrink to whatever the grid offers.
		gd_gaugeSpeed.widthHint = 256;
		gd_gaugeSpeed.heightHint = 256;
		gaugeSpeed.setLayoutData(gd_gaugeSpeed);
		gaugeSpeed.setUnit("km/h");
		// On the 0 to 300 km/h scale the yellow zone starts at 160 and the red zone at 220; no
		// minimum is set, so the widget's own default applies.
		gaugeSpeed.setYellow(160);
		gaugeSpeed.setRed(220);
		gaugeSpeed.setMinorTicks(10);
		gaugeSpeed.setMax(300);
		gaugeSpeed.setMajorTicks(4);
		gaugeSpeed.setLabel("Speed");
		gaugeSpeed.setTransitionDuration(998 );
		gaugeSpeed.setNeedleTransition(eTransition.linear);
		toolkit.adapt(gaugeSpeed);
	}

}

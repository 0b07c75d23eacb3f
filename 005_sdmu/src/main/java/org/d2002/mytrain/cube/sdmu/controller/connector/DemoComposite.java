/*
 * Builds the panel for the demonstration SDMU's settings on a three-column grid. Each text row is
 * a label, an editor bound to an Sdmu feature and its unit, and a check box for the simulated lost
 * connection follows them.
 */
package org.d2002.mytrain.cube.sdmu.controller.connector;

import org.d2002.mytrain.core.emf.ewidget.EButtonBoolean;
import org.d2002.mytrain.core.emf.ewidget.EText;
import org.d2002.mytrain.cube.sdmu.model.sdmu.Sdmu.SdmuPackage;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;

/**
 * The fields the demonstration SDMU ({@link DemoConnector}, address demo://) plays: speed,
 * acceleration and connection lost. Its widgets take the Sdmu of the page they are in.
 */
public class DemoComposite extends Composite {

	public DemoComposite(Composite parent, int style) {
		super(parent, style);
		setLayout(new GridLayout(3, false));
		// INHERIT_FORCE makes every child take the panel's background, labels and editors alike.
		setBackgroundMode(SWT.INHERIT_FORCE);
		text("Vitesse:", SdmuPackage.Literals.SDMU__DEMO_SPEED, "km/h");
		text("Accélération:", SdmuPackage.Literals.SDMU__DEMO_ACCELERATION, "m/s²");
		// The empty labels fill the first and third cells, so the check box sits in the middle
		// column under the text fields.
		new Label(this, SWT.NONE);
		new EButtonBoolean(this, SWT.CHECK, SdmuPackage.Literals.SDMU__DEMO_CONNECTION_LOST).setText("Connexion perdue");
		new Label(this, SWT.NONE);
	}

	private void text(String label, EStructuralFeature feature, String unit) {
		new Label(this, SWT.NONE).setText(label);
		EText text = new EText(this, SWT.BORDER, feature);
		// A fixed 80-pixel width hint that does not grow with the panel, so both values line up.
		GridData data = new GridData(SWT.FILL, SWT.CENTER, false, false);
		data.widthHint = 80;
		text.setLayoutData(data);
		new Label(this, SWT.NONE).setText(unit);
	}
}

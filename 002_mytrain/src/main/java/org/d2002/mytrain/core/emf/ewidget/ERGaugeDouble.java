/*
 * Round gauge that displays a double feature of the bound model through a FeatureBinder. It only
 * shows values and sends none back to the model.
 */
package org.d2002.mytrain.core.emf.ewidget;

import org.d2002.mytrain.core.emf.ewidget.binder.FeatureBinder;
import org.d2002.mytrain.core.emf.ewidget.binder.IEFeatureBindedControl;
import org.d2002.swt.widget.gauge.RGauge;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.swt.widgets.Composite;

/**
 * Round gauge showing a double attribute.
 */
public class ERGaugeDouble extends RGauge implements IEFeatureBindedControl<Double> {

	private final FeatureBinder<Double> binder;

	public ERGaugeDouble(Composite parent, int style, EStructuralFeature feature) {
		super(parent, style);
		binder = new FeatureBinder<Double>(this, feature) {
			@Override
			protected void setWValue(Double value) {
				// A null value is shown as 0, the same as an explicit 0.0.
				setSelection(value == null ? 0 : value.doubleValue());
			}
		};
	}

	@Override
	public FeatureBinder<Double> getBinder() {
		return binder;
	}
}

/*
 * Check button that shows a boolean feature of the bound model and writes the user's choice back.
 * A FeatureBinder built around this widget and the feature turns a value into the tick state
 * through its setWValue override, and a Selection listener turns each toggle into a Boolean for
 * the binder.
 */
package org.d2002.mytrain.core.emf.ewidget;

import org.d2002.mytrain.core.emf.ewidget.binder.FeatureBinder;
import org.d2002.mytrain.core.emf.ewidget.binder.IEFeatureBindedControl;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;

/**
 * Check button bound to a boolean attribute.
 */
public class EButtonBoolean extends Button implements IEFeatureBindedControl<Boolean> {

	private final FeatureBinder<Boolean> binder;

	public EButtonBoolean(Composite parent, int style, EStructuralFeature feature) {
		super(parent, style);
		binder = new FeatureBinder<Boolean>(this, feature) {
			@Override
			protected void setWValue(Boolean value) {
				// Only Boolean.TRUE ticks the box, so a null value shows as unticked.
				setSelection(Boolean.TRUE.equals(value));
			}
		};
		addListener(SWT.Selection, new Listener() {
			@Override
			public void handleEvent(Event event) {
				binder.setEValue(Boolean.valueOf(getSelection()), false);
			}
		});
	}

	@Override
	public FeatureBinder<Boolean> getBinder() {
		return binder;
	}

	/**
	 * The empty body lets this class extend Button, which SWT's default check refuses for
	 * subclasses made outside SWT.
	 */
	@Override
	protected void checkSubclass() {
	}
}

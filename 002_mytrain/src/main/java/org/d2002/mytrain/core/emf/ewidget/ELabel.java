/*
 * Read-only label that shows a data-type attribute of the bound model as text. It only receives
 * values from its FeatureBinder and has no listener sending anything back.
 */
package org.d2002.mytrain.core.emf.ewidget;

import org.d2002.mytrain.core.emf.ewidget.binder.FeatureBinder;
import org.d2002.mytrain.core.emf.ewidget.binder.IEFeatureBindedControl;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;

/**
 * Label showing the value of an attribute.
 */
public class ELabel extends Label implements IEFeatureBindedControl<Object> {

	private final FeatureBinder<Object> binder;

	public ELabel(Composite parent, int style, final EStructuralFeature feature) {
		super(parent, style);
		binder = new FeatureBinder<Object>(this, feature) {
			@Override
			protected void setWValue(Object value) {
				// Null shows as empty text; any other value goes through the data type's string
				// conversion, so the cast fails unless the feature's type is an EDataType.
				setText(value == null ? "" : EcoreUtil.convertToString((EDataType) feature.getEType(), value)); //$NON-NLS-1$
			}
		};
	}

	@Override
	public FeatureBinder<Object> getBinder() {
		return binder;
	}

	@Override
	protected void checkSubclass() {
	}
}

package org.d2002.mytrain.core.emf.ewidget;

import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.swt.widgets.Composite;

/**
 * Text bound to an integer attribute; text that is not a whole number is decorated.
 */
public class ETextInteger extends EText {

	public ETextInteger(Composite parent, int style, EStructuralFeature feature) {
		super(parent, style, feature);
	}

	@Override
	protected String toText(Object value) {
		return value.toString();
	}

	@Override
	protected Object fromText(String text) {
		return Integer.valueOf(text.trim());
	}

	@Override
	protected String getErrorMessage() {
		return "Nombre entier attendu"; //$NON-NLS-1$
	}
}

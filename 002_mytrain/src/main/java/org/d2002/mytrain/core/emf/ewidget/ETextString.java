/*
 * Text bound to a string attribute, using EText's data-type conversion unchanged in both
 * directions.
 */
package org.d2002.mytrain.core.emf.ewidget;

import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.swt.widgets.Composite;

/**
 * Text bound to a string attribute.
 */
public class ETextString extends EText {

	public ETextString(Composite parent, int style, EStructuralFeature feature) {
		super(parent, style, feature);
	}
}

package org.d2002.crossplatform.eclipse.ui.forms.widgets;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.forms.widgets.FormToolkit;

/**
 * FormToolkit helpers common to RCP and RAP
 */
public class FormToolkitHelper {

	/**
	 * @return a new toolkit for the display of composite; the caller disposes it
	 */
	public static FormToolkit getFormToolkit(Composite composite) {
		return new FormToolkit(composite.getDisplay());
	}

	/**
	 * Paint the borders of the toolkit's widgets in composite. RAP's FormToolkit has no
	 * paintBordersFor (borders come from the theme): nothing to do.
	 */
	public static void paintBordersFor(FormToolkit toolkit, Composite composite) {
	}
}

/*
 * Prepares the body of an editor page's form and returns it for the page to fill. It sets the
 * form's title, decorates its heading, has the toolkit paint borders for the body's widgets and
 * installs the caller's layout.
 */
package org.d2002.mytrain.cube.dcc.gui.emfformpages;

import org.d2002.crossplatform.eclipse.ui.forms.widgets.FormToolkitHelper;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Layout;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.widgets.FormToolkit;

/**
 * The body of an editor page's form: titled, with the decorated heading and painted borders.
 */
final class FormPageHelper {

	/**
	 * Static use only: no instances.
	 */
	private FormPageHelper() {
	}

	static Composite body(IManagedForm managedForm, String title, Layout layout) {
		FormToolkit toolkit = managedForm.getToolkit();
		managedForm.getForm().setText(title);
		toolkit.decorateFormHeading(managedForm.getForm().getForm());
		Composite body = managedForm.getForm().getBody();
		FormToolkitHelper.paintBordersFor(toolkit, body);
		body.setLayout(layout);
		return body;
	}
}

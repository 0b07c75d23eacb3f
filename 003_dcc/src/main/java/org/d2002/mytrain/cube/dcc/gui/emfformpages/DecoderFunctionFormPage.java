/*
 * Builds a form page filled by one table of the decoder's functions. The table carries its own
 * binder, so the page hands it its model at creation and at every later model change.
 */
package org.d2002.mytrain.cube.dcc.gui.emfformpages;

import org.d2002.mytrain.core.emf.ewidget.binder.EObjectBindedFormPage;
import org.d2002.mytrain.cube.dcc.gui.ewidget.EDecoderFunctionTable;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.Decoder;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.editor.FormEditor;
import org.eclipse.ui.forms.widgets.FormToolkit;

/**
 * Page "Fonctions": the table of the decoder's functions.
 */
public class DecoderFunctionFormPage extends EObjectBindedFormPage<Decoder> {

	private EDecoderFunctionTable functionTable;

	public DecoderFunctionFormPage(FormEditor editor, String id, String title) {
		super(editor, id, title);
	}

	@Override
	protected void createFormContent(IManagedForm managedForm) {
		FormToolkit toolkit = managedForm.getToolkit();
		// FillLayout on the body lets the table take the whole page.
		functionTable = new EDecoderFunctionTable(FormPageHelper.body(managedForm, "Fonctions", new FillLayout()), SWT.NONE);
		toolkit.adapt(functionTable);
		notifyChangeOfModel();
	}

	/**
	 * The table is a bound composite of its own: it is given the page's model.
	 */
	@Override
	protected void notifyChangeOfModel() {
		super.notifyChangeOfModel();
		// The table is null until createFormContent runs; that method's final call passes the
		// model on.
		if (functionTable != null) {
			functionTable.getBinder().setModel(getBinder().getModel());
		}
	}
}

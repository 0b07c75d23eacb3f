/*
 * Editor form page that hosts one ERenderExternalResource in a single-column grid. The widget is
 * bound to the page's EReference, uses the "user" category and
 * ExternalResourceHelper.DEFAULT_SIZE, and is adapted to the managed form's toolkit.
 */
package org.d2002.mytrain.core.modelmanager.externalresourcecontainer;

import org.d2002.crossplatform.eclipse.ui.forms.widgets.FormToolkitHelper;
import org.d2002.mytrain.core.emf.ewidget.binder.EObjectBindedFormPage;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.editor.FormEditor;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.ScrolledForm;

public class ExternalResourceFormPage extends
		EObjectBindedFormPage<EObject> {

	private ERenderExternalResource eBrowser;
	private EReference reference;



	public ExternalResourceFormPage(FormEditor editor, String id, String title) {
		super(editor, id, title);
	}

	public ExternalResourceFormPage(FormEditor editor, String id,
			String title, EReference reference) {
		// Uses the id/title super constructor and calls initialize(editor) only after reference is
		// stored, so the field is set before any page content is created. The three-argument
		// constructor leaves reference null.
		super(id, title);
		this.reference = reference;
		initialize(editor);
	}

	@Override
	protected void createFormContent(IManagedForm managedForm) {
		FormToolkit toolkit = managedForm.getToolkit();
		ScrolledForm form = managedForm.getForm();
		Composite body = form.getBody();
		toolkit.decorateFormHeading(form.getForm());
		FormToolkitHelper.paintBordersFor(toolkit, body);
		managedForm.getForm().getBody().setLayout(new GridLayout(1, false));
		// The reference given to the widget here is the one stored by the four-argument
		// constructor.
		eBrowser = new ERenderExternalResource(managedForm.getForm().getBody(), SWT.NONE, reference, "user", ExternalResourceHelper.DEFAULT_SIZE);
		eBrowser.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
		// The grid data above decides the size once the body is laid out; this call only gives a
		// starting size.
		eBrowser.setSize(584, 399);
		managedForm.getToolkit().adapt(eBrowser);

	}

}

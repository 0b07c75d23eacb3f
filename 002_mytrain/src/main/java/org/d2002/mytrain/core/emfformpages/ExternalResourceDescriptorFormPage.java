/*
 * Form page for a library resource descriptor. It shows the descriptor's id in a bound label, its
 * category path and server-side address read once from the external resource manager's handle, and
 * the resource itself in a browser below. The model is set on the binder in the constructor, so
 * createFormContent can read it back. The body is a two-column grid of caption and value, and the
 * browser spans both columns.
 */
package org.d2002.mytrain.core.emfformpages;

import org.d2002.mytrain.core.emf.ewidget.ELabel;
import org.d2002.mytrain.core.emf.ewidget.binder.EObjectBindedFormPage;
import org.d2002.mytrain.core.model.MyTrain.ExternalResourceDescriptor;
import org.d2002.mytrain.core.model.MyTrain.MyTrainPackage;
import org.d2002.mytrain.core.modelmanager.ModelManager;
import org.d2002.mytrain.core.modelmanager.externalresourcecontainer.ExternalResourceHandle;
import org.d2002.mytrain.core.modelmanager.externalresourcecontainer.ExternalResourceHelper;
import org.eclipse.swt.SWT;
import org.eclipse.swt.browser.Browser;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.editor.FormEditor;
import org.eclipse.ui.forms.widgets.FormToolkit;

/**
 * Page of a resource of the library: its id, category and address, and the resource itself.
 */
public class ExternalResourceDescriptorFormPage extends EObjectBindedFormPage<ExternalResourceDescriptor> {

	public ExternalResourceDescriptorFormPage(FormEditor editor, String id, String title, ExternalResourceDescriptor model) {
		super(editor, id, title);
		// Setting the model here makes getBinder().getModel() return the descriptor when the form
		// content is built later.
		getBinder().setModel(model);
	}

	@Override
	protected void createFormContent(IManagedForm managedForm) {
		FormToolkit toolkit = managedForm.getToolkit();
		managedForm.getForm().setText(getTitle());
		toolkit.decorateFormHeading(managedForm.getForm().getForm());
		Composite body = managedForm.getForm().getBody();
		body.setLayout(new GridLayout(2, false));
		ExternalResourceDescriptor model = getBinder().getModel();
		// The handle can be null; the category then shows empty text and the address shows fixed
		// text instead of a URL.
		ExternalResourceHandle handle = ModelManager.getInstance().getResourceManager().getExternalResourceManager()
				.getExternalResourceHandleByDescritpor(model);

		toolkit.createLabel(body, "Identifiant:"); //$NON-NLS-1$
		// Only the id is bound to the model; the category and address labels below are filled once
		// and do not follow later changes.
		Label id = new ELabel(body, SWT.NONE, MyTrainPackage.Literals.IDENTIFIABLE_ITEM__ID);
		toolkit.adapt(id, true, true);
		toolkit.createLabel(body, "Catégorie:"); //$NON-NLS-1$
		toolkit.createLabel(body, handle == null ? "" : handle.getCategoryPath()); //$NON-NLS-1$
		toolkit.createLabel(body, "Adresse:"); //$NON-NLS-1$
		Label address = toolkit.createLabel(body, handle == null ? "Absente de la librairie" : String.valueOf(handle.getServerSideURL())); //$NON-NLS-1$
		// the long texts do not widen the page beyond the editor
		for (Label label : new Label[] { id, address }) {
			GridData data = new GridData(SWT.FILL, SWT.CENTER, true, false);
			// The grid asks for 200 pixels as the preferred width; the fill and grab flags still
			// hand these labels any extra width.
			data.widthHint = 200;
			label.setLayoutData(data);
		}

		final Browser browser = new Browser(body, SWT.BORDER);
		// Spans both columns and takes all remaining vertical space.
		browser.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 2, 1));
		toolkit.adapt(browser);
		// The resource is displayed again on each Resize event rather than once at creation, using
		// the binder's model as it is at that moment.
		browser.addListener(SWT.Resize, event -> ExternalResourceHelper.displayInBrowser(getBinder().getModel(), browser, true, true));
	}
}

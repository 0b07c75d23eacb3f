/*
 * Builds the editor page of a Folder as a two-column form. FormPageHelper.body first titles the
 * form and sets up its body. The page then adds, in order, a text field bound to the folder's
 * name, a toolbar whose entries FactoryManager contributes for the folder, and a table of the
 * folder's items. The table follows the live EMF list of items and takes its texts from
 * ModelManager's shared label provider.
 */
package org.d2002.mytrain.cube.dcc.gui.emfformpages;

import org.d2002.mytrain.core.emf.ewidget.ETextString;
import org.d2002.mytrain.core.emf.ewidget.binder.EObjectBindedFormPage;
import org.d2002.mytrain.core.factory.manager.FactoryManager;
import org.d2002.mytrain.core.modelmanager.ModelManager;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.Cube_dccPackage;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.Folder;
import org.eclipse.core.databinding.observable.Realm;
import org.eclipse.emf.databinding.EMFObservables;
import org.eclipse.jface.databinding.viewers.ObservableListContentProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.editor.FormEditor;
import org.eclipse.ui.forms.widgets.FormToolkit;

/**
 * Page "Groupe": the folder's name, its "Commandes" drop-down (detection of the decoder on the
 * programming track) and the list of what it holds.
 */
public class FolderFormPage extends EObjectBindedFormPage<Folder> {

	public FolderFormPage(FormEditor editor, String id, String title) {
		super(editor, id, title);
	}

	@Override
	protected void createFormContent(IManagedForm managedForm) {
		FormToolkit toolkit = managedForm.getToolkit();
		// Two columns: each caption label goes in the first and its widget in the second; the
		// toolbar below spans both.
		Composite body = FormPageHelper.body(managedForm, "Groupe", new GridLayout(2, false));

		toolkit.createLabel(body, "Nom :");
		// The field edits the name feature of FolderItem, which Folder shares, so one literal
		// serves folders and the other items.
		ETextString txtName = new ETextString(body, SWT.BORDER, Cube_dccPackage.Literals.FOLDER_ITEM__NAME);
		txtName.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		toolkit.adapt(txtName, true, true);

		ToolBar toolBar = new ToolBar(body, SWT.FLAT);
		toolBar.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false, 2, 1));
		toolkit.adapt(toolBar);
		// The toolbar is filled once, from the model the binder holds when the page content is
		// created; nothing in this page rebuilds it.
		FactoryManager.getInstance().contributeToToolbar(toolBar, getBinder().getModel());

		// Top-aligned so the caption sits beside the first row of the tall table rather than its
		// middle.
		toolkit.createLabel(body, "Contenu :").setLayoutData(new GridData(SWT.LEFT, SWT.TOP, false, false));
		TableViewer items = new TableViewer(body, SWT.BORDER);
		GridData gdItems = new GridData(SWT.FILL, SWT.FILL, true, true);
		gdItems.heightHint = 200;
		items.getTable().setLayoutData(gdItems);
		toolkit.adapt(items.getTable());
		// This provider needs an observable list as input, which is why the input below is an EMF
		// observable rather than the plain list.
		items.setContentProvider(new ObservableListContentProvider());
		// the shared label provider must outlive the viewer, which disposes its own
		items.setLabelProvider(new LabelProvider() {
			@Override
			public String getText(Object element) {
				return ModelManager.getInstance().getLabelProvider().getText(element);
			}
		});
		// Without a model the table gets no input and stays empty.
		if (getBinder().getModel() != null) {
			// Observing the items reference makes the table add and remove rows as the folder's
			// list changes.
			items.setInput(EMFObservables.observeList(Realm.getDefault(), getBinder().getModel(), Cube_dccPackage.Literals.FOLDER__ITEMS));
		}
	}
}

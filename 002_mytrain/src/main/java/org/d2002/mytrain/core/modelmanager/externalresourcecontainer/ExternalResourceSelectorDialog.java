/*
 * Modal picker over the library of the external resource manager, built by show around a current
 * descriptor. The tree is fed from the manager's root category, and the selection field is what
 * show returns on OK. That field starts as the current descriptor, is replaced by each tree
 * selection change, and drives both the browser preview and the OK button. The requested category
 * is expanded in createDialogArea, but the initial selection is applied only in
 * createButtonsForButtonBar, once the OK button exists.
 */
package org.d2002.mytrain.core.modelmanager.externalresourcecontainer;

import java.util.ArrayList;
import java.util.List;

import org.d2002.mytrain.core.Activator;
import org.d2002.mytrain.core.editors.EMFObjectEditor;
import org.d2002.mytrain.core.model.MyTrain.ExternalResourceCategory;
import org.d2002.mytrain.core.model.MyTrain.ExternalResourceDescriptor;
import org.d2002.mytrain.core.modelmanager.ModelManager;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.browser.Browser;
import org.eclipse.swt.custom.SashForm;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;

/**
 * Dialog choosing a resource of the library: the tree of categories and resources, and a preview
 * of the selected resource; a double-click opens the resource's editor instead.
 */
public class ExternalResourceSelectorDialog extends Dialog {

	private final ExternalResourceManager manager;

	private final String category;

	/**
	 * Overwritten by every tree selection change, and null while a category or nothing is
	 * selected; it survives the closing of the dialog, so show can still read it.
	 */
	private ExternalResourceDescriptor selection;

	private TreeViewer viewer;

	private Browser preview;

	private ExternalResourceSelectorDialog(Shell shell, String category, ExternalResourceDescriptor current) {
		super(shell);
		// The manager is always the one owned by the ModelManager singleton, not one passed by the
		// caller.
		this.manager = ModelManager.getInstance().getResourceManager().getExternalResourceManager();
		this.category = category;
		this.selection = current;
	}

	/**
	 * The chosen resource, null when cancelled. The category's resources are shown opened, with
	 * the current resource selected.
	 */
	public static ExternalResourceDescriptor show(Shell shell, String category, ExternalResourceDescriptor current) {
		ExternalResourceSelectorDialog dialog = new ExternalResourceSelectorDialog(shell, category, current);
		// open blocks until the dialog closes; Cancel, closing the window and a double-click all
		// end with a code other than OK, so each of them yields null.
		return dialog.open() == OK ? dialog.selection : null;
	}

	@Override
	protected void configureShell(Shell shell) {
		super.configureShell(shell);
		shell.setText("Librairie"); //$NON-NLS-1$
	}

	@Override
	protected Point getInitialSize() {
		return new Point(720, 420);
	}

	@Override
	protected Control createDialogArea(Composite parent) {
		Composite area = (Composite) super.createDialogArea(parent);
		SashForm sash = new SashForm(area, SWT.HORIZONTAL);
		sash.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		viewer = new TreeViewer(sash, SWT.BORDER | SWT.SINGLE);
		// At each level categories come before descriptors; anything that is not a category has no
		// children, so descriptors are always leaves.
		viewer.setContentProvider(new ITreeContentProvider() {
			@Override
			public Object[] getElements(Object input) {
				// The input is the root category, whose children form the top level; the root
				// itself is not shown.
				return getChildren(input);
			}

			@Override
			public Object[] getChildren(Object element) {
				List<Object> children = new ArrayList<Object>();
				if (element instanceof ExternalResourceCategory) {
					children.addAll(((ExternalResourceCategory) element).getCategory());
					children.addAll(((ExternalResourceCategory) element).getDescriptor());
				}
				return children.toArray();
			}

			@Override
			public Object getParent(Object element) {
				// Any element that is not a descriptor is cast to a category, so only these two
				// kinds may appear in the tree.
				return element instanceof ExternalResourceDescriptor ? ((ExternalResourceDescriptor) element).getParent()
						: ((ExternalResourceCategory) element).getParent();
			}

			@Override
			public boolean hasChildren(Object element) {
				return getChildren(element).length > 0;
			}

			@Override
			public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
			}

			@Override
			public void dispose() {
			}
		});
		viewer.setLabelProvider(new LabelProvider() {
			@Override
			public String getText(Object element) {
				if (element instanceof ExternalResourceCategory) {
					return ((ExternalResourceCategory) element).getName();
				}
				// Internet addresses are labelled by their address, files by their id (random UUID
				// plus extension); a descriptor without a handle falls back to its id, as null is
				// not an InternetResourceHandle.
				ExternalResourceHandle handle = manager.getExternalResourceHandleByDescritpor((ExternalResourceDescriptor) element);
				return handle instanceof InternetResourceHandle ? handle.getClientSideURL() : ((ExternalResourceDescriptor) element).getId();
			}
		});
		viewer.setInput(manager.getRoot());
		preview = new Browser(sash, SWT.BORDER);
		// The preview is rendered again with the current selection on each resize, so it follows
		// the sash width.
		preview.addListener(SWT.Resize, event -> ExternalResourceHelper.displayInBrowser(selection, preview, true, true));
		sash.setWeights(new int[] { 1, 1 });
		viewer.addSelectionChangedListener(event -> {
			Object element = ((IStructuredSelection) event.getSelection()).getFirstElement();
			selection = element instanceof ExternalResourceDescriptor ? (ExternalResourceDescriptor) element : null;
			ExternalResourceHelper.displayInBrowser(selection, preview, true, true);
			// OK is enabled only while a resource, not a category, is selected; this listener also
			// fires on the setSelection done in createButtonsForButtonBar.
			getButton(IDialogConstants.OK_ID).setEnabled(selection != null);
		});
		// a double-click on a resource closes the dialog as Cancel does and opens the resource's editor
		viewer.addDoubleClickListener(event -> {
			if (selection != null) {
				// Cancelling first closes the modal dialog, so show returns null and the editor
				// opens on the page afterwards.
				cancelPressed();
				try {
					EMFObjectEditor.open(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage(), selection);
				} catch (PartInitException e) {
					Activator.logger.error(e);
				}
			}
		});
		// Only top-level categories are compared with the requested name; a null category matches
		// none, and nothing is expanded.
		for (ExternalResourceCategory child : manager.getRoot().getCategory()) {
			if (child.getName().equals(category)) {
				viewer.setExpandedState(child, true);
			}
		}
		return area;
	}

	@Override
	protected void createButtonsForButtonBar(Composite parent) {
		super.createButtonsForButtonBar(parent);
		// Done here rather than in createDialogArea because the selection listener calls
		// getButton(OK), which only exists after the super call; reveal true expands the path down
		// to the resource.
		ExternalResourceDescriptor current = selection;
		if (current != null) {
			viewer.setSelection(new StructuredSelection(current), true);
		}
		getButton(IDialogConstants.OK_ID).setEnabled(current != null);
	}
}

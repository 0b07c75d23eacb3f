/*
 * Eclipse view of the object container whose id is given at construction: the tree lists the
 * container's objects and, below each, the identifiable items it directly contains. The container
 * is looked up in createPartControl, and a content adapter attached to its model refreshes the
 * tree until dispose removes it. The context menu is rebuilt each time it opens, from the
 * container's contributors and then from the factory manager for the selected element, and the
 * viewer is the site's selection provider.
 */
package org.d2002.mytrain.core.views;

import java.util.ArrayList;
import java.util.List;

import org.d2002.mytrain.core.Activator;
import org.d2002.mytrain.core.editors.EMFObjectEditor;
import org.d2002.mytrain.core.factory.manager.FactoryManager;
import org.d2002.mytrain.core.model.MyTrain.IdentifiableItem;
import org.d2002.mytrain.core.model.MyTrain.ObjectContainer;
import org.d2002.mytrain.core.modelmanager.ModelManager;
import org.d2002.mytrain.core.modelmanager.objectcontainer.AbstractObjectContainer;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.util.EContentAdapter;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.part.ViewPart;

/**
 * Explorer of one object container: a tree of its objects and of the identifiable items they
 * contain, with the container's and the objects' menus; a double-click opens the object editor.
 */
public class MyTrainEMFObjectContainerExplorerView extends ViewPart {

	private final String containerId;

	private TreeViewer viewer;

	/**
	 * Null when ModelManager knows no container with the id; the tree then has no input and the
	 * menu gets only the factory entries.
	 */
	private AbstractObjectContainer oc;

	/** Refreshes the tree on a change of the container's content, in the UI thread. */
	private final EContentAdapter refresher = new EContentAdapter() {
		@Override
		public void notifyChanged(Notification notification) {
			// The super call makes the adapter attach itself to newly contained objects, so
			// objects added later are watched too.
			super.notifyChanged(notification);
			// Touch notifications change nothing; notifications arriving before the viewer exists
			// or after its disposal are ignored.
			if (notification.isTouch() || viewer == null || viewer.getControl().isDisposed()) {
				return;
			}
			// A containment change alters the set of children and needs a full refresh; any other
			// change only updates the notifier's label. Adding an object to the container's list
			// refreshes, while renaming an item updates that item.
			boolean structure = notification.getFeature() instanceof EReference && ((EReference) notification.getFeature()).isContainment();
			Object element = notification.getNotifier();
			// The notification may come from any thread, so the tree work is deferred to the UI
			// thread, and disposal is checked again because the view may close before the runnable
			// runs.
			viewer.getControl().getDisplay().asyncExec(() -> {
				if (!viewer.getControl().isDisposed()) {
					if (structure) {
						viewer.refresh();
					} else {
						viewer.update(element, null);
					}
				}
			});
		}
	};

	public MyTrainEMFObjectContainerExplorerView(String containerId) {
		this.containerId = containerId;
	}

	@Override
	public void createPartControl(Composite parent) {
		viewer = new TreeViewer(parent, SWT.SINGLE | SWT.V_SCROLL | SWT.H_SCROLL);
		viewer.setContentProvider(new ITreeContentProvider() {
			@Override
			public Object[] getElements(Object input) {
				return ((ObjectContainer) input).getObjects().toArray();
			}

			@Override
			public Object[] getChildren(Object element) {
				List<EObject> children = new ArrayList<EObject>();
				// Only direct contents that are identifiable items become children; other
				// contents, and anything below them, stay hidden.
				for (EObject child : ((EObject) element).eContents()) {
					if (child instanceof IdentifiableItem) {
						children.add(child);
					}
				}
				return children.toArray();
			}

			@Override
			public Object getParent(Object element) {
				EObject parent = ((EObject) element).eContainer();
				// Top-level objects report no parent, as the container model is the input and not
				// a tree element.
				return parent instanceof ObjectContainer ? null : parent;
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
				return ModelManager.getInstance().getLabelProvider().getText(element);
			}
		});

		// Context menu: the container's entries, then the selected object's
		MenuManager menuManager = new MenuManager("#PopupMenu"); //$NON-NLS-1$
		// The menu is emptied before each showing, so the listener fills it again for the current
		// selection.
		menuManager.setRemoveAllWhenShown(true);
		menuManager.addMenuListener(manager -> {
			if (oc != null) {
				oc.contributeToMenu(manager);
			}
			// The first element is null when nothing is selected and is passed on as such.
			FactoryManager.getInstance().contributeToMenu(((IStructuredSelection) viewer.getSelection()).getFirstElement(), manager);
		});
		viewer.getControl().setMenu(menuManager.createContextMenu(viewer.getControl()));

		viewer.addDoubleClickListener(event -> {
			Object element = ((IStructuredSelection) event.getSelection()).getFirstElement();
			if (element instanceof EObject) {
				try {
					EMFObjectEditor.open(getSite().getPage(), (EObject) element);
				} catch (Exception e) {
					Activator.logger.error(e);
				}
			}
		});
		getSite().setSelectionProvider(viewer);

		oc = ModelManager.getInstance().getObjectContainer(containerId);
		if (oc != null) {
			// The descriptor's name is the part name, or the container id when that name is null.
			setPartName(oc.getModel().getDescriptor().getName() == null ? containerId : oc.getModel().getDescriptor().getName());
			// The adapter is attached before the input is set, so changes made after the tree is
			// filled are caught.
			oc.getModel().eAdapters().add(refresher);
			viewer.setInput(oc.getModel());
		}
	}

	@Override
	public void setFocus() {
		viewer.getControl().setFocus();
	}

	@Override
	public void dispose() {
		if (oc != null) {
			// Detaching stops the model from notifying a closed view and lets it be collected.
			oc.getModel().eAdapters().remove(refresher);
		}
		super.dispose();
	}
}

package org.d2002.mytrain.core.editors;

import java.util.List;

import org.d2002.mytrain.core.Activator;
import org.d2002.mytrain.core.factory.manager.FactoryManager;
import org.d2002.mytrain.core.model.MyTrain.ContributedItem;
import org.d2002.mytrain.core.modelmanager.ModelManager;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.util.EContentAdapter;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.IPersistableElement;
import org.eclipse.ui.ISaveablePart2;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.forms.editor.FormEditor;

/**
 * Multi-page editor of one model object: its pages come from the IEMFObjectEditorViewFactory
 * factories supporting the model. Changes are saved as they are made.
 */
public class EMFObjectEditor extends FormEditor implements ISaveablePart2 {

	/** Editor id, as registered in plugin.xml. */
	public static final String ID = "org.d2002.mytrain.core.editors.EMFObjectEditor"; //$NON-NLS-1$

	/**
	 * Input of the editor: one model object.
	 */
	public static class EMFObjectEditorInput implements IEditorInput {

		private final EObject model;

		public EMFObjectEditorInput(EObject model) {
			this.model = model;
		}

		public EObject getModel() {
			return model;
		}

		@Override
		public boolean exists() {
			return false;
		}

		@Override
		public ImageDescriptor getImageDescriptor() {
			return null;
		}

		@Override
		public String getName() {
			return ModelManager.getInstance().getLabelProvider().getText(model);
		}

		@Override
		public IPersistableElement getPersistable() {
			return null;
		}

		@Override
		public String getToolTipText() {
			return getName();
		}

		@Override
		public <T> T getAdapter(Class<T> adapter) {
			return null;
		}

		@Override
		public boolean equals(Object obj) {
			return obj instanceof EMFObjectEditorInput && ((EMFObjectEditorInput) obj).model == model;
		}

		@Override
		public int hashCode() {
			return model.hashCode();
		}
	}

	/**
	 * Open (or bring up) the editor of a model object.
	 */
	public static IEditorPart open(IWorkbenchPage page, EObject model) throws PartInitException {
		return page.openEditor(new EMFObjectEditorInput(model), ID);
	}

	/**
	 * Saves the model on a change of a saved feature of the model or its content (not inside a
	 * transient containment), with the objects at the other end of a two-way reference.
	 */
	private final EContentAdapter changeListener = new EContentAdapter() {
		@Override
		public void notifyChanged(Notification notification) {
			super.notifyChanged(notification);
			Object feature = notification.getFeature();
			if (notification.isTouch() || !(feature instanceof EStructuralFeature) || ((EStructuralFeature) feature).isTransient()) {
				return;
			}
			for (EObject object = (EObject) notification.getNotifier(); object.eContainer() != null; object = object.eContainer()) {
				if (object.eContainmentFeature().isTransient()) {
					return;
				}
			}
			ModelManager.getInstance().save(getModel());
			if (feature instanceof EReference && ((EReference) feature).getEOpposite() != null) {
				for (Object end : new Object[] { notification.getOldValue(), notification.getNewValue() }) {
					if (end instanceof EObject && ((EObject) end).eResource() != null) {
						ModelManager.getInstance().save((EObject) end);
					}
				}
			}
			Display display = getContainer() == null ? null : getContainer().getDisplay();
			if (display != null && !display.isDisposed()) {
				display.asyncExec(() -> setPartName(getEditorInput().getName()));
			}
		}
	};

	public EObject getModel() {
		return ((EMFObjectEditorInput) getEditorInput()).getModel();
	}

	@Override
	public void init(IEditorSite site, IEditorInput input) throws PartInitException {
		if (!(input instanceof EMFObjectEditorInput)) {
			throw new PartInitException("Invalid input: " + input);
		}
		super.init(site, input);
		setPartName(input.getName());
		getModel().eAdapters().add(changeListener);
	}

	/**
	 * The pages of every factory supporting the model class exactly, or else of those supporting
	 * a supertype; for a contributed item, the controller is made first so that the contributors
	 * exist.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	protected void addPages() {
		EObject model = getModel();
		if (model instanceof ContributedItem) {
			FactoryManager.getInstance().getController(model, true);
		}
		List<IEMFObjectEditorViewFactory> factories =
				FactoryManager.getInstance().getFactories(IEMFObjectEditorViewFactory.class, model.getClass(), true);
		if (factories.isEmpty()) {
			factories = FactoryManager.getInstance().getFactories(IEMFObjectEditorViewFactory.class, model.getClass(), false);
		}
		for (IEMFObjectEditorViewFactory factory : factories) {
			try {
				factory.contributeToEMFObjectEditor(model, this);
			} catch (Exception e) {
				Activator.logger.error("Unable to build the editor pages of " + factory.getClass().getName(), e);
			}
		}
	}

	@Override
	public void doSave(IProgressMonitor monitor) {
		commitPages(true);
		ModelManager.getInstance().save(getModel());
	}

	@Override
	public void doSaveAs() {
	}

	/**
	 * The workbench offers no save command: closing saves without asking.
	 */
	@Override
	public int promptToSaveOnClose() {
		return YES;
	}

	@Override
	public boolean isSaveAsAllowed() {
		return false;
	}

	@Override
	public void dispose() {
		if (getEditorInput() instanceof EMFObjectEditorInput) {
			getModel().eAdapters().remove(changeListener);
		}
		super.dispose();
	}
}

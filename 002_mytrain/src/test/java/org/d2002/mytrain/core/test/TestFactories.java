/*
 * Model types and factories that test-plugin.xml registers for the core tests. Descriptors is the
 * base: it holds the supported class and a page title, checks support through the factory manager,
 * adds a form page titled with that field, and makes a plain controller. Files, Contributions and
 * ContributorControllers change the supported class in their constructors, and Files also changes
 * the title. They add model creation, contributor creation with a title counting contributors, or
 * nothing. ContainerContributor fills a container's menu from the model factories.
 */
package org.d2002.mytrain.core.test;

import org.d2002.mytrain.core.editors.EMFObjectEditor;
import org.d2002.mytrain.core.editors.IEMFObjectEditorViewFactory;
import org.d2002.mytrain.core.factory.manager.AbstractController;
import org.d2002.mytrain.core.factory.manager.FactoryManager;
import org.d2002.mytrain.core.factory.manager.IController;
import org.d2002.mytrain.core.factory.manager.IControllerFactory;
import org.d2002.mytrain.core.factory.manager.IModelFactory;
import org.d2002.mytrain.core.model.MyTrain.ContributedItem;
import org.d2002.mytrain.core.model.MyTrain.ContributorItem;
import org.d2002.mytrain.core.model.MyTrain.ExternalResourceDescriptor;
import org.d2002.mytrain.core.model.MyTrain.FileResourceDescriptor;
import org.d2002.mytrain.core.model.MyTrain.MyTrainFactory;
import org.d2002.mytrain.core.model.MyTrain.impl.ContributedItemImpl;
import org.d2002.mytrain.core.model.MyTrain.impl.ContributorItemImpl;
import org.d2002.mytrain.core.modelmanager.contributor.IContributionFactory;
import org.d2002.mytrain.core.modelmanager.objectcontainer.AbstractObjectContainer;
import org.d2002.mytrain.core.modelmanager.objectcontainer.IEMFObjectContainerContributor;
import org.d2002.mytrain.core.modelmanager.objectcontainer.ObjectContainerHelper;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.ui.forms.editor.FormPage;

/**
 * Model types and factories of the core tests, registered by test-plugin.xml.
 */
public class TestFactories {

	/**
	 * The interface that Contributions supports, so only classes that implement it get
	 * contributors.
	 */
	public interface Contributed extends ContributedItem {
	}

	/**
	 * Supported by Contributions through the Contributed interface.
	 */
	public static class ContributedImpl extends ContributedItemImpl implements Contributed {
	}

	/** A contributed item declaring no interface itself. */
	public static class PlainContributed extends ContributedItemImpl {
	}

	public static class Contributor extends ContributorItemImpl {
	}

	/** Pages and controllers of every external resource descriptor. */
	@SuppressWarnings("rawtypes")
	public static class Descriptors implements IEMFObjectEditorViewFactory, IControllerFactory {
		/**
		 * Subclasses reassign this in their constructors. That runs after this initialiser, so the
		 * subclass value is the one used.
		 */
		protected Class<?> supported = ExternalResourceDescriptor.class;

		protected String page = "Descripteur";

		public boolean isClassSupported(Class clazz, boolean direct) {
			// The direct flag is passed on unchanged to the manager's check.
			return FactoryManager.getInstance().isClassSupported(supported, clazz, direct);
		}

		public void contributeToEMFObjectEditor(EObject model, EMFObjectEditor parent) throws Exception {
			// The title serves as both the page id and the shown title.
			parent.addPage(new FormPage(parent, page, page));
		}

		public IController createController(EObject model) {
			// A new controller on each call. Any reuse of one controller per model happens outside
			// this class.
			return new AbstractController<EObject>(model);
		}
	}

	/** Pages, controllers and models of the file descriptors. */
	@SuppressWarnings("rawtypes")
	public static class Files extends Descriptors implements IModelFactory {
		public Files() {
			supported = FileResourceDescriptor.class;
			page = "Fichier";
		}

		/**
		 * Gives a fresh file descriptor, which the container's new action stores.
		 */
		public FileResourceDescriptor createModel() {
			return MyTrainFactory.eINSTANCE.createFileResourceDescriptor();
		}
	}

	/** Contributors, controller and page of Contributed. */
	@SuppressWarnings("rawtypes")
	public static class Contributions extends Descriptors implements IContributionFactory {
		public Contributions() {
			supported = Contributed.class;
		}

		public ContributorItem createContributor(ContributedItem contributedModel) {
			// A new contributor on each call, whatever the contributed model.
			return new Contributor();
		}

		@Override
		public void contributeToEMFObjectEditor(EObject model, EMFObjectEditor parent) throws Exception {
			// The title counts contributors at the moment the page is built, for example
			// "Contributeurs 1" for one. The field keeps the last title on this instance.
			page = "Contributeurs " + ((Contributed) model).getContributor().size();
			super.contributeToEMFObjectEditor(model, parent);
		}
	}

	/** Controllers of the contributors. */
	public static class ContributorControllers extends Descriptors {
		public ContributorControllers() {
			supported = ContributorItem.class;
		}
	}

	public static class ContainerContributor implements IEMFObjectContainerContributor {
		public void contributeToMenu(IMenuManager manager, AbstractObjectContainer oc) {
			// Offers a new action for each model factory that applies to the container.
			ObjectContainerHelper.contributeToMenu(IModelFactory.class, manager, oc);
		}
	}
}

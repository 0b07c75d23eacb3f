package org.d2002.mytrain.core.factory.manager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.d2002.mytrain.core.Activator;
import org.d2002.mytrain.core.editors.EMFObjectEditor;
import org.d2002.mytrain.core.editors.IEMFObjectEditorViewFactory;
import org.d2002.mytrain.core.emf.actionbarcontributor.ExtendedMenuManager;
import org.d2002.mytrain.core.model.MyTrain.ContributedItem;
import org.d2002.mytrain.core.model.MyTrain.ContributorItem;
import org.d2002.mytrain.core.modelmanager.ModelManager;
import org.d2002.mytrain.core.modelmanager.contributor.IContributionFactory;
import org.d2002.swt.util.ShowMenuListener;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.Platform;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IMenuListener;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.swt.widgets.ToolItem;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;

/**
 * Factory manager.
 */
public class FactoryManager {

	/** Static reference. */
	private static FactoryManager instance;

	/**
	 * Get instance
	 */
	public static FactoryManager getInstance() {
		if (instance == null) {
			// The constructor stores itself in instance, so the result of new need not be kept.
			new FactoryManager();
		}
		return instance;
	}


	// ================================
	// INSTANCE PART

	/**
	 * List of factories.
	 */
	private List<IFactory> factoryList;

	/**
	 * Map of model/controler.
	 */
	private Map<EObject, Object> mvcMap;


	/**
	 * Constructor of the factory manager. Build the factory list.
	 */
	@SuppressWarnings("unchecked")
	private FactoryManager() {

		// Set first, so a getInstance call made while the factories below are being built returns
		// this manager instead of starting a second load.
		instance = this;
		Activator.logger.debug(0, ">>>>>>>>>>> LOADING MVC FACTORIES <<<<<<<<<<");

		// Step 1 : load factories
		factoryList = new ArrayList<IFactory>();
		IConfigurationElement[] config =
				Platform.getExtensionRegistry().getConfigurationElementsFor("org.d2002.mytrain.core.factory"); //$NON-NLS-1$
		for (IConfigurationElement configElement : config) {
			// A factory that fails to build is logged and left out; the others still load.
			try {
				IFactory factory = (IFactory) configElement.createExecutableExtension("factory"); //$NON-NLS-1$
				factoryList.add(factory);
			} catch (Exception e) {
				Activator.logger.error("Unable to build MVC factory", e);
			}
		}

		// Step 2 : debug factories
		for (IFactory factory : factoryList) {
			Activator.logger.debug(0,
				"    - " + factory.getClass().getCanonicalName());
		}

		// Step 3 : create MVC map
		mvcMap = new HashMap<EObject, Object>();
	}

	/**
	 * Get list of factories.
	 */
	public IFactory[] getFactories() {
		// Returns a copy, so callers cannot change the registered list.
		return factoryList.toArray(new IFactory[0]);
	}


	/**
	 * Get list of factories.
	 */
	public <I extends IFactoryClassSupport> List<I> getFactories(Class<I> factoryInterface, Class clazz, boolean direct) {
		List<I> factoryList = new ArrayList<I>();
		for (IFactory factory : this.factoryList) {
			if (! (factory instanceof IFactoryClassSupport)) {
				continue;
			}
			final IFactoryClassSupport classSupportFactory = (IFactoryClassSupport) factory;
			// A null interface or a null class skips that filter; the result keeps the registry
			// order.
			if (factoryInterface != null && ! factoryInterface.isInstance(classSupportFactory)) {
				continue;
			}

			if (clazz != null && ! classSupportFactory.isClassSupported(clazz, direct)) {
				continue;
			}
			factoryList.add((I) classSupportFactory);
		}
		return factoryList;
	}

	/**
	 * Get list of IFactoryClassSupport factories.
	 */
	public <I extends IFactoryClassSupport> List<I> getFactories(Class clazz, boolean direct) {
		return getFactories(null, clazz, direct);
	}

	/**
	 * Get list of factories implementing the given interface.
	 */
	public <I extends IFactory> List<I> getFactories(Class<I> factoryInterface) {
		List<I> factoryList = new ArrayList<I>();
		for (IFactory factory : this.factoryList) {
			if (factoryInterface.isInstance(factory)) {
				factoryList.add((I) factory);
			}
		}
		return factoryList;
	}


	/**
	 * get model related to controller.
	 */
	public EObject getModel(IController controller) {
		return controller.getModel();
	}


	/**
	 * Get one controller based on a model.
	 */
	@SuppressWarnings("unchecked")
	public <C> C getController(EObject model, boolean createIfNotExisting) {
		if (model == null) {
			return null;
		}
		// A model whose creation failed is stored with null, so a later call tries to create it
		// again.
		C controller = (C) mvcMap.get(model);
		if (controller == null && createIfNotExisting) {
			// Exact-class factories win; subtype matches are used only when none match exactly.
			List<IControllerFactory> controllerFactoryList =
					getFactories(IControllerFactory.class,
							model.getClass(),
							true);
			if (controllerFactoryList.size() == 0) {
				controllerFactoryList =
						getFactories(IControllerFactory.class,
								model.getClass(),
								false);
			}
			// Exactly one factory must match; with zero or two or more, the error is logged and no
			// controller is made.
			if (controllerFactoryList.size() != 1) {
				Activator.logger.error("No or too many factory for model "
						+ model.getClass().getCanonicalName());
			} else {
				try {
					Activator.logger.debug(0,
						"FactoryManager>> Create controller for " + model);
					controller = (C) controllerFactoryList.get(0).createController(model);
				} catch (Exception e) {
					Activator.logger.error("Unable to build controller for model "
							+ model.getClass().getCanonicalName(),
							e);
				}
			}
			mvcMap.put(model, controller);

			// The contributors are synced before their controllers are made, so new contributors
			// get controllers and deleted ones do not.
			if (model instanceof ContributedItem) {
				ContributedItem cem = (ContributedItem) model;
				contributeToContributedItem(cem);

				for (ContributorItem com : cem.getContributor()) {
					getController(com, createIfNotExisting);
				}


			}
		}
		return controller;
	}


	// ==============================================================
	// SOME UTILS

	/**
	 * check if the class is supported.
	 */
	public boolean isClassSupported(Class reference, Class clazz, boolean direct) {
		// With an interface as reference, a concrete class is replaced by the first interface
		// declared by it or, when it declares none, by its nearest superclass that does.
		if (reference.isInterface() && ! clazz.isInterface()) {
			while (clazz.getInterfaces().length == 0 && clazz.getSuperclass() != null) {
				clazz = clazz.getSuperclass();
			}
			if (clazz.getInterfaces().length == 0) {
				return false;
			}
			clazz = clazz.getInterfaces()[0];
		}
		// Direct needs the exact class; otherwise any subtype passes.
		if (direct) {
			return reference.equals(clazz);
		} else {
			return reference.isAssignableFrom(clazz);
		}
	}


	/**
	 * Create graphical control(s).
	 *
	 * @param location graphical control location
	 * @param model the model
	 * @param parent the parent
	 * @return the created controls
	 */
	@SuppressWarnings("unchecked")
	public <M extends EObject, I extends ISWTControlFactory<M>> List<Control> createSWTControl(ISWTControlFactory.UWL location, M model, Composite parent) {

		List<Control> result = new ArrayList<Control>();
		// Every control factory is called whatever the model; each one decides from the location,
		// and a failure in one does not stop the rest.
		for (ISWTControlFactory<M> factory : getInstance().getFactories(ISWTControlFactory.class)) {
			try {
				Control[] controls = factory.createGraphicalControl(location, model, parent);
				result.addAll(Arrays.asList(controls));
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return result;
	}

	/**
	 * Create a list a models.
	 * @param factoryInterface the filtering class
	 * @return the list [list of instance may be empty]
	 */
	@SuppressWarnings("unchecked")
	public <M extends EObject, I extends IModelFactory<? extends M>> List<M> createModels(Class<I> factoryInterface) {

		List<M> result = new ArrayList<M>();
		// Only the interface filters here; the class is null, so the direct flag has no effect.
		for (IModelFactory<? extends M> factory : getInstance().getFactories(factoryInterface, null, true)) {
			try {
				M item = (M) factory.createModel();
				// Factories that return null add nothing.
				if (item != null) {
					result.add(item);
				}
			} catch (Exception e) {
				Activator.logger.error(e);
			}
		}
		return result;
	}


	/**
	 * Contribute to menu.
	 *
	 * @param model the model o the selected control
	 * @param manager the menu manager [not null]
	 * @return the number of added contribution items (leaves)
	 */
	public int contributeToMenu(EObject model, IMenuManager manager) {

		// The groups are added only when missing, so calling again on the same manager does not
		// duplicate them, and the order is edit, additions, additions-end.
		if (manager.find(IMenuContributorFactory.MB_EDIT) == null) {
			manager.add(new Separator(IMenuContributorFactory.MB_EDIT));
		}
		if (manager.find(IMenuContributorFactory.MB_ADDITIONS) == null) {
			manager.add(new Separator(IMenuContributorFactory.MB_ADDITIONS));
		}
		if (manager.find(IMenuContributorFactory.MB_ADDITIONS_END) == null) {
			manager.add(new Separator(IMenuContributorFactory.MB_ADDITIONS_END));
		}
		// The edit group opens the object's editor when a factory contributes pages to it
		if (PlatformUI.isWorkbenchRunning() && PlatformUI.getWorkbench().getActiveWorkbenchWindow() != null
				&& !getFactories(IEMFObjectEditorViewFactory.class, model.getClass(), false).isEmpty()) {
			manager.appendToGroup(IMenuContributorFactory.MB_EDIT, new Action("Ouvrir") {
				@Override
				public void run() {
					try {
						EMFObjectEditor.open(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage(), model);
					} catch (PartInitException e) {
						Activator.logger.error(e);
					}
				}
			});
		}

		int contributionCount = 0;
		List<IMenuContributorFactory> controllerFactoryList =
				getFactories(IMenuContributorFactory.class,
						model.getClass(),
						true);
		if (controllerFactoryList.size() == 0) {
			controllerFactoryList =
					getFactories(IMenuContributorFactory.class,
							model.getClass(),
							false);
		}
		for (IMenuContributorFactory factory : controllerFactoryList) {
			try {
				factory.contributeToMenu(manager, model);
				// This counts the factories that returned without throwing, not the items they
				// added.
				contributionCount++;
			} catch (Throwable e) {
				Activator.logger.error("Unable to contribute to menu for model" + model, e);
			}
		}
		return contributionCount;
	}


	/**
	 * Contribute to a menu.
	 * @param selection the selection
	 * @param manager the menu to contribute to
	 */
	public void contributeToMenu(Object selection, final IMenuManager manager) {
		try {
			if (selection != null) {
				// A selection that is not an EObject fails the cast and is only logged.
				getInstance().contributeToMenu((EObject) selection, manager);
			}
		} catch (Exception e) {
			Activator.logger.error(e);
		}
	}

	/**
	 * Add drop-down menu to a toolbar.
	 *
	 */
	public void contributeToToolbar(final ToolBar toolBar, EObject eObject) {

		if (eObject == null) {
			return;
		}

		ToolItem tltmCommands = new ToolItem(toolBar, SWT.NONE);
		tltmCommands.setText("Commandes");
		tltmCommands.addListener(SWT.Selection, new Listener() {
			@Override
			public void handleEvent(Event event) {
				ShowMenuListener.showMenu(toolBar);
			}
		});

		// --------------------------------
		// POPUP MENU
		ExtendedMenuManager menuManager = new ExtendedMenuManager("#PopupMenu", true); //$NON-NLS-1$
		// The menu is emptied and rebuilt each time it opens, so it shows the current state of the
		// object.
		menuManager.setRemoveAllWhenShown(true);
		menuManager.addMenuListener(new IMenuListener() {
			@Override
			public void menuAboutToShow(IMenuManager manager) {
				if (eObject != null) {
					FactoryManager.getInstance().contributeToMenu(eObject, manager);
				}
			}
		});

		Menu menu = menuManager.createContextMenu(toolBar);
		toolBar.setMenu(menu);
	}


	// ====
	/**
	 * Create contribution items.
	 */
	public void contributeToContributedItem(ContributedItem cem) {
		System.out.println("FactoryManager>> Contributing to " + ModelManager.getInstance().getLabelProvider().getText(cem));

		// map the existing contributors by contribution id
		Map<String, ContributorItem> map = new HashMap<String, ContributorItem>();
		for (ContributorItem com : cem.getContributor()) {
			// If two existing contributors share an id, only the last is tracked for removal.
			map.put(com.getContributionID(), com);
		}

		// ask the contributor factories supporting this model to propose module
		for (IContributionFactory factory : getInstance().<IContributionFactory>getFactories(IContributionFactory.class, cem.getClass(), false)) {
			ContributorItem com = factory.createContributor(cem);
			// A contributor with no id is given its EClass name, e.g. an item of EClass Foo gets
			// the id "Foo".
			if (com.getContributionID() == null) {
				com.setContributionID(com.eClass().getName());
			}
			// A proposal whose id already exists is dropped and the existing contributor is kept.
			if (map.containsKey(com.getContributionID())) {
				System.out.println("   - " + com.getContributionID() + " already existing");
				map.remove(com.getContributionID());
			} else {
				System.out.println("   - " + com.getContributionID() + " added");
				cem.getContributor().add(com);
			}
		}

		// delete the contributors no factory proposed anymore
		for (ContributorItem com : map.values()) {
			System.out.println("   - " + com.getContributionID() + " deleted");
			EcoreUtil.delete(com);
		}

	}


}

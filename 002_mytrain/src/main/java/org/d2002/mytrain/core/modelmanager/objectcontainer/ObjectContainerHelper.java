package org.d2002.mytrain.core.modelmanager.objectcontainer;

import org.d2002.mytrain.core.Activator;
import org.d2002.mytrain.core.factory.manager.FactoryManager;
import org.d2002.mytrain.core.factory.manager.IModelFactory;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IMenuManager;

/**
 * Menu helpers for object containers.
 */
public class ObjectContainerHelper {

	/**
	 * Add one "new" action per factory of the given interface; the action creates the model into
	 * the container.
	 */
	public static void contributeToMenu(Class<? extends IModelFactory> factoryInterface, IMenuManager manager, final AbstractObjectContainer oc) {
		for (final IModelFactory<?> factory : FactoryManager.getInstance().getFactories(factoryInterface)) {
			String name = factory.getClass().getSimpleName().replaceFirst("Factory$", "");
			manager.add(new Action("Nouveau " + name) {
				@Override
				public void run() {
					try {
						oc.add(factory.createModel());
					} catch (Exception e) {
						Activator.logger.error("Unable to create a new " + name, e);
					}
				}
			});
		}
	}
}

package org.d2002.mytrain.core.factory.manager;

import org.eclipse.emf.ecore.EObject;

/**
 * Root controller factory.
 */
public interface IControllerFactory<M extends EObject, C extends IController>
			extends IFactoryClassSupport<M> {

	/**
	 * Create controller.
	 *
	 */
	C createController(M model) throws Exception;
}

package org.d2002.mytrain.core.factory.manager;

import org.eclipse.emf.ecore.EObject;

/**
 * Root controller.
 */
public interface IController<M extends EObject> {

	/**
	 * @return the model
	 */
	M getModel();
}

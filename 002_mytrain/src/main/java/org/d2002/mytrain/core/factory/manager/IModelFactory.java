package org.d2002.mytrain.core.factory.manager;

import org.eclipse.emf.ecore.EObject;

/**
 * Model factory.
 */
public interface IModelFactory<M extends EObject>
		extends IFactoryClassSupport<M> {

	/**
	 * Create model.
	 */
	M createModel() throws Exception;
}

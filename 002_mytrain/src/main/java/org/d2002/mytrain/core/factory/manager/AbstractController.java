/*
 * Base controller that links an EMF model to an ActionProvider, holding the model only through a
 * weak reference; its action and dispose hooks are empty for subclasses to override.
 */
package org.d2002.mytrain.core.factory.manager;

import java.lang.ref.WeakReference;

import org.d2002.swt.action.ActionProvider;
import org.eclipse.emf.ecore.EObject;

/**
 * Abstract controller.
 */
public class AbstractController<M extends EObject>
		extends ActionProvider
		implements IController<M> {

	/** WR of the linked model. */
	private WeakReference<M> modelWR;

	/**
	 * Constructor.
	 */
	public AbstractController(M model) {
		modelWR = new WeakReference<M>(model);
	}

	/* (non-Javadoc)
	 * @see org.d2002.mytrain.core.factory.manager.IController#getModel()
	 */
	@Override
	public M getModel() {
		// Returns null once the model has been garbage-collected, so callers must check the
		// result.
		return modelWR.get();
	}


	/** (non-Javadoc)
	 * @see org.d2002.swt.action.ActionProvider#makeActions()
	 */
	@Override
	protected void makeActions() {
	}


	@Override
	protected void dispose() {

	}
}

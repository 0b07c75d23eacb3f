/*
 * Base controller for a contributor model element. The contributed model is the contributor's EMF
 * container. Its controller comes from the FactoryManager singleton and is cached weakly, so the
 * cache does not keep it alive.
 */
package org.d2002.mytrain.core.modelmanager.contributor;

import java.lang.ref.WeakReference;

import org.d2002.mytrain.core.factory.manager.AbstractController;
import org.d2002.mytrain.core.factory.manager.FactoryManager;
import org.d2002.mytrain.core.factory.manager.IController;
import org.d2002.mytrain.core.model.MyTrain.ContributedItem;
import org.d2002.mytrain.core.model.MyTrain.ContributorItem;

public class AbstractContributorController<CoM extends ContributorItem, CeM extends ContributedItem, CeC extends IController<CeM>>
		extends AbstractController<CoM> {
	private WeakReference<CeC> cecWR;

	public AbstractContributorController(CoM model) {
		super(model);
	}

	@SuppressWarnings("unchecked")
	public CeM getContributedModel() {
		// The cast assumes the contributor sits directly inside an element of type CeM. EMF's
		// eContainer returns null when the model is not contained, and null is then returned.
		return (CeM) getModel().eContainer();
	}

	@SuppressWarnings("unchecked")
	public CeC getContributedController() {
		// The controller is held only through a weak reference, and looked up again while none
		// was found.
		if (cecWR == null || cecWR.get() == null) {
			cecWR = new WeakReference<CeC>(
					(CeC) FactoryManager.getInstance().getController(
							getContributedModel(), true));
		}
		return cecWR.get();

	}

}

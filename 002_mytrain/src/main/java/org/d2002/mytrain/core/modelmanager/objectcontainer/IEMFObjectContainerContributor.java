package org.d2002.mytrain.core.modelmanager.objectcontainer;

import org.eclipse.jface.action.IMenuManager;

/**
 * Contributes to the menu of one object container; registered for the container id in the
 * extension point org.d2002.mytrain.core.objectcontainer.
 */
public interface IEMFObjectContainerContributor {

	/**
	 * Contribute to the menu of the container.
	 */
	void contributeToMenu(IMenuManager manager, AbstractObjectContainer oc);
}

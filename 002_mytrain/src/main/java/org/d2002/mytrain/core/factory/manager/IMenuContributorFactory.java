package org.d2002.mytrain.core.factory.manager;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.jface.action.IMenuManager;

/**
 * Menu contributor factory.
 */
public interface IMenuContributorFactory<M extends EObject>
		extends IFactoryClassSupport<M> {

	/** Menu Edit. */
	public static final String MB_EDIT = "edit"; //$NON-NLS-1$

	/** Menu Additions. */
	public static final String MB_ADDITIONS = "additions"; //$NON-NLS-1$

	/** Menu Additions End. */
	public static final String MB_ADDITIONS_END = "additions-end"; //$NON-NLS-1$

	/**
	 * Contribute to menu.
	 * @param menuManager the menu manager [not null]
	 */
	void contributeToMenu(IMenuManager menuManager, M model);

}

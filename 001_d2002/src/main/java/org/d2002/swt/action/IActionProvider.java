package org.d2002.swt.action;

import org.eclipse.jface.action.Action;

/**
 * Object offering actions (to menus, tool bars, buttons)
 */
public interface IActionProvider {

	/**
	 * @return the actions offered
	 */
	public Action[] getActions();
}

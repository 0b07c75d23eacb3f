package org.d2002.mytrain.core.emf.actionbarcontributor;

import org.eclipse.jface.action.MenuManager;

/**
 * Menu manager whose items can be removed each time the menu is shown.
 */
public class ExtendedMenuManager extends MenuManager {

	/**
	 * @param text the menu text
	 * @param removeAllWhenShown whether the menu is emptied before each showing
	 */
	public ExtendedMenuManager(String text, boolean removeAllWhenShown) {
		super(text);
		setRemoveAllWhenShown(removeAllWhenShown);
	}
}

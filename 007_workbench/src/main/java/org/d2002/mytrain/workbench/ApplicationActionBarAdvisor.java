/*
 * Builds each workbench window's menu bar. makeActions creates a show-view shortlist item and a
 * preferences action bound to the window, and fillMenuBar then places them. The menu bar gets an
 * additions group marker first, then a window menu that holds a show-view submenu and the
 * preferences entry.
 */
package org.d2002.mytrain.workbench;

import org.eclipse.jface.action.GroupMarker;
import org.eclipse.jface.action.IContributionItem;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.ui.IWorkbenchActionConstants;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.actions.ActionFactory;
import org.eclipse.ui.actions.ActionFactory.IWorkbenchAction;
import org.eclipse.ui.actions.ContributionItemFactory;
import org.eclipse.ui.application.ActionBarAdvisor;
import org.eclipse.ui.application.IActionBarConfigurer;

/**
 * Menu bar: the "Fenêtre" menu reaches the views and the preferences, the log files menu is
 * contributed by plugin.xml after the additions marker.
 */
public class ApplicationActionBarAdvisor extends ActionBarAdvisor {

	/**
	 * Both fields are set in makeActions and read in fillMenuBar, so they stay null until
	 * makeActions has run.
	 */
	private IContributionItem showViewItem;
	private IWorkbenchAction preferencesAction;

	public ApplicationActionBarAdvisor(IActionBarConfigurer configurer) {
		super(configurer);
	}

	@Override
	protected void makeActions(IWorkbenchWindow window) {
		showViewItem = ContributionItemFactory.VIEWS_SHORTLIST.create(window);
		preferencesAction = ActionFactory.PREFERENCES.create(window);
		preferencesAction.setText("Préférences...");
		// register hands the action to the window, which manages its key binding and disposes it
		// with the window.
		register(preferencesAction);
	}

	@Override
	protected void fillMenuBar(IMenuManager menuBar) {
		// The marker is added before the window menu, so items contributed at the additions group
		// appear to its left.
		menuBar.add(new GroupMarker(IWorkbenchActionConstants.MB_ADDITIONS));
		MenuManager windowMenu = new MenuManager("Fenêtre", IWorkbenchActionConstants.M_WINDOW);
		MenuManager showViewMenu = new MenuManager("Afficher la vue", "showView");
		showViewMenu.add(showViewItem);
		windowMenu.add(showViewMenu);
		windowMenu.add(preferencesAction);
		menuBar.add(windowMenu);
	}
}

/*
 * Prepares each workbench window before it opens: the menu bar is shown, the title is MyTrain, and
 * its menus are built by a new ApplicationActionBarAdvisor.
 */
package org.d2002.mytrain.workbench;

import org.eclipse.ui.application.ActionBarAdvisor;
import org.eclipse.ui.application.IActionBarConfigurer;
import org.eclipse.ui.application.IWorkbenchWindowConfigurer;
import org.eclipse.ui.application.WorkbenchWindowAdvisor;

public class ApplicationWorkbenchWindowAdvisor extends WorkbenchWindowAdvisor {

	public ApplicationWorkbenchWindowAdvisor(IWorkbenchWindowConfigurer configurer) {
		super(configurer);
	}

	@Override
	public ActionBarAdvisor createActionBarAdvisor(IActionBarConfigurer configurer) {
		return new ApplicationActionBarAdvisor(configurer);
	}

	@Override
	public void preWindowOpen() {
		IWorkbenchWindowConfigurer configurer = getWindowConfigurer();
		// Without this, the menus filled by the action bar advisor would not be shown.
		configurer.setShowMenuBar(true);
		configurer.setTitle("MyTrain");
	}
}

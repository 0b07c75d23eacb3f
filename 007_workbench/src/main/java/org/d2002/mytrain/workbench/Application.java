/*
 * Starts the workbench UI for a session: creates a display and runs the workbench with an
 * ApplicationWorkbenchAdvisor, returning the workbench's result as the application result.
 */
package org.d2002.mytrain.workbench;

import org.eclipse.equinox.app.IApplication;
import org.eclipse.equinox.app.IApplicationContext;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.PlatformUI;

/**
 * The workbench application started for every RAP session
 */
public class Application implements IApplication {

	@Override
	public Object start(IApplicationContext context) throws Exception {
		Display display = PlatformUI.createDisplay();
		return PlatformUI.createAndRunWorkbench(display, new ApplicationWorkbenchAdvisor());
	}

	@Override
	public void stop() {
	}
}

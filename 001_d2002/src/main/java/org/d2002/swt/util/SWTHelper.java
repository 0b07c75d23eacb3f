/*
 * Static SWT and RAP helpers: disposing the children of a composite, detecting whether the RAP
 * runtime is present by probing it, and asking a RAP browser client to enter full screen through
 * injected JavaScript.
 */
package org.d2002.swt.util;

import org.eclipse.rap.rwt.RWT;
import org.eclipse.rap.rwt.client.service.JavaScriptExecutor;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

public class SWTHelper {

	/**
	 * Safely dispose all children
	 * @param parent
	 */
	public static void disposeAllChildren(Composite parent) {
		for (Control c : parent.getChildren()) {
			c.dispose();
		}
	}
	/**
	 * @return <code>true</code> if the driver detected is a RAP
	 */
	public static boolean isRAP() {
		try {
			// Any Throwable thrown here, including a linkage error when the RWT classes are
			// absent, means the code is not running on RAP.
			RWT.getResourceManager();
			return true;
		} catch (Throwable e) {
			return false;
		}
	}
	
	/**
	 * Request Full screemn mode in RAP only
	 * @param fullScreen
	 */
	public static void setFullScreen(boolean fullScreen) {
		// The script is sent through the RAP client's JavaScriptExecutor service.
		JavaScriptExecutor service = RWT.getClient().getService(JavaScriptExecutor.class);
		String script = "";
		script += "function D2002requestFullScreen() {";
		script += "\tvar el = document.documentElement;";
		script += "\tvar rfs = el.requestFullscreen|| el.webkitRequestFullScreen|| el.mozRequestFullScreen|| el.msRequestFullScreen;";
		script += "\tif(typeof rfs!=\"undefined\" && rfs){";
		script += "       rfs.call(el);";
		script += "\t} else if(typeof window.ActiveXObject!=\"undefined\"){";
		script += "\t\tvar wscript = new ActiveXObject(\"WScript.Shell\");";
		script += "\t   \tif (wscript!=null) {";
		script += " \t\t\twscript.SendKeys(\"{F11}\");";
		script += "\t\t}";
		script += "\t}";
		script += "}";
		// The script only defines the function, so this timer makes the browser call it one second
		// after the script runs.
		script += "setTimeout(function () {D2002requestFullScreen();}, 1000);";

		service.execute(script);
	}
}

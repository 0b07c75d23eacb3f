package org.d2002.crossplatform.eclipse.swt.widgets;

import org.eclipse.swt.widgets.Display;

/**
 * Display helpers common to RCP and RAP
 */
public class DisplayHelper {

	/**
	 * @return <code>true</code> when the current thread is a GUI thread (owns a Display)
	 */
	public static boolean isGUIThread() {
		return Display.getCurrent() != null;
	}

	/**
	 * @return <code>true</code> when thread is a GUI thread (owns a Display)
	 */
	public static boolean isGUIThread(Thread thread) {
		try {
			return Display.findDisplay(thread) != null;
		} catch (IllegalStateException e) {
			// RAP lists the displays only from a thread bound to the application (UI or request
			// thread); from any other thread no display is reachable.
			return false;
		}
	}

	/**
	 * Jobs to run once a Display has been created. RAP needs none.
	 */
	public static void runPostCreationJob() {
	}
}

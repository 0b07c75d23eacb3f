package org.d2002.util.rap;

import org.d2002.util.misc.Logger;

/**
 * Holds the default logger used by the GUI thread helpers ({@link org.d2002.swt.thread.ThreadHelper}).
 */
public class Activator {

	/**
	 * Initialised here so it is never null, even before {@link org.d2002.util.Activator} is loaded
	 * (which assigns it again with the same logger).
	 */
	public static Logger logger = Logger.getInstance("org.d2002.util.rap");
}

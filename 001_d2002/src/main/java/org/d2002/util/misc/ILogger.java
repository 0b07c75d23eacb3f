package org.d2002.util.misc;

/**
 * Logging calls made on loggers handed over as parameters (see {@link Logger}).
 */
public interface ILogger {

	/**
	 * Log an error with its throwable
	 */
	public void error(String message, Throwable t);

	/**
	 * Log a throwable
	 */
	public void error(Throwable t);

	/**
	 * Log the throwable and show it to the user of the current session in a modal error box.
	 * Callable from any thread.
	 */
	public void openErrorBox(Throwable t);
}

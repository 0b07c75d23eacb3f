package org.d2002.util.misc;

import java.io.PrintStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.d2002.swt.thread.NoGUIThreadContext;
import org.d2002.swt.thread.ThreadHelper;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.widgets.Display;
import org.osgi.framework.Bundle;
import org.osgi.framework.BundleContext;

/**
 * Console logger, one instance per name (usually the plug-in id). Debug traces go to System.out,
 * warnings and errors to System.err; the start script captures the console into the log file.
 */
public class Logger implements ILogger {

	private static final Map<String, Logger> loggers = new HashMap<String, Logger>();

	private final String name;

	/**
	 * Debug traces of a level above this one are not printed
	 */
	private int debugLevel = 0;

	private Logger(String name) {
		this.name = name;
	}

	/**
	 * @param name
	 *            logger name, usually the plug-in id
	 * @return the logger of that name, created on first request
	 */
	public static synchronized Logger getInstance(String name) {
		Logger logger = loggers.get(name);
		if (logger == null) {
			logger = new Logger(name);
			loggers.put(name, logger);
		}
		return logger;
	}

	/**
	 * Print the identity and version of the bundle being started
	 */
	public static void printBundelInformation(BundleContext context) {
		Bundle bundle = context.getBundle();
		getInstance(bundle.getSymbolicName()).print(System.out, "INFO",
				"Bundle " + bundle.getSymbolicName() + " " + bundle.getVersion() + " (id " + bundle.getBundleId() + ") started");
	}

	/**
	 * @param e
	 *            the throwable
	 * @param withStack
	 *            <code>true</code> for the full stack trace (causes included), <code>false</code>
	 *            for the throwable and its causes on one line each
	 * @return text describing the throwable
	 */
	public static String toString(Throwable e, boolean withStack) {
		if (withStack) {
			StringWriter writer = new StringWriter();
			e.printStackTrace(new PrintWriter(writer));
			return writer.toString();
		}
		StringBuilder text = new StringBuilder(e.toString());
		for (Throwable cause = e.getCause(); cause != null; cause = cause.getCause()) {
			text.append("\nCaused by: ").append(cause);
		}
		return text.toString();
	}

	/**
	 * @return the localized message of the throwable, or its class and message when it has none
	 */
	public static String getLocalizedMessage(Throwable e) {
		String message = e.getLocalizedMessage();
		return message != null ? message : e.toString();
	}

	public void setDebugLevel(int debugLevel) {
		this.debugLevel = debugLevel;
	}

	/**
	 * Print the message when level is not above the debug level
	 */
	public void debug(int level, String message) {
		if (level <= debugLevel) {
			print(System.out, "DEBUG", message);
		}
	}

	/**
	 * Print {@link String#format(String, Object...)} of format and args when level is not above
	 * the debug level
	 */
	public void debug(int level, String format, Object... args) {
		if (level <= debugLevel) {
			print(System.out, "DEBUG", String.format(format, args));
		}
	}

	public void error(String message) {
		print(System.err, "ERROR", message);
	}

	@Override
	public void error(Throwable t) {
		print(System.err, "ERROR", toString(t, true));
	}

	@Override
	public void error(String message, Throwable t) {
		print(System.err, "ERROR", message + "\n" + toString(t, true));
	}

	public void warn(String message, Throwable t) {
		print(System.err, "WARN", message + "\n" + toString(t, true));
	}

	@Override
	public void openErrorBox(Throwable t) {
		error(t);
		showError("Erreur", toString(t, false));
	}

	/**
	 * Log the message and show it to the user of the current session in a modal error box.
	 * Callable from any thread.
	 */
	public void openErrorBox(String message) {
		error(message);
		showError("Erreur", message);
	}

	/**
	 * Open an error box in the GUI thread of the current thread's session (the thread is a GUI
	 * thread, or a job or thread with an attached GUI context). A thread without GUI context has no
	 * user to show it to: nothing is shown.
	 */
	public void showError(final String title, final String message) {
		NoGUIThreadContext ctx = ThreadHelper.getCurrentThreadContext();
		if (ctx == null) {
			return;
		}
		ThreadHelper.execInsideGuiThread(ctx, this, new Runnable() {
			@Override
			public void run() {
				MessageDialog.openError(Display.getCurrent().getActiveShell(), title, message);
			}
		});
	}

	private void print(PrintStream out, String level, String message) {
		out.println(String.format("%1$tF %1$tT %2$s [%3$s] %4$s", new Date(), level, name, message));
	}
}

package org.d2002.swt.thread;

import org.d2002.util.misc.ILogger;
import org.d2002.util.rap.Activator;
import org.eclipse.core.runtime.Assert;
import org.eclipse.rap.rwt.service.ServerPushSession;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Widget;

/**
 * Hold the Context of a Thread's GUI.
 * 
 * In SWT/RAP every GUI operations (creation, modification. code execution) can
 * be done from a single THREAD known as the GUI Thread. In Multi-user
 * environement (i.e. RAP) a different GUI Thread exists for every user
 * 
 * When a GUI operation needs to be done from outside the GUI Thread (i.e.
 * another thread started during GUI processing), then a Context need to be used
 * to find back a reference to the GUI Thread.
 * 
 * In SWT Application, a Single GUI Thread is always attached to a single
 * SWT.Display thus allowing to get back the GUI Thread even Widget have already
 * been disposed.
 * 
 * In RAP Application, to get back the GUI Thread it is require to use the
 * ServerPushSession API. This API implies that it is not possible to get back
 * to the current GUI Thread when all SWT.Widget have been disposed. It is
 * therefore mendatory to use one Dummy Widget and register a ServerPush
 * Session attached to the Display tha allows to get back to the GUI Thread even
 * all SWT.Widget have been disposed.
 * 
 * This convenience class provide ServerPushSession initialization when a Dummy Widget
 * is used and DIsplay when a Display is used.
 * 
 * 
 */
public class NoGUIThreadContext {
	/**
	 * A null display means the context was disposed. A null widget with a display means the
	 * context is tied to a Display only.
	 */
	private Display display;
	private Widget widget;
	/**
	 * Every context creates a push session, but only the widget constructor starts it.
	 */
	private ServerPushSession pushSession = new ServerPushSession();

	/**
	 * Create a new Context attached to a Display instance
	 * 
	 * @param display
	 *            the display
	 */
	NoGUIThreadContext(Display display) {
		// Precondition: the display is not already disposed.
		Assert.isLegal(!display.isDisposed());
		this.display = display;
	}

	/**
	 * Create a new Context attached to a Widget instance Lifespan of the
	 * context is attached to the widget lifespan
	 * 
	 * Note that a ServerPushSession is started automatically
	 * 
	 * @param widget
	 *            the widget
	 */
	NoGUIThreadContext(Widget widget) {
		Assert.isLegal(!widget.isDisposed());
		this.widget = widget;
		this.display = widget.getDisplay();
		// Keeps a server push open while the widget lives, so runnables posted with asyncExec from
		// other threads reach the RAP client.
		this.pushSession.start();

		// Dispose the context when the Widget is disposed
		widget.addDisposeListener(new DisposeListener() {
			@Override
			public void widgetDisposed(DisposeEvent e) {
				// Ties the context's lifespan to the widget. After this, isInvalid() returns true
				// and queued runnables are dropped.
				pushSession.stop();
				dispose();
			}
		});
	}

	/**
	 * @return <code>true</code> is the context is not valid anymore as all its
	 *         elements have been disposed
	 */
	boolean isInvalid() {
		if (this.display == null) {
			// The context has been disposed
			return true;
		} else if (this.widget != null) {
			// A widget-backed context is invalid once either the widget or its display is
			// disposed.
			if (this.widget.isDisposed() || this.display.isDisposed()) {
				return true;
			} else {
				return false;
			}
		} else {
			return this.display.isDisposed();
		}
	}

	/**
	 * @return the display of the context
	 */
	public Display getDisplay() {
		return display;
	}

	/**
	 * Dispose the context
	 */
	void dispose() {
		widget = null;
		display = null;
	}

	/**
	 * Get back the to the GUI thread and execute the runnable
	 */
	void execInsideGuiThread(ILogger logger, final Runnable runnable) {
		if (logger == null) {
			logger = Activator.logger;
		}

		final ILogger fLogger = logger;
		// Read once: dispose may clear the field from the GUI thread at any time.
		final Display display = this.display;
		// On the context's own GUI thread the runnable runs synchronously and its exceptions reach
		// the caller. Otherwise (another session's GUI thread included) it is queued and the caller
		// does not wait.
		if (display != null && Display.getCurrent() == display) {
			// Already in GUI thread: run directly
			runnable.run();
		} else {
			if (isInvalid()) {
				// The exception messages "1" and "2" tell apart a cancel at posting time from a
				// cancel at run time.
				logger.error("asyncExec on context " + this + " canceled as context is not valid", new Exception("1"));
				return;
			}
			display.asyncExec(new Runnable() {
				@Override
				public void run() {
					// Checked again on the GUI thread, because the widget may be disposed between
					// posting and execution.
					if (isInvalid()) {
						fLogger.error("asyncExec on context " + NoGUIThreadContext.this + " canceled as context is not valid", new Exception("2"));
						return;
					}

					try {
						runnable.run();
					} catch (Exception e) {
						// Exceptions are shown through the logger instead of reaching the event
						// loop. Errors are not caught.
						fLogger.openErrorBox(e);
					}
				}
			});
		}
	}

	@Override
	public String toString() {
		// "null" once disposed: the cancel messages of execInsideGuiThread are built exactly then.
		return String.valueOf(display);
	}

}

package org.d2002.swt.thread;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.d2002.crossplatform.eclipse.swt.widgets.DisplayHelper;
import org.d2002.swt.job.IJobRunnableWithException;
import org.d2002.swt.job.JobAnyWhere;
import org.d2002.swt.job.JobRunnable;
import org.d2002.util.misc.ILogger;
import org.d2002.util.rap.Activator;
import org.eclipse.core.runtime.Assert;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Widget;

/**
 * Helper related to multithreading in SWT and in RAP
 * 
 * in SWT, it is very simple to run code inside graphical thread (obtained using Display.getCurrent()_
 * 
 * This is just a convenience wrapper arround that function
 * 
 * 
 */
public class ThreadHelper {

	/**
	 * Convenience method to run code inside GUI thread
	 * 
	 * @param runnable
	 */
	public static void execInsideGuiThread(Runnable runnable) {
		// With no context given, it is looked up from the current thread.
		execInsideGuiThread(null, null, runnable);
	}

	/**
	 * Convenience method to run code inside GUI thread
	 * 
	 * @param ctx
	 *            the context from which to find GUI Thread. Can be
	 *            <code>null</code>
	 * @param logger
	 *            Logger to use to log exception if any. Can be <code>null</code>
	 * @param runnable
	 *            to be run
	 */
	public static void execInsideGuiThread(NoGUIThreadContext ctx, ILogger logger, Runnable runnable) {
		if (logger == null) {
			logger = Activator.logger;
		}

		// Without ctx, on a GUI thread the runnable runs at once. A given ctx decides itself, so a
		// GUI thread of another session never runs the code of ctx's widgets.
		if (ctx == null && DisplayHelper.isGUIThread()) {
			// Already in GUI thread: run directly
			runnable.run();
		} else {
			// Find GUI Context from current Thread

			if (ctx == null) {
				ctx = getThreadContext(Thread.currentThread());
			}

			if (ctx == null) {
				// Reached from a thread that was given no context and has none registered, such as
				// a plain Thread not created through NoGUIThread.
				throw new RuntimeException("Unable to find any attached GUI context");
			}
			//Will run GUI from GUI thread
			ctx.execInsideGuiThread(logger, runnable);
		}
	}

	/**
	 * Run code outside GUI thread to lock GUI thread for as short as possible
	 * 
	 * 
	 * @param runnable
	 *            to be executed without Any GUI lock
	 */
	public static void execOutsideGuiThread(Runnable runnable) {
		execOutsideGuiThread(Activator.logger, runnable);
	}

	/**
	 * Run code outside GUI thread to lock GUI thread for as short as possible
	 * 
	 * @param logger
	 *            Logger to use to log exception if any. Can be <code>null</code>
	 * @param runnable
	 */
	public static void execOutsideGuiThread(ILogger logger, Runnable runnable) {
		execOutsideGuiThread(null, logger, runnable);
	}

	/**
	 * Run code outside GUI thread to lock GUI thread for as short as possible
	 * 
	 * @param ctx
	 *            the context from which to find GUI Thread. Can be <code>null</code>
	 * @param log
	 *            Logger to use to log exception if any. Can be <code>null</code>
	 * @param runnable
	 */
	public static void execOutsideGuiThread(NoGUIThreadContext ctx, ILogger log, final Runnable runnable) {
		if (log == null) {
			log = Activator.logger;
		}

		final ILogger fLogger = log;

		// From the GUI thread the runnable goes to a new NoGUIThread and this method returns at
		// once. From any other thread it runs synchronously in the caller.
		if (DisplayHelper.isGUIThread()) {
			System.err.println("Going to run outside GUI Thread");
			// Should run outside GUI
			NoGUIThread thread = new NoGUIThread(new Runnable() {
				@Override
				public void run() {
					try {
						runnable.run();
					} catch (Exception e) {
						fLogger.openErrorBox(e);
					}
				}
			});
			// An explicit ctx replaces the context the NoGUIThread constructor inherited from the
			// GUI thread.
			if (ctx != null) {
				ThreadHelper.attachContextToThread(thread, ctx);
			}
			// Daemon, so an unfinished task does not keep the JVM alive.
			thread.setDaemon(true);
			thread.start();
		} else {
			runnable.run();
		}
	}

	/**
	 * Wrapper to {@link JobAnyWhere#runAsJob(String, IJobRunnableWithException)}
	 * 
	 * @param jobName
	 * @param runnable
	 */
	public static void execInsideJob(String jobName, IJobRunnableWithException runnable) {
		JobAnyWhere.runAsJob(jobName, runnable);
	}

	/**
	 * Wrapper to {@link JobAnyWhere#runAsJob(String, IJobRunnableWithException)}
	 * 
	 * @param jobName
	 * @param runnable
	 */
	public static void execInsideJob(final String jobName, ILogger logger, final Runnable runnable) {
		IJobRunnableWithException job = new IJobRunnableWithException() {

			@Override
			public IStatus run(IProgressMonitor monitor) throws Exception {
				monitor.beginTask(jobName, IProgressMonitor.UNKNOWN);
				// A JobRunnable receives the progress monitor and supplies its own status. A plain
				// Runnable reports OK whenever it completes.
				if (runnable instanceof JobRunnable) {
					JobRunnable jr = (JobRunnable) runnable;
					jr.run(monitor);
					return jr.getReturnStatus();
				} else {
					runnable.run();
					return Status.OK_STATUS;
				}
			}
		};

		JobAnyWhere.runAsJob(jobName, job);
	}

	/**
	 * Add a reference to the Thread context to a non GUI Thread Thread
	 * 
	 * @param thread
	 * @param ctx
	 */
	public static void attachContextToThread(Thread thread, NoGUIThreadContext ctx) {
		Assert.isLegal(ctx != null);

		// Replaces any context already registered for the thread.
		map.put(thread, ctx);
	}

	/**
	 * Add a reference to the Thread context to a non GUI Thread Thread
	 * 
	 * @param thread
	 */
	static void attachContextToThread(Thread thread) {
		// Precondition: the target thread is not a GUI thread.
		Assert.isLegal(!DisplayHelper.isGUIThread(thread));
		// Drops entries of dead threads first, so finished threads and their contexts are not kept
		// forever.
		cleanContex();

		// An existing entry is kept, so a context attached explicitly is never replaced here.
		if (getThreadContext(thread) == null) {
			// Inherit the context of the creating thread
			NoGUIThreadContext ctx = getThreadContext(Thread.currentThread());

			Assert.isLegal(ctx != null, "Unable to find any attached context");
			map.put(thread, ctx);
		}
	}

	/**
	 * Get back the context of a SWT or a RAP Thread
	 * 
	 * @param widget
	 * 
	 * @return a ThreadContext used to execute Code in GUI Thread
	 * @see NoGUIThreadContext
	 */
	public static NoGUIThreadContext getWidgetContext(Widget widget) {
		// Each call creates a new context, adds a dispose listener to the widget and starts a push
		// session.
		return new NoGUIThreadContext(widget);
	}

	/**
	 * Get back the context of a SWT or a RAP Thread
	 * 
	 * @return a ThreadContext used to execute Code in GUI Thread
	 * @see NoGUIThreadContext
	 */
	public static NoGUIThreadContext getCurrentThreadContext() {
		return getThreadContext(Thread.currentThread());
	}

	/**
	 * Get back the context of a SWT or a RAP Thread
	 * 
	 * @param thread
	 * @return a ThreadContext used to execute Code in GUI Thread
	 * @see NoGUIThreadContext
	 */
	public static NoGUIThreadContext getThreadContext(Thread thread) {
		if (DisplayHelper.isGUIThread(thread)) {
			// A GUI thread gets a fresh Display context on every call, never stored in the map.
			return new NoGUIThreadContext(Display.findDisplay(thread));
		} else {
			return map.get(thread);
		}
	}

	/**
	 * Holds strong references to threads. Entries are removed only by cleanContex. Synchronized, as
	 * the GUI and worker threads of every user read and write it.
	 */
	private static Map<Thread, NoGUIThreadContext> map = Collections.synchronizedMap(new HashMap<Thread, NoGUIThreadContext>());

	/**
	 * Remove the contexts of threads that have ended; a thread not started yet keeps its context
	 */
	private static void cleanContex() {
		// Iterates over a copy of the keys so removing entries does not break the iteration.
		for (Thread thread : map.keySet().toArray(new Thread[0])) {
			if (thread.getState() == Thread.State.TERMINATED) {
				map.remove(thread);
			}
		}
	}

}

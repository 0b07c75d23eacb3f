package org.d2002.swt.job;

import org.d2002.swt.thread.NoGUIThreadContext;
import org.d2002.swt.thread.ThreadHelper;
import org.d2002.util.Activator;
import org.d2002.util.misc.Logger;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;

/**
 * Run jobs from any thread, and reach the user of the session that scheduled them from inside the
 * job.
 */
public class JobAnyWhere {

	/**
	 * Schedule a job running runnable. The GUI context of the calling thread, if any, is attached to
	 * the job's thread, so the job can reach the GUI thread of its session (error boxes,
	 * {@link ThreadHelper#execInsideGuiThread(Runnable)}). An exception of runnable is logged,
	 * shown in an error box and ends the job with an error status.
	 */
	public static void runAsJob(String jobName, final IJobRunnableWithException runnable) {
		final NoGUIThreadContext ctx = ThreadHelper.getCurrentThreadContext();
		Job job = new Job(jobName) {
			@Override
			protected IStatus run(IProgressMonitor monitor) {
				if (ctx != null) {
					ThreadHelper.attachContextToThread(Thread.currentThread(), ctx);
				}
				try {
					return runnable.run(monitor);
				} catch (Exception e) {
					Activator.logger.openErrorBox(e);
					return new Status(IStatus.ERROR, Activator.PLUGIN_ID, Logger.getLocalizedMessage(e), e);
				}
			}
		};
		job.schedule();
	}

	/**
	 * Log the error and show it in a modal error box in the GUI thread of the current thread's
	 * session (the thread is a GUI thread, or a job or thread with an attached GUI context). Without
	 * context the error is only logged.
	 * 
	 * @param monitor
	 *            monitor of the calling job (not used)
	 */
	public static void openError(IProgressMonitor monitor, final String title, final String message) {
		Activator.logger.error(title + " : " + message);
		Activator.logger.showError(title, message);
	}
}

package org.d2002.swt.job;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.Status;

/**
 * Runnable that reports progress when run as a job (see
 * {@link org.d2002.swt.thread.ThreadHelper#execInsideJob(String, org.d2002.util.misc.ILogger, Runnable)})
 * and sets the status of the job.
 */
public abstract class JobRunnable implements Runnable {

	private IStatus returnStatus = Status.OK_STATUS;

	/**
	 * The work, reporting its progress to monitor
	 */
	public abstract void run(IProgressMonitor monitor);

	/**
	 * Run without progress report
	 */
	@Override
	public void run() {
		run(new NullProgressMonitor());
	}

	/**
	 * @return the status set by the work, OK by default
	 */
	public IStatus getReturnStatus() {
		return returnStatus;
	}

	protected void setReturnStatus(IStatus returnStatus) {
		this.returnStatus = returnStatus;
	}
}

package org.d2002.swt.job;

import org.d2002.swt.thread.ThreadHelper;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.jface.action.Action;

/**
 * Action whose work runs in a job named after the action's text, so the GUI thread is not
 * blocked. {@link #prerun()} runs first in the GUI thread, to read what the job needs from the
 * widgets.
 */
public abstract class JobAction extends Action {

	public JobAction() {
		super();
	}

	public JobAction(String text) {
		super(text);
	}

	/**
	 * Called in the GUI thread before the job is scheduled
	 * 
	 * @return <code>false</code> to cancel the action
	 */
	protected boolean prerun() {
		return true;
	}

	/**
	 * The work, run in the job
	 * 
	 * @return the status of the job
	 * @throws Exception
	 *             logged and shown to the user in an error box
	 */
	protected abstract IStatus run(IProgressMonitor monitor) throws Exception;

	/**
	 * Call {@link #prerun()} in the GUI thread then, if it agrees, schedule the job
	 */
	@Override
	public void run() {
		ThreadHelper.execInsideGuiThread(new Runnable() {
			@Override
			public void run() {
				if (prerun()) {
					JobAnyWhere.runAsJob(getText(), new IJobRunnableWithException() {
						@Override
						public IStatus run(IProgressMonitor monitor) throws Exception {
							return JobAction.this.run(monitor);
						}
					});
				}
			}
		});
	}
}

package org.d2002.swt.job;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;

/**
 * Body of a job that may throw (see {@link JobAnyWhere#runAsJob(String, IJobRunnableWithException)})
 */
public interface IJobRunnableWithException {

	/**
	 * @return the status of the job
	 * @throws Exception
	 *             reported to the user as an error of the job
	 */
	public IStatus run(IProgressMonitor monitor) throws Exception;
}

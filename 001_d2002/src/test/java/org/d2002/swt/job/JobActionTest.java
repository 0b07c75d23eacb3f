/*
 * Runs JobAction in a RAP test context: a listener on the global job manager records each finished
 * job as its name and result severity, and the action records its prerun call into the same queue,
 * so each test checks the order of the two.
 */
package org.d2002.swt.job;

import static org.junit.Assert.assertEquals;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.IJobChangeEvent;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.core.runtime.jobs.JobChangeAdapter;
import org.eclipse.rap.rwt.testfixture.TestContext;
import org.eclipse.swt.widgets.Display;
import org.junit.Rule;
import org.junit.Test;

public class JobActionTest {

	@Rule
	public TestContext context = new TestContext();

	private final BlockingQueue<String> results = new ArrayBlockingQueue<String>(10);

	private JobAction action(final String text, final boolean prerun, final Exception failure) {
		new Display();
		// Added per test to the global job manager, so it sees every job that ends, not only this
		// action's.
		Job.getJobManager().addJobChangeListener(new JobChangeAdapter() {
			@Override
			public void done(IJobChangeEvent event) {
				results.add(event.getJob().getName() + ":" + event.getResult().getSeverity());
			}
		});
		return new JobAction(text) {
			@Override
			protected boolean prerun() {
				results.add("prerun");
				return prerun;
			}

			@Override
			protected IStatus run(IProgressMonitor monitor) throws Exception {
				if (failure != null) {
					throw failure;
				}
				return Status.OK_STATUS;
			}
		};
	}

	@Test
	public void prerunThenTheJobNamedAfterTheAction() throws Exception {
		action("Sauver", true, null).run();
		// Polls with a timeout because the job ends on another thread.
		assertEquals("prerun", results.poll(5, TimeUnit.SECONDS));
		assertEquals("Sauver:" + IStatus.OK, results.poll(5, TimeUnit.SECONDS));
	}

	@Test
	public void prerunRefusalSchedulesNoJob() throws Exception {
		action("Refus", false, null).run();
		assertEquals("prerun", results.poll(5, TimeUnit.SECONDS));
		// Nothing within 500 ms is taken as no job having run.
		assertEquals(null, results.poll(500, TimeUnit.MILLISECONDS));
	}

	@Test
	public void anExceptionEndsTheJobInError() throws Exception {
		// An exception thrown from run gives the job an ERROR result.
		action("Echec", true, new Exception("disque plein")).run();
		assertEquals("prerun", results.poll(5, TimeUnit.SECONDS));
		assertEquals("Echec:" + IStatus.ERROR, results.poll(5, TimeUnit.SECONDS));
	}
}

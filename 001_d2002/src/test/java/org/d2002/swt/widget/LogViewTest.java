/*
 * Checks that a LogView holds back added lines until its browser page reports it has loaded, and
 * again while a script is still waiting for its result, then sends them as escaped HTML fragments.
 * The test plays the client through the browser adapter: it calls the page's load callback, then
 * completes the pending script and pumps the display so the queued lines go out.
 */
package org.d2002.swt.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.eclipse.rap.rwt.internal.lifecycle.PhaseId;
import org.eclipse.rap.rwt.testfixture.TestContext;
import org.eclipse.rap.rwt.testfixture.internal.Fixture;
import org.eclipse.swt.SWT;
import org.eclipse.swt.browser.Browser;
import org.eclipse.swt.browser.BrowserFunction;
import org.eclipse.swt.internal.widgets.IBrowserAdapter;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.junit.Rule;
import org.junit.Test;

public class LogViewTest {
	@Rule
	public TestContext context = new TestContext();

	@Test
	public void linesWaitForThePageAndForThePendingScript() {
		LogView log = new LogView(new Shell(new Display()), SWT.NONE);
		// The browser is the view's first child; its internal adapter exposes the script waiting
		// to run and the registered browser functions.
		IBrowserAdapter browser = ((Browser) log.getChildren()[0]).getAdapter(IBrowserAdapter.class);
		log.addLog("a");
		log.addLog("\"b\"");
		assertNull(browser.getExecuteScript());

		for (BrowserFunction function : browser.getBrowserFunctions()) {
			if (function.getName().equals("onRAPload")) function.function(new Object[0]);
		}
		// Both lines are joined into one script: quotes are escaped and each line ends with <br>.
		assertTrue(browser.getExecuteScript(), browser.getExecuteScript().contains("newLog = \"a<br>\\\"b\\\"<br>\";addLog();"));

		log.addLog("c");
		log.addLog("d");
		// The first script has no result yet, so c and d start no new script and "newLog" still
		// occurs exactly once.
		assertEquals(1, browser.getExecuteScript().split("newLog").length - 1);
		// Setting the execute result needs the process-action phase; the display loop then runs
		// until idle, which delivers the deferred sending of c and d.
		Fixture.fakePhase(PhaseId.PROCESS_ACTION);
		browser.setExecuteResult(true, null);
		while (log.getDisplay().readAndDispatch()) {
		}
		assertTrue(browser.getExecuteScript(), browser.getExecuteScript().contains("newLog = \"c<br>\";addLog();newLog = \"d<br>\";addLog();"));
	}
}

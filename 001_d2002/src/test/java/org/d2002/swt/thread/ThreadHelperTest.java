/*
 * Checks ThreadHelper against RAP test sessions: code given for a display's context runs at once
 * in that display's own thread, is queued when handed over from another session's thread until the
 * display dispatches, and is dropped with a logged message once the context is no longer valid. It
 * also checks that a NoGUIThread keeps the context taken when it was made.
 */
package org.d2002.swt.thread;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.lang.reflect.Proxy;
import java.util.List;
import java.util.Vector;

import org.d2002.util.misc.ILogger;
import org.eclipse.rap.json.JsonObject;
import org.eclipse.rap.rwt.internal.application.ApplicationContextImpl;
import org.eclipse.rap.rwt.internal.lifecycle.CurrentPhase;
import org.eclipse.rap.rwt.internal.lifecycle.PhaseId;
import org.eclipse.rap.rwt.internal.protocol.ClientMessage;
import org.eclipse.rap.rwt.internal.protocol.ProtocolUtil;
import org.eclipse.rap.rwt.internal.service.ContextProvider;
import org.eclipse.rap.rwt.internal.service.ServiceContext;
import org.eclipse.rap.rwt.internal.service.ServiceStore;
import org.eclipse.rap.rwt.internal.service.UISessionBuilder;
import org.eclipse.rap.rwt.testfixture.TestContext;
import org.eclipse.rap.rwt.testfixture.internal.TestHttpSession;
import org.eclipse.rap.rwt.testfixture.internal.TestRequest;
import org.eclipse.rap.rwt.testfixture.internal.TestResponse;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.junit.Rule;
import org.junit.Test;

public class ThreadHelperTest {

	@Rule
	public TestContext context = new TestContext();

	private final List<Object> ran = new Vector<Object>();
	/**
	 * The logger proxy records the first argument of any call, so a cancellation message lands in
	 * ran next to the recorded threads.
	 */
	private final ILogger logger = (ILogger) Proxy.newProxyInstance(getClass().getClassLoader(),
			new Class<?>[] { ILogger.class }, (p, m, a) -> ran.add(a[0]));
	private final Runnable runnable = () -> ran.add(Thread.currentThread());

	@Test
	public void codeOfAContextRunsOnlyInTheThreadOfItsDisplayWhileItLives() throws Exception {
		Display display = new Display();
		NoGUIThreadContext ctx = ThreadHelper.getWidgetContext(new Shell(display));
		Thread uiThread = Thread.currentThread();
		ThreadHelper.execInsideGuiThread(ctx, logger, runnable);
		// Called from the display's own thread, the code ran immediately.
		assertEquals(List.of(uiThread), ran);

		Display[] found = new Display[1];
		// the UI thread of another session
		Thread other = new Thread(() -> {
			// Builds a second session by hand, with request, service store, UI session, phase and
			// an empty client message, so this thread can own a Display of its own.
			TestRequest request = new TestRequest();
			request.setSession(new TestHttpSession());
			ServiceContext service = new ServiceContext(request, new TestResponse(),
					(ApplicationContextImpl) context.getApplicationContext());
			service.setServiceStore(new ServiceStore());
			ContextProvider.setContext(service);
			service.setUISession(new UISessionBuilder(service).buildUISession());
			CurrentPhase.set(PhaseId.PROCESS_ACTION);
			ProtocolUtil.setClientMessage(new ClientMessage(JsonObject.readFrom("{\"head\":{},\"operations\":[]}")));
			new Display();
			ThreadHelper.execInsideGuiThread(ctx, logger, runnable);
			found[0] = ThreadHelper.getThreadContext(uiThread).getDisplay();
			ContextProvider.disposeContext();
		});
		other.start();
		other.join();
		assertSame(display, found[0]);
		// From the other session the code did not run; it waits in the queue of the first display.
		assertEquals(1, ran.size());
		// Dispatching the pending events runs the queued code in the UI thread.
		while (display.readAndDispatch()) {
		}
		assertEquals(List.of(uiThread, uiThread), ran);

		ran.clear();
		// Disposing the shell the context came from makes the context invalid, so the next call
		// only logs.
		display.getShells()[0].dispose();
		ThreadHelper.execInsideGuiThread(ctx, logger, runnable);
		assertEquals(List.of("asyncExec on context null canceled as context is not valid"), ran);
	}

	@Test
	public void aThreadNotStartedYetKeepsItsContextWhenAnotherIsMade() {
		Display display = new Display();
		NoGUIThread first = new NoGUIThread(runnable);
		// Making a second thread must not replace the context of the first, which has not started.
		new NoGUIThread(runnable);
		assertSame(display, first.getNoGUIThreadContext().getDisplay());
	}
}

/*
 * Exercises workbench classes without a running platform. A RAP TestContext supplies the session
 * and client. Activator's private static plugin field is set by reflection to an instance whose
 * preference store is a plain in-memory PreferenceStore, which the preference page, OpenLogFile
 * and postStartup read through. One test saves a folder on the preference page, then checks that
 * OpenLogFile replaces %LOGFOLDER% with it and opens the file in AsciiFileEditor. The other checks
 * that the wait-hint timeout reaches the client only once it is set.
 */
package org.d2002.mytrain.workbench;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.Collections;

import org.d2002.mytrain.workbench.handlers.OpenLogFile;
import org.d2002.mytrain.workbench.preferences.WorkBenchPreferencePage;
import org.d2002.util.editors.AsciiFileEditor;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.expressions.EvaluationContext;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.jface.preference.PreferenceStore;
import org.eclipse.rap.rwt.RWT;
import org.eclipse.rap.rwt.internal.client.ConnectionMessages;
import org.eclipse.rap.rwt.internal.client.ConnectionMessagesImpl;
import org.eclipse.rap.rwt.testfixture.TestContext;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.ISources;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchWindow;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The preference store of the session stands in for the plug-in's (RAP serves it from the running
 * platform only).
 */
@SuppressWarnings("restriction")
public class WorkbenchJobsTest {

	@Rule
	public TestContext context = new TestContext();
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private final PreferenceStore store = new PreferenceStore();
	private Field plugin;

	@Before
	public void setUp() throws Exception {
		// The field is private, so reflection sets it, and tearDown clears it so the instance does
		// not leak into later tests.
		plugin = Activator.class.getDeclaredField("plugin");
		plugin.setAccessible(true);
		// This Activator is never started; its only override returns this test's store.
		plugin.set(null, new Activator() {
			@Override
			public IPreferenceStore getPreferenceStore() {
				return store;
			}
		});
	}

	@After
	public void tearDown() throws Exception {
		plugin.set(null, null);
	}

	@Test
	public void logFileOpensFromTheFolderSetOnThePreferencePage() throws Exception {
		WorkBenchPreferencePage page = new WorkBenchPreferencePage();
		page.createControl(new Shell(new Display()));
		// Types the temporary folder into the first Text found depth-first in the page; performOk
		// then saves it to the store.
		firstText(page.getControl()).setText(folder.getRoot().getPath());
		page.performOk();

		// Receives openEditor's first two arguments: the editor input and the editor id.
		Object[] opened = new Object[2];
		// The proxy records openEditor and returns null for every other call.
		IWorkbenchPage workbenchPage = (IWorkbenchPage) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class<?>[] { IWorkbenchPage.class }, (p, m, a) -> {
					if ("openEditor".equals(m.getName())) {
						System.arraycopy(a, 0, opened, 0, 2);
					}
					return null;
				});
		// Every window method returns the page proxy, so asking for the active page yields it.
		IWorkbenchWindow window = (IWorkbenchWindow) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class<?>[] { IWorkbenchWindow.class }, (p, m, a) -> workbenchPage);
		// OpenLogFile finds its window through the active workbench window variable of this
		// context.
		EvaluationContext evaluationContext = new EvaluationContext(null, new Object());
		evaluationContext.addVariable(ISources.ACTIVE_WORKBENCH_WINDOW_NAME, window);
		new OpenLogFile().execute(new ExecutionEvent(null,
				Collections.singletonMap("org.d2002.mytrain.workbench.openlogfile.filename", "%LOGFOLDER%/mytrain.log"), null,
				evaluationContext));

		assertEquals(new File(folder.getRoot(), "mytrain.log"), ((IEditorInput) opened[0]).getAdapter(File.class));
		assertEquals(AsciiFileEditor.ID, opened[1]);
	}

	@Test
	public void waitHintTimeoutIsAppliedToTheClientOnlyWhenSet() {
		ConnectionMessagesImpl messages = (ConnectionMessagesImpl) RWT.getClient().getService(ConnectionMessages.class);
		// Read before any change, so the first assert shows that postStartup leaves the value
		// alone while the preference is unset.
		int rapDefault = messages.getWaitHintTimeout();
		new ApplicationWorkbenchAdvisor().postStartup();
		assertEquals(rapDefault, messages.getWaitHintTimeout());

		// 4000 is positive, so postStartup passes it to the client.
		store.setValue("waitHintTimeout", 4000);
		new ApplicationWorkbenchAdvisor().postStartup();
		assertEquals(4000, messages.getWaitHintTimeout());
	}

	/**
	 * Depth-first search for the first Text; it returns null for a leaf that is neither a Text nor
	 * a Composite, or for a tree that contains no Text.
	 */
	private static Text firstText(Control control) {
		if (control instanceof Text) {
			return (Text) control;
		}
		for (Control child : control instanceof Composite ? ((Composite) control).getChildren() : new Control[0]) {
			Text text = firstText(child);
			if (text != null) {
				return text;
			}
		}
		return null;
	}
}

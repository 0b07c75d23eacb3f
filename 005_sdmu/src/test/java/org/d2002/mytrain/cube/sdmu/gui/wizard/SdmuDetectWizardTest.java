package org.d2002.mytrain.cube.sdmu.gui.wizard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.Vector;

import org.d2002.mytrain.core.test.TestRegistry;
import org.d2002.mytrain.cube.sdmu.controller.SdmuControllerTest;
import org.d2002.stubs.sdmu.SdmuStandIn;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.window.Window;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.rap.rwt.testfixture.TestContext;
import org.eclipse.swt.SWT;
import org.eclipse.ui.internal.WorkbenchPlugin;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.junit.Rule;
import org.junit.Test;

/**
 * The pairing wizard, clicked through as the operator does, against the SDMU stand-in's device in
 * BlueCove's emulated air in this JVM.
 */
public class SdmuDetectWizardTest {

	@Rule
	public TestContext context = new TestContext();

	private final StringBuilder pages = new StringBuilder();

	@Test
	public void pairingFindsTheSdmuAndFinishStoresItsUrl() throws Exception {
		TestRegistry.load();
		// the pages' images are looked for in the workbench's shared images first
		new WorkbenchPlugin();
		System.setProperty("bluecove.emulator.properties", SdmuStandIn.EMULATOR_PROPERTIES);
		SdmuControllerTest.air(SdmuStandIn.ADDRESS, () -> new SdmuStandIn().serve());

		new Display();
		// closed during the search: the search's end touches none of its disposed widgets
		List<Throwable> uncaught = new Vector<Throwable>();
		Thread.setDefaultUncaughtExceptionHandler((t, e) -> uncaught.add(e));
		WizardDialog closed = new WizardDialog(null, new SdmuDetectWizard());
		closed.setBlockOnOpen(false);
		closed.open();
		while (!(closed.getCurrentPage() instanceof AppairingPage)) {
			click(closed.getShell(), IDialogConstants.NEXT_ID);
		}
		closed.close();
		for (long end = System.currentTimeMillis() + 20000; searching(); Thread.sleep(10)) {
			assertTrue(System.currentTimeMillis() < end);
		}
		while (Display.getCurrent().readAndDispatch()) {
		}
		Thread.setDefaultUncaughtExceptionHandler(null);
		assertEquals(List.of(), uncaught);

		SdmuDetectWizard wizard = new SdmuDetectWizard();
		// as SdmuDetectWizard.open, not blocking: the test's display cannot wait for events
		WizardDialog dialog = new WizardDialog(null, wizard);
		dialog.setBlockOnOpen(false);
		dialog.open();
		for (long end = System.currentTimeMillis() + 20000; dialog.getShell() != null; Thread.sleep(10)) {
			assertTrue(System.currentTimeMillis() < end);
			String page = dialog.getCurrentPage().getClass().getSimpleName() + ' ';
			if (pages.indexOf(page) < 0) {
				pages.append(page);
			}
			if (!click(dialog.getShell(), IDialogConstants.FINISH_ID)) {
				click(dialog.getShell(), IDialogConstants.NEXT_ID);
			}
			while (Display.getCurrent().readAndDispatch()) {
			}
		}
		assertEquals(Window.OK, dialog.getReturnCode());
		assertEquals("ScanInformationPage AppairingPage ", pages.toString());
		assertTrue(wizard.getAddress(), wizard.getAddress().startsWith("btspp://" + SdmuStandIn.ADDRESS + ":1;"));
	}

	/** Whether a thread still runs the pairing page's search. */
	private static boolean searching() {
		for (StackTraceElement[] stack : Thread.getAllStackTraces().values()) {
			for (StackTraceElement frame : stack) {
				if (frame.getClassName().startsWith(AppairingPage.class.getName())) {
					return true;
				}
			}
		}
		return false;
	}

	/** Click the dialog's enabled button of that id, if there is one. */
	private static boolean click(Composite composite, int id) {
		for (Control control : composite.getChildren()) {
			if ((control instanceof Button) && Integer.valueOf(id).equals(control.getData()) && control.isEnabled()) {
				control.notifyListeners(SWT.Selection, new Event());
				return true;
			}
			if ((control instanceof Composite) && click((Composite) control, id)) {
				return true;
			}
		}
		return false;
	}
}

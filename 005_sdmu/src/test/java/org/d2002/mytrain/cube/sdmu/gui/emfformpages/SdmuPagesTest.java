/*
 * Drives the calibration form page and the speedometer composite inside a RAP test context,
 * clicking push buttons by firing Selection events and pumping the display until the model reaches
 * an expected state. The calibration test wires a decoder, its measured item and an Sdmu, binds
 * the page to the item, then walks two scenario runs: one cancelled, one that ends on an error
 * dialog whose text must then appear on a label. The speedometer test binds the composite to an
 * Sdmu and checks that the gauges and the mileage label take its values.
 */
package org.d2002.mytrain.cube.sdmu.gui.emfformpages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.d2002.mytrain.core.factory.manager.FactoryManager;
import org.d2002.mytrain.core.test.TestRegistry;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.Cube_dccFactory;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.Decoder;
import org.d2002.mytrain.cube.sdmu.controller.ScenarioTest;
import org.d2002.mytrain.cube.sdmu.gui.ewidget.SdmuSpeedOMeterComposite;
import org.d2002.mytrain.cube.sdmu.model.sdmu.Sdmu.DMIState;
import org.d2002.mytrain.cube.sdmu.model.sdmu.Sdmu.DecoderMesuredItem;
import org.d2002.mytrain.cube.sdmu.model.sdmu.Sdmu.KphMode;
import org.d2002.mytrain.cube.sdmu.model.sdmu.Sdmu.Sdmu;
import org.d2002.mytrain.cube.sdmu.model.sdmu.Sdmu.SdmuFactory;
import org.d2002.swt.widget.gauge.RGauge;
import org.d2002.swt.widget.gauge.VGauge;
import org.eclipse.jface.preference.PreferenceStore;
import org.eclipse.rap.rwt.testfixture.TestContext;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.ManagedForm;
import org.junit.Rule;
import org.junit.Test;

/**
 * The calibration page's buttons through a scenario, and the speedometer composite following its
 * Sdmu.
 */
public class SdmuPagesTest {

	/**
	 * Sets up the RAP test context each test needs before it creates its own Display.
	 */
	@Rule
	public TestContext context = new TestContext();

	/**
	 * Root of every widget search in find and visibleButtons; each test assigns it before calling
	 * those helpers.
	 */
	private Shell shell;

	/**
	 * Polls the condition every 10 ms and dispatches all pending events between checks, failing
	 * the assertion once 10 seconds have passed; called with a condition that is already true, it
	 * only drains the queue.
	 */
	private static void dispatchUntil(BooleanSupplier condition) throws InterruptedException {
		// The condition is checked before each pass, so a condition that already holds costs no
		// sleep and no timeout check.
		for (long end = System.currentTimeMillis() + 10000; !condition.getAsBoolean(); Thread.sleep(10)) {
			assertTrue(System.currentTimeMillis() < end);
			while (Display.getCurrent().readAndDispatch()) {
			}
		}
		// Drains once more after the condition holds, so events queued by the change that
		// satisfied it are handled before the caller inspects widgets.
		while (Display.getCurrent().readAndDispatch()) {
		}
	}

	/**
	 * The unchecked cast only runs after clazz.isInstance has matched the control.
	 */
	@SuppressWarnings("unchecked")
	private <T extends Control> List<T> find(Composite composite, Class<T> clazz, List<T> found) {
		// Depth-first, parent before children, in getChildren order, so the order of the returned
		// list follows the widget tree.
		for (Control control : composite.getChildren()) {
			if (clazz.isInstance(control)) {
				found.add((T) control);
			}
			// A matching control that is itself a Composite is still searched, so nested matches
			// are found too.
			if (control instanceof Composite) {
				find((Composite) control, clazz, found);
			}
		}
		return found;
	}

	/**
	 * Asserts that the texts of the visible push buttons, joined with ", " in tree order, equal
	 * texts, and returns those buttons in the same order, so an index into the result matches a
	 * position in texts.
	 */
	private List<Button> visibleButtons(String texts) throws InterruptedException {
		// Drains the event queue first, so the visibility changes caused by the previous click are
		// applied before the buttons are read.
		dispatchUntil(() -> true);
		List<Button> buttons = find(shell, Button.class, new ArrayList<Button>());
		// Drops hidden buttons and any button without the SWT.PUSH style bit, such as check boxes
		// or radio buttons.
		buttons.removeIf(button -> !button.getVisible() || (button.getStyle() & SWT.PUSH) == 0);
		List<String> visible = new ArrayList<String>();
		buttons.forEach(button -> visible.add(button.getText()));
		assertEquals(texts, String.join(", ", visible));
		return buttons;
	}

	@Test
	public void calibrationButtonsFollowTheScenarioActions() throws Exception {
		TestRegistry.load("org/d2002/mytrain/cube/sdmu/controller/test-plugin.xml");
		ScenarioTest.usePreferences(new PreferenceStore());
		shell = new Shell(new Display());
		Decoder decoder = Cube_dccFactory.eINSTANCE.createDecoder();
		FactoryManager.getInstance().getController(decoder, true);
		DecoderMesuredItem item = SdmuFactory.eINSTANCE.createDecoderMesuredItem();
		// The item is added to the decoder's contributors before its own controller is requested.
		decoder.getContributor().add(item);
		FactoryManager.getInstance().getController(item, true);
		Sdmu sdmu = SdmuFactory.eINSTANCE.createSdmu();
		sdmu.setMesuredItem(item);
		sdmu.setConnected(true);
		item.setMode(KphMode.CALIBRATION);

		ManagedForm form = new ManagedForm(shell);
		// The page is given no editor, so getManagedForm is overridden to return the form built on
		// the test shell.
		CalibrationFormPage page = new CalibrationFormPage(null, "", "Calibration") {
			@Override
			public IManagedForm getManagedForm() {
				return form;
			}
		};
		// The model is set before the widgets exist, and resetBinding runs once createFormContent
		// has built them.
		page.getBinder().setModel(item);
		page.createFormContent(form);
		page.getBinder().resetBinding();

		// Start moves the item to SCENARIO_USER_ACK; the next screen offers Confirmer and the
		// cancel button, and index 1 picks the cancel button.
		visibleButtons("Démarrer").get(0).notifyListeners(SWT.Selection, new Event());
		assertEquals(DMIState.SCENARIO_USER_ACK, item.getState());
		visibleButtons("Confirmer, " + CalibrationFormPage.CANCEL).get(1).notifyListeners(SWT.Selection, new Event());
		dispatchUntil(() -> item.getState() == DMIState.CONNECTED);

		// Second run: this time Confirmer (index 0) is clicked, so the scenario goes on instead of
		// being cancelled.
		visibleButtons("Démarrer").get(0).notifyListeners(SWT.Selection, new Event());
		// no station is active: the scenario stops on an error, shown in a dialog
		visibleButtons("Confirmer, " + CalibrationFormPage.CANCEL).get(0).notifyListeners(SWT.Selection, new Event());
		dispatchUntil(() -> item.getState() == DMIState.DIALOG);
		visibleButtons("OK").get(0).notifyListeners(SWT.Selection, new Event());
		dispatchUntil(() -> item.getState() == DMIState.CONNECTED);
		visibleButtons("Démarrer");
		// The error the scenario stopped on is stored in the item's report, and its text must be
		// shown on one of the page's labels.
		assertTrue(find(shell, Label.class, new ArrayList<Label>()).stream().anyMatch(label -> label.getText().equals(item.getReport().getException())));
		ScenarioTest.plugin().set(null, null);
	}

	@Test
	public void speedOMeterCompositeFollowsItsSdmu() throws Exception {
		shell = new Shell(new Display());
		SdmuSpeedOMeterComposite composite = new SdmuSpeedOMeterComposite(shell, SWT.NONE);
		Sdmu sdmu = SdmuFactory.eINSTANCE.createSdmu();
		sdmu.setMileage(12.5);
		composite.getBinder().setModel(sdmu);
		sdmu.setSpeed(80);
		sdmu.setAcceleration(-0.5);
		RGauge speed = find(shell, RGauge.class, new ArrayList<RGauge>()).get(0);
		// Waits for the round gauge to reach 80 while dispatching events; the bar gauge and the
		// label are checked only after that wait.
		dispatchUntil(() -> speed.getSelection() == 80);
		assertEquals(-0.5, find(shell, VGauge.class, new ArrayList<VGauge>()).get(0).getSelection(), 0);
		assertTrue(find(shell, Label.class, new ArrayList<Label>()).stream().anyMatch(label -> label.getText().equals("12.5")));
	}
}

/*
 * Opens EMF objects in a test editor that builds every contributed form page directly on one
 * Shell, then checks the resulting SWT widgets and the data sent to the chart. setUp takes a copy
 * of the "Decoder" container and replaces the RAP connection with a proxy that records each
 * "values" array sent as chart "data"; tearDown cuts the container back to that copy. open()
 * initialises the editor with an inert site, builds the pages inside the display realm and
 * dispatches pending events. The helpers below then walk the widget tree to read labels, buttons
 * and table rows.
 */
package org.d2002.mytrain.cube.dcc.gui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.d2002.mytrain.core.editors.EMFObjectEditor;
import org.d2002.mytrain.core.factory.manager.FactoryManager;
import org.d2002.mytrain.core.modelmanager.ModelManager;
import org.d2002.mytrain.core.modelmanager.objectcontainer.AbstractObjectContainer;
import org.d2002.mytrain.core.test.TestRegistry;
import org.d2002.mytrain.cube.dcc.controller.decoder.DecoderController;
import org.d2002.mytrain.cube.dcc.controller.util.DccHelper;
import org.d2002.mytrain.cube.dcc.gui.ewidget.EDecoderFunctionTable;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.Cube_dccFactory;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.Decoder;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.DecoderFunctionDescription;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.Folder;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.impl.DecoderImpl;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.nmra.NmraFactory;
import org.eclipse.core.databinding.observable.Realm;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.jface.action.IContributionItem;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.databinding.swt.DisplayRealm;
import org.eclipse.rap.json.JsonArray;
import org.eclipse.rap.json.JsonObject;
import org.eclipse.rap.json.JsonValue;
import org.eclipse.rap.rwt.remote.RemoteObject;
import org.eclipse.rap.rwt.testfixture.TestContext;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.forms.editor.IFormPage;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.internal.WorkbenchPlugin;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;

/**
 * The editor pages the factories contribute, each built on a Shell, against a real decoder model.
 */
public class EditorPagesTest {

	/**
	 * Gives each test a RAP test context; setUp replaces that context's connection, so the
	 * replacement lasts for one test only.
	 */
	@Rule
	public TestContext context = new TestContext();

	/** Builds each contributed page on the shell. */
	static class Editor extends EMFObjectEditor {
		/**
		 * Page titles in the order addPage was called; tests compare this list with the expected
		 * page titles.
		 */
		final List<String> pages = new ArrayList<String>();
		final Shell shell;
		final FormToolkit formToolkit;

		Editor(Shell shell) {
			this.shell = shell;
			// getToolkit returns this toolkit, so the pages build their controls on the shell's
			// display.
			formToolkit = new FormToolkit(shell.getDisplay());
		}

		@Override
		public FormToolkit getToolkit() {
			return formToolkit;
		}

		/**
		 * Wraps addPages so that open can pass it as a Runnable to Realm.runWithDefault.
		 */
		void build() {
			addPages();
		}

		/**
		 * Creates each page's control straight on the shell instead of in a tab, so the widgets of
		 * all pages share one tree for find; the returned index is the page's position in pages.
		 */
		@Override
		public int addPage(IFormPage page) {
			pages.add(page.getTitle());
			page.createPartControl(shell);
			return pages.size() - 1;
		}
	}

	/** The values the charts of the page were last given, by series 0. */
	private final List<JsonArray> chartData = new ArrayList<JsonArray>();

	private Display display;
	private Shell shell;

	@BeforeClass
	public static void registry() throws Exception {
		// Runs once for the class, before any test uses ModelManager or FactoryManager.
		TestRegistry.load();
		// the workbench's shared images (buttons of the pages) without a running workbench
		new WorkbenchPlugin();
	}

	/** What the decoder container held before the test: the rest is the test's. */
	private List<EObject> decoders;

	@Before
	public void setUp() {
		// Copies the list, so decoders the test adds do not change this copy.
		decoders = new ArrayList<EObject>(ModelManager.getInstance().getObjectContainer("Decoder").getObjects());
		display = new Display();
		shell = new Shell(display);
		// the custom widgets (the chart) talk to the client through the connection
		context.replaceConnection(type -> (RemoteObject) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { RemoteObject.class }, (p, m, a) -> {
			// Records only the "data" property; every other property set is dropped.
			if (m.getName().equals("set") && "data".equals(a[0])) {
				chartData.add(((JsonObject) a[1]).get("values").asArray());
			}
			// Every proxy reports the id "r", and every other call returns null.
			return m.getName().equals("getId") ? "r" : null;
		}));
	}

	@After
	public void tearDown() {
		// retainAll removes everything added during the test, including the folder and decoder
		// that the menu actions create.
		ModelManager.getInstance().getObjectContainer("Decoder").getObjects().retainAll(decoders);
	}

	private Editor open(EObject model) throws Exception {
		Editor editor = new Editor(shell);
		// The site proxy returns null to every call; only the input carries the model.
		editor.init((IEditorSite) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { IEditorSite.class }, (p, m, a) -> null),
				new EMFObjectEditor.EMFObjectEditorInput(model));
		// Builds inside the display realm so that bindings made by the pages have a default realm.
		Realm.runWithDefault(DisplayRealm.getRealm(display), editor::build);
		// Runs the queued events, so tables and chart data are filled before the test asserts.
		flush();
		return editor;
	}

	private void flush() {
		// readAndDispatch returns false once the queue is empty, which ends the loop.
		while (display.readAndDispatch()) {
		}
	}

	/**
	 * Depth-first, with a parent listed before its descendants; tests rely on this order when they
	 * pick get(0) or get(1).
	 */
	private static <T extends Control> List<T> find(Composite parent, Class<T> type) {
		List<T> found = new ArrayList<T>();
		for (Control child : parent.getChildren()) {
			if (type.isInstance(child)) {
				found.add(type.cast(child));
			}
			if (child instanceof Composite) {
				found.addAll(find((Composite) child, type));
			}
		}
		return found;
	}

	private List<String> texts() {
		List<String> texts = new ArrayList<String>();
		for (Label label : find(shell, Label.class)) {
			texts.add(label.getText());
		}
		return texts;
	}

	private Button button(String text) {
		for (Button button : find(shell, Button.class)) {
			if (text.equals(button.getText())) {
				return button;
			}
		}
		// Fails the test and names the button text that was not found.
		throw new AssertionError(text);
	}

	/**
	 * Joins cells with a space and ends each row with ";", e.g. a row with cells 1, 3 and Lue
	 * gives "1 3 Lue;".
	 */
	private static String rows(Table table) {
		StringBuilder rows = new StringBuilder();
		for (int i = 0; i < table.getItemCount(); i++) {
			for (int c = 0; c < table.getColumnCount(); c++) {
				rows.append(c == 0 ? "" : " ").append(table.getItem(i).getText(c));
			}
			rows.append(";");
		}
		return rows.toString();
	}

	private static double[] values(JsonArray array) {
		double[] values = new double[array.size()];
		int i = 0;
		for (JsonValue value : array) {
			values[i++] = value.asDouble();
		}
		return values;
	}

	private Decoder newDecoder() {
		Decoder decoder = Cube_dccFactory.eINSTANCE.createDecoder();
		// Adding the decoder to the container means tearDown removes it after the test.
		ModelManager.getInstance().getObjectContainer("Decoder").add(decoder);
		return decoder;
	}

	@Test
	public void decoderPagesShowTheSummaryTheSpeedTableAndTheCVs() throws Exception {
		// unnamed: the summary shows an empty name
		Decoder decoder = newDecoder();
		DecoderController controller = FactoryManager.getInstance().getController(decoder, true);
		// CV67 and CV94 are set through the controller, while CV1 is set as if read from the
		// decoder.
		controller.setCVValue(67, 255);
		controller.setCVValue(94, 51);
		DccHelper.setCVValueFromDecoder((DecoderImpl) decoder, 1, 3);
		assertEquals(Arrays.asList("Decodeur", "Variabes", "Fonctions"), open(decoder).pages);
		// The label shows CV1's value 3 along with its state.
		assertTrue(texts().contains("3 [jamais programmé]"));
		assertTrue(texts().contains(""));

		// point 0 then CV67..94 in % of 255
		double[] expected = new double[29];
		// Index 0 is the origin point and indexes 1 to 28 map to CV67 to CV94: 255/255 gives 100
		// for step 1, and 51/255 gives 20 for step 28.
		expected[1] = 100;
		expected[28] = 20;
		// Takes the last data sent, since building the page may send data more than once.
		assertArrayEquals(expected, values(chartData.get(chartData.size() - 1)), 1e-9);
		// a speed-table CV redraws the chart, another CV does not
		controller.setCVValue(80, 255);
		flush();
		// CV80 is step 80 - 66 = 14, so 255 gives 100 at index 14.
		assertEquals(100, values(chartData.get(chartData.size() - 1))[14], 1e-9);
		int drawn = chartData.size();
		// CV95 lies outside CV67..CV94, so no new data may be sent.
		controller.setCVValue(95, 1);
		flush();
		assertEquals(drawn, chartData.size());

		// the CVs by number: written ones are "Modifiée" until read from the decoder
		Table cvs = find(shell, Table.class).get(0);
		// Rows are listed by CV number; CV1 was read, and every CV written through the controller
		// is shown as modified.
		assertEquals("1 3 Lue;67 255 Modifiée;80 255 Modifiée;94 51 Modifiée;95 1 Modifiée;", rows(cvs));
		DccHelper.setCVValueFromDecoder((DecoderImpl) decoder, 94, 52);
		flush();
		assertTrue(rows(cvs).contains("94 52 Lue;"));
	}

	@Test
	public void functionTableAddsMovesAndDeletes() throws Exception {
		Decoder decoder = newDecoder();
		// The numbers are added out of order, and the table keeps the model's order.
		for (int number : new int[] { 3, 0, 5 }) {
			DecoderFunctionDescription function = Cube_dccFactory.eINSTANCE.createDecoderFunctionDescription();
			function.setNumber(number);
			function.setName("F" + number);
			decoder.getFunctionDescription().add(function);
		}
		open(decoder);
		// Index 1 because the CV table comes first in find's order.
		Table table = find(shell, Table.class).get(1);
		Button up = button("Déplacer vers le haut"), down = button("Déplacer vers le bas"), delete = button("Supprimer");
		assertFalse(up.isEnabled() || down.isEnabled() || delete.isEnabled());

		// no selection: appended, numbered one above the highest
		button("Ajouter une fonction").notifyListeners(SWT.Selection, null);
		// The leading space is the empty first column; the new function gets number 5 + 1 = 6.
		assertEquals(" 3 F3; 0 F0; 5 F5; 6 F6;", names(table));
		select(table, 0);
		assertFalse(up.isEnabled());
		assertTrue(down.isEnabled() && delete.isEnabled());
		down.notifyListeners(SWT.Selection, null);
		// Moving F3 down keeps it selected at index 1, so up becomes enabled.
		assertEquals(" 0 F0; 3 F3; 5 F5; 6 F6;", names(table));
		assertTrue(up.isEnabled());
		// a selection: inserted above it
		button("Ajouter une fonction").notifyListeners(SWT.Selection, null);
		// 6 + 1 = 7, inserted at the selected index 1, above F3.
		assertEquals(" 0 F0; 7 F7; 3 F3; 5 F5; 6 F6;", names(table));
		// Selects the last row (F6), so down is disabled.
		select(table, 4);
		assertFalse(down.isEnabled());
		up.notifyListeners(SWT.Selection, null);
		assertEquals(" 0 F0; 7 F7; 3 F3; 6 F6; 5 F5;", names(table));
		// After up, F6 stays selected at index 3, and delete removes it.
		delete.notifyListeners(SWT.Selection, null);
		assertEquals(" 0 F0; 7 F7; 3 F3; 5 F5;", names(table));
		assertFalse(up.isEnabled() || down.isEnabled() || delete.isEnabled());
		// another decoder: the function selected on the former one is no longer current
		select(table, 0);
		Decoder other = newDecoder();
		// Rebinds the function table to a decoder with no functions, inside the realm as in open.
		Realm.runWithDefault(DisplayRealm.getRealm(display), () -> find(shell, EDecoderFunctionTable.class).get(0).getBinder().setModel(other));
		flush();
		assertFalse(up.isEnabled() || down.isEnabled() || delete.isEnabled());
	}

	private static String names(Table table) {
		String rows = rows(table);
		// the type and behaviour columns are left out
		return rows.replaceAll("(F\\d+)[^;]*;", "$1;");
	}

	private void select(Table table, int index) {
		// setSelection alone sends no event, so a Selection event carrying the item is sent for
		// the listeners that enable the buttons.
		table.setSelection(index);
		org.eclipse.swt.widgets.Event event = new org.eclipse.swt.widgets.Event();
		event.item = table.getItem(index);
		table.notifyListeners(SWT.Selection, event);
	}

	@Test
	public void stationAndFolderPagesAndTheNewEntriesOfTheDecoderContainer() throws Exception {
		assertEquals(Arrays.asList("Command Station"), open(NmraFactory.eINSTANCE.createCommandStationNMRA()).pages);
		assertTrue(texts().containsAll(Arrays.asList("undefined", "CommandStationNMRA", "Délai (ms) :")));
		assertEquals("Commandes", find(shell, ToolBar.class).get(0).getItem(0).getText());

		AbstractObjectContainer container = ModelManager.getInstance().getObjectContainer("Decoder");
		MenuManager menu = new MenuManager();
		container.contributeToMenu(menu);
		// Runs every contributed action; each item is cast to ActionContributionItem.
		for (IContributionItem item : menu.getItems()) {
			((org.eclipse.jface.action.ActionContributionItem) item).getAction().run();
		}
		// The test expects the actions to append a folder and then a decoder.
		EObject folder = container.getObjects().get(container.getObjects().size() - 2);
		assertEquals("Nouveau groupe", ((Folder) folder).getName());
		assertEquals("Nouveau décodeur", ((Decoder) container.getObjects().get(container.getObjects().size() - 1)).getName());
		((Folder) folder).getItems().add(newDecoder());
		// A fresh shell, so find no longer sees the station page's widgets.
		shell = new Shell(display);
		assertEquals(Arrays.asList("Groupe"), open(folder).pages);
		// The single row is the decoder added to the folder.
		assertEquals(1, find(shell, Table.class).get(0).getItemCount());
		assertEquals("Commandes", find(shell, ToolBar.class).get(0).getItem(0).getText());
	}
}

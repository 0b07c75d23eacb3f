/*
 * Tests the steel decoder handler: the throttle driving a decoder, the function panel following
 * the decoder's functions, and the handler page picking its decoder from a request parameter. The
 * class-level setup adds decoders 4 and 7 and sets the first command station's delay to 0; each
 * test gets a new Shell and activates that station. Client events are simulated with handleNotify
 * or notifyListeners and then dispatched. tidy deactivates the station, removes both decoders and
 * clears the station container.
 */
package org.d2002.mytrain.cube.dcc.gui.ewidget.handler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.d2002.mytrain.core.factory.manager.FactoryManager;
import org.d2002.mytrain.core.modelmanager.ModelManager;
import org.d2002.mytrain.core.test.TestRegistry;
import org.d2002.mytrain.cube.dcc.controller.commandstation.AbstractCommandStationController;
import org.d2002.mytrain.cube.dcc.controller.commandstation.CommandStationManager;
import org.d2002.mytrain.cube.dcc.controller.decoder.DecoderController;
import org.d2002.mytrain.cube.dcc.entrypoints.DccHandlerEntryPoint;
import org.d2002.mytrain.cube.dcc.gui.emfformpages.DecoderPanelDecoderSelection;
import org.d2002.mytrain.cube.dcc.gui.emfformpages.DecoderPanelFunction;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.Cube_dccFactory;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.DccDirection;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.Decoder;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.DecoderFunctionBehavior;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.DecoderFunctionDescription;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.nmra.CommandStationNMRA;
import org.d2002.swt.widget.steelseries4rap.SteelButton;
import org.d2002.swt.widget.steelseries4rap.SteelThrottle;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.rap.json.JsonObject;
import org.eclipse.rap.rwt.client.Client;
import org.eclipse.rap.rwt.client.service.ClientService;
import org.eclipse.rap.rwt.remote.RemoteObject;
import org.eclipse.rap.rwt.testfixture.TestContext;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Shell;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;

/**
 * The steel handler on the active NMRA station: the throttle driving the decoder, the function
 * panel, and the handler page choosing its decoder.
 */
public class DecoderHandlerSteelTest {

	@Rule
	public TestContext context = new TestContext();

	/** "name value" of the properties sent to the client. */
	private final List<String> sent = new ArrayList<String>();

	private Shell shell;

	/**
	 * Static because it is created once in model() and shared by all tests.
	 */
	private static Decoder decoder4;

	private static Decoder decoder7;

	private static EList<EObject> objects(String container) {
		return ModelManager.getInstance().getObjectContainer(container).getObjects();
	}

	private static Decoder decoder(String address) {
		Decoder decoder = Cube_dccFactory.eINSTANCE.createDecoder();
		decoder.setAddress(address);
		decoder.setName("Loco " + address);
		ModelManager.getInstance().getObjectContainer(CommandStationManager.DECODER_CONTAINER_ID).add(decoder);
		return decoder;
	}

	private static AbstractCommandStationController<?> station() {
		// Always the first command station of the manager, whose model is set up in model().
		return FactoryManager.getInstance().getController(CommandStationManager.getInstance().getCommandStationList().get(0), true);
	}

	@BeforeClass
	public static void model() throws Exception {
		TestRegistry.load();
		decoder4 = decoder("4");
		decoder7 = decoder("7");
		((CommandStationNMRA)station().getModel()).setDelay(0);
	}

	@AfterClass
	public static void tidy() throws Exception {
		station().deactivate(null);
		objects(CommandStationManager.DECODER_CONTAINER_ID).removeAll(Arrays.asList(decoder4, decoder7));
		// Clears the whole station container, not only the entries this test added.
		objects(CommandStationManager.COMMANDSTATION_CONTAINER_ID).clear();
	}

	@Before
	public void setUp() throws Exception {
		// Each test builds its widgets on a new Display.
		shell = new Shell(new org.eclipse.swt.widgets.Display());
		station().activate(null);
	}

	private void dispatch() {
		while (shell.getDisplay().readAndDispatch()) {
		}
	}

	/**
	 * Searches direct children only and returns the first match, or null if there is none.
	 */
	private static <T> T child(Composite parent, Class<T> clazz) {
		for (Control control : parent.getChildren()) {
			if (clazz.isInstance(control)) {
				return clazz.cast(control);
			}
		}
		return null;
	}

	private DecoderHandlerSteel handler(Decoder decoder) {
		DecoderHandlerSteel handler = new DecoderHandlerSteel(shell, SWT.NONE);
		handler.getBinder().setModel(decoder);
		return handler;
	}

	private void move(DecoderHandlerSteel handler, int value, int direction) {
		// Simulates the client's "selection" message; dispatch then runs the UI work that it
		// queued.
		child(handler, SteelThrottle.class).handleNotify("selection", new JsonObject().add("value", value).add("direction", direction));
		dispatch();
	}

	@Test
	public void throttleDrivesTheDecoderUnlessTheShownPanelTakesIt() {
		DecoderHandlerSteel handler = handler(decoder7);
		move(handler, 12, 1);
		assertEquals(12, decoder7.getSpeed());
		// Direction 1 gives REVERSE and direction 0 gives NORMAL, while value sets the speed step.
		assertEquals(DccDirection.REVERSE, decoder7.getDirection());
		move(handler, 3, 0);
		assertEquals(DccDirection.NORMAL, decoder7.getDirection());

		// Shows the panel of type DecoderPanelTest; while it is shown, the throttle's 20 does not
		// reach the decoder, which stays at 3.
		handler.showPanel(Arrays.asList(handler.getPanelStack().getChildren()).indexOf(child(handler.getPanelStack(), DecoderPanelTest.class)));
		move(handler, 20, 0);
		assertEquals(3, decoder7.getSpeed());
	}

	@Test
	public void functionPanelFollowsTheDecodersFunctions() {
		Decoder decoder = decoder("9");
		// Each row holds number, name, behaviour name and activated flag.
		String[][] functions = { { "0", "Phares", "TOGGLE", "true" }, { "1", "Fumée", "TOGGLE", "false" }, { "2", "Klaxon", "MOMENTARY", "true" } };
		for (String[] f : functions) {
			DecoderFunctionDescription function = Cube_dccFactory.eINSTANCE.createDecoderFunctionDescription();
			function.setNumber(Integer.parseInt(f[0]));
			function.setName(f[1]);
			function.setBehavior(DecoderFunctionBehavior.getByName(f[2]));
			function.setActivated(Boolean.parseBoolean(f[3]));
			decoder.getFunctionDescription().add(function);
		}
		// The connection is replaced before the handler exists, so the remote objects of its
		// buttons record every property set as "name value".
		context.replaceConnection(type -> (RemoteObject)Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { RemoteObject.class },
				(proxy, method, args) -> {
					if (method.getName().equals("set")) {
						sent.add(args[0] + " " + args[1]);
					}
					return method.getName().equals("getId") ? "r" : null;
				}));
		DecoderPanelFunction panel = child(handler(decoder).getPanelStack(), DecoderPanelFunction.class);
		dispatch();
		List<String> buttons = new ArrayList<String>();
		for (SteelButton button : panel.lcdButtons.getButtonList()) {
			buttons.add(button.getText());
		}
		// F1, whose activated flag is false, gets no button; the remaining two of the four slots
		// are empty.
		assertEquals(Arrays.asList("F0", "F2", "", ""), buttons);
		assertTrue(sent.contains("text Phares<br/>OFF"));

		// The label follows a change made through the controller, not only one made by a click.
		FactoryManager.getInstance().<DecoderController> getController(decoder, true).setFunction(0, true);
		dispatch();
		assertTrue(sent.contains("text Phares<br/>ON"));
		panel.lcdButtons.getButtonList().get(1).notifyListeners(SWT.Selection, new Event());
		assertEquals(1, decoder.getFunctionState());
		panel.lcdButtons.getButtonList().get(0).notifyListeners(SWT.Selection, new Event());
		assertEquals(0, decoder.getFunctionState());
		// Decoder 9 is not removed by tidy, so the test removes it here.
		objects(CommandStationManager.DECODER_CONTAINER_ID).remove(decoder);
	}

	/** The page at dcchandler?id=... */
	private DecoderHandlerSteel page(final String id) {
		// Every client service is a proxy whose getParameter returns the given id and whose other
		// calls return null.
		context.replaceClient(new Client() {
			@Override
			public <T extends ClientService> T getService(Class<T> type) {
				return type.cast(Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { type },
						(proxy, method, args) -> method.getName().equals("getParameter") ? id : null));
			}
		});
		final Shell page = new Shell(shell.getDisplay());
		// The initializer calls createContents on the page shell, with no other setup done on the
		// entry point.
		new DccHandlerEntryPoint() {
			{
				createContents(page);
			}
		};
		// The handler is a direct child of the page's first child composite.
		return child((Composite)page.getChildren()[0], DecoderHandlerSteel.class);
	}

	@Test
	public void handlerPageTakesTheDecoderOfItsIdElseOffersTheChoice() {
		assertSame(decoder7, page(decoder7.getId()).getBinder().getModel());

		// For an id that matches no decoder the page binds decoder 4 and shows the selection panel
		// first.
		DecoderHandlerSteel handler = page("unknown");
		assertSame(decoder4, handler.getBinder().getModel());
		DecoderPanelDecoderSelection selection = (DecoderPanelDecoderSelection)handler.getPanelStack().getChildren()[0];
		for (SteelButton button : selection.lcdButtons.getButtonList()) {
			// Each selection button carries its decoder as data, and clicking it rebinds the
			// handler.
			if (selection.lcdButtons.getButtonData(button) == decoder7) {
				button.notifyListeners(SWT.Selection, new Event());
			}
		}
		assertSame(decoder7, handler.getBinder().getModel());
	}
}

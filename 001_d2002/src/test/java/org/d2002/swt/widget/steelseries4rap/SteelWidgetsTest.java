/*
 * Checks what the steelseries widgets send to their client objects and how client notifications
 * become SWT selection events. setUp installs a connection that answers each remote object request
 * with a dynamic proxy: the proxy reports a generated id, stores the handler the widget sets under
 * that id, and logs every other call. notify looks up a stored handler and calls it as the client
 * would. The ids the tests use therefore depend on the order in which widgets create their remote
 * objects.
 */
package org.d2002.swt.widget.steelseries4rap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.d2002.swt.widget.steelseries.SpeedOMeter;
import org.eclipse.rap.json.JsonObject;
import org.eclipse.rap.rwt.remote.OperationHandler;
import org.eclipse.rap.rwt.remote.RemoteObject;
import org.eclipse.rap.rwt.testfixture.TestContext;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;

/**
 * The protocol of the steelseries widgets, through a connection that records what the remote
 * objects are sent ("Type.op arg, arg") and keeps their handlers to play the client.
 */
public class SteelWidgetsTest {

	@Rule
	public TestContext context = new TestContext();

	private final List<String> sent = new ArrayList<String>();
	/**
	 * Keyed by generated id; the value stays null until the widget calls setHandler.
	 */
	private final Map<String, OperationHandler> handlers = new HashMap<String, OperationHandler>();
	/**
	 * Filled by the listeners in clientClicksBecomeSelectionEvents, in call order.
	 */
	private final List<String> events = new ArrayList<String>();
	private Display display;
	private Shell shell;

	@Before
	public void setUp() {
		context.replaceConnection(type -> {
			// The id is the type name after its last dot plus "#" and the count of objects created
			// so far, across all types: the first SteelButton and then the SteelThrottle become
			// "SteelButton#0" and "SteelThrottle#1".
			String id = type.substring(type.lastIndexOf('.') + 1) + "#" + handlers.size();
			// Storing null at once counts this object, so the next one gets a new number even
			// before any handler is set.
			handlers.put(id, null);
			return (RemoteObject) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { RemoteObject.class },
					(proxy, method, args) -> {
						if (method.getName().equals("getId")) {
							return id;
						} else if (method.getName().equals("setHandler")) {
							handlers.put(id, (OperationHandler) args[0]);
						} else {
							// Arrays.toString gives "[a, b]"; dropping the brackets and the "#n"
							// suffix turns a call into a line such as "SteelLED.set diameter, 16".
							String values = Arrays.toString(args);
							sent.add(id.replaceAll("#.*", "") + "." + method.getName() + " " + values.substring(1, values.length() - 1));
						}
						return null;
					});
		});
		display = new Display();
		shell = new Shell(display);
	}

	private void notify(String id, String event, JsonObject properties) {
		handlers.get(id).handleNotify(event, properties);
	}

	@Test
	public void settersSendTheClientsProperties() {
		SteelLCDLabel label = new SteelLCDLabel(shell, SWT.NONE);
		label.setText("X=1<br/>Y=2");
		label.setBorder(1.55);
		label.setAlign(SWT.CENTER);
		label.setVerticalAlign(SWT.BOTTOM);
		label.setFont(new Font(display, "Arial", 12, SWT.BOLD));
		SteelLED led = new SteelLED(shell, SWT.BORDER);
		led.setLedColor(EnumSteelLedColor.GREEN_LED);
		led.setDiameter(16);
		led.setSelection(true);
		led.setBlink(true);
		new SteelButton(shell, SWT.NONE).setText("F1");
		new SteelLCDText(shell, SWT.NONE).setScript("mainCtx.fill();", 3, false, "a");
		SpeedOMeter speed = new SpeedOMeter(shell, SWT.NONE);
		speed.setConfig(120, 90, 110);
		speed.setMessage("Non connecté");
		// Lines setting the parent are dropped so the expected list holds only what the setters
		// produce.
		sent.removeIf(line -> line.contains(".set parent, "));
		// Expected conversions: SWT.CENTER and SWT.BOTTOM become lowercase names, the font becomes
		// "bold 12px Arial", the LED's selection goes out as ledOnOff, the LCD script arguments
		// become a JSON array, and the three config numbers become max, warning and alarm.
		// SteelButton starts listening for selection on construction.
		assertEquals(String.join("\n", "SteelLCDLabel.set text, X=1<br/>Y=2", "SteelLCDLabel.set border, 1.55",
				"SteelLCDLabel.set align, center", "SteelLCDLabel.set verticalAlign, bottom", "SteelLCDLabel.set font, bold 12px Arial",
				"SteelLED.set ledColor, GREEN_LED", "SteelLED.set diameter, 16", "SteelLED.set ledOnOff, true", "SteelLED.set blink, true",
				"SteelButton.listen selection, true", "SteelButton.set text, F1",
				"SteelLCDText.set script, {\"script\":\"mainCtx.fill();\",\"args\":[3,false,\"a\"]}",
				"SpeedOMeter.set config, {\"max\":120,\"warning\":90,\"alarm\":110}", "SpeedOMeter.set message, Non connecté"),
				String.join("\n", sent));
	}

	@Test
	public void clientClicksBecomeSelectionEvents() {
		SteelButton button = new SteelButton(shell, SWT.NONE);
		SelectionAdapter onButton = new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				events.add("button");
			}
		};
		button.addSelectionListener(onButton);
		final SteelThrottle throttle = new SteelThrottle(shell, SWT.NONE);
		// The three SteelLCDText widgets are created after the throttle, so they take later ids
		// and the throttle stays "SteelThrottle#1".
		throttle.setThrottleLCD(new SteelLCDText(shell, SWT.NONE), new SteelLCDText(shell, SWT.NONE), new SteelLCDText(shell, SWT.NONE));
		throttle.setThrottleMax(14);
		// The maximum is sent as soon as it is set.
		assertTrue(sent.contains("SteelThrottle.set throttleMax, 14"));
		throttle.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				events.add("throttle " + throttle.getThrottleValue() + "/" + throttle.getThrottleDirection() + " " + e.data);
			}
		});

		// The button's selection reaches onButton at once; after it is removed the second notify
		// adds nothing.
		notify("SteelButton#0", "selection", new JsonObject());
		button.removeSelectionListener(onButton);
		notify("SteelButton#0", "selection", new JsonObject());
		notify("SteelThrottle#1", "selection", new JsonObject().add("value", 12).add("direction", 1));
		// The throttle's event is still pending at this point: only "button" is recorded.
		assertEquals(Arrays.asList("button"), events);
		// Draining the display delivers the throttle's event; the listener then reads value 12 and
		// direction 1 from the widget and gets the notify JSON as data.
		while (display.readAndDispatch()) {
		}
		assertEquals(Arrays.asList("button", "throttle 12/1 {\"value\":12,\"direction\":1}"), events);
	}
}

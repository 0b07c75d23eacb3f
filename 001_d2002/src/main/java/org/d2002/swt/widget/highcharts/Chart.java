/*
 * A chart widget that loads a build script from the classpath, registers its client scripts and
 * pushes the script to the client as the "buildScript" property. Resizing the control calls
 * changeRemoteSize. The setData overloads pack a series index and its values into JSON for the
 * client. A client "selection" notification is re-fired to SWT listeners as a Selection event.
 */
package org.d2002.swt.widget.highcharts;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

import org.d2002.swt.customwidget.CustomWidget;
import org.d2002.util.misc.Misc;
import org.eclipse.rap.json.JsonArray;
import org.eclipse.rap.json.JsonObject;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ControlEvent;
import org.eclipse.swt.events.ControlListener;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.wb.swt.SWTResourceManager;

public class Chart extends CustomWidget {

	public Chart(Composite parent, int style, Class clazz, String buildScript) {
		super(parent, style, Chart.class);
		super.setForeground(SWTResourceManager.getColor(0x05, 0x89, 0xC8));
		setMinSize(256, 256);
		String script = "";
		try {
			// The path is resolved relative to clazz, not Chart. Any exception while reading is
			// rethrown as an Error, so the constructor fails.
			InputStream in = clazz.getResourceAsStream(buildScript);
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			Misc.copyStream(in, baos);
			in.close();
			script = baos.toString();
		} catch (Exception e) {
			throw new Error(e);
		}
		registerResource("jquery.min.js", true);
		registerResource("highcharts.js", true);
		registerResource("handler.js", false);
		createCustomWidget();
		// The client sends "selection" only for an event the server listens to
		listen("selection", true);
		set("buildScript", script);
		addControlListener(new ControlListener() {
			@Override
			public void controlResized(ControlEvent e) {
				Chart.this.changeRemoteSize();
			}

			@Override
			public void controlMoved(ControlEvent e) {
			}
		});
	}

	@Override
	public void handleSet(JsonObject properties) {
	}

	@Override
	public void handleNotify(String event, JsonObject properties) {
		// Only "selection" is handled. Any other event name is ignored.
		if (event.equals("selection")) {
			properties.get("selection").asBoolean();
			Event newEvent = new Event();
			newEvent.widget = this;
			newEvent.type = SWT.Selection;
			newEvent.display = getDisplay();
			// Listeners get the whole client JsonObject through event.data and read its fields
			// there.
			newEvent.data = properties;
			super.notifyListeners(SWT.Selection, newEvent);
		}
	}

	/**
	 * For example, setData(1, 3, 5) sends {"serie":1,"values":[3,5]} as the "data" property.
	 */
	public void setData(int serie, int... values) {
		checkWidget();
		JsonArray jsonValues = new JsonArray();
		for (int i = 0; i < values.length; i++) jsonValues.add(values[i]);
		JsonObject jsonData = new JsonObject();
		jsonData.add("serie", serie);
		jsonData.add("values", jsonValues);
		set("data", jsonData);
	}

	public void setData(int serie, double... values) {
		checkWidget();
		JsonArray jsonValues = new JsonArray();
		for (int i = 0; i < values.length; i++) jsonValues.add(values[i]);
		JsonObject jsonData = new JsonObject();
		jsonData.add("serie", serie);
		jsonData.add("values", jsonValues);
		// Unlike the int and String overloads, this one also calls the client method "ChangeData"
		// with the same object before setting "data".
		call("ChangeData", jsonData);
		set("data", jsonData);
	}

	public void setData(int serie, String... values) {
		checkWidget();
		JsonArray jsonValues = new JsonArray();
		for (int i = 0; i < values.length; i++) jsonValues.add(values[i]);
		JsonObject jsonData = new JsonObject();
		jsonData.add("serie", serie);
		jsonData.add("values", jsonValues);
		set("data", jsonData);
	}
}

/*
 * Checks that a Chart listens for selection from the start, sends the script it reads from a
 * resource, sends data per series, and turns the client's selection notify into an SWT Selection
 * event carrying the JSON. Operations are captured by a RemoteRecorder connection, whose kept
 * handler plays the client.
 */
package org.d2002.swt.widget.highcharts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.d2002.swt.customwidget.RemoteRecorder;
import org.eclipse.rap.json.JsonObject;
import org.eclipse.rap.rwt.testfixture.TestContext;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Shell;
import org.junit.Rule;
import org.junit.Test;

public class ChartTest {
	@Rule
	public TestContext context = new TestContext();

	@Test
	public void buildScriptDataAndSelection() {
		RemoteRecorder remote = new RemoteRecorder();
		context.replaceConnection(remote.connection());
		// The resource "ChartTest.chart.js" is read relative to ChartTest and sent as the
		// buildScript property.
		Chart chart = new Chart(new Shell(new Display()), SWT.NONE, ChartTest.class, "ChartTest.chart.js");
		// without listening, the client never sends the selection
		assertTrue(remote.operations.contains("listen selection true"));
		assertTrue(remote.operations.contains("set buildScript return {};\n"));
		remote.operations.clear();
		// The values after the series index are varargs and become the JSON "values" array.
		chart.setData(1, 0.5, 2);
		chart.setData(0, "a");
		// Here the series 1 data is recorded both as a ChangeData call and as a set of data, while
		// the series 0 data is only set.
		assertEquals(Arrays.asList("call ChangeData {\"serie\":1,\"values\":[0.5,2]}", "set data {\"serie\":1,\"values\":[0.5,2]}",
				"set data {\"serie\":0,\"values\":[\"a\"]}"), remote.operations);

		List<Event> events = new ArrayList<>();
		chart.addListener(SWT.Selection, events::add);
		// One notify with selection true and index 3 yields exactly one Selection event whose data
		// is that JsonObject.
		remote.handler.handleNotify("selection", new JsonObject().add("selection", true).add("index", 3));
		assertEquals(1, events.size());
		assertEquals(3, ((JsonObject) events.get(0).data).get("index").asInt());
	}
}

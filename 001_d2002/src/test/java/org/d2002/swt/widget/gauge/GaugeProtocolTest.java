/*
 * Checks the remote operations the two gauge widgets send, recorded as text by a RemoteRecorder
 * installed as the connection in setUp. Each test clears the recorder after construction, so only
 * what the setters and setBounds cause is compared, in order.
 */
package org.d2002.swt.widget.gauge;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.d2002.swt.customwidget.RemoteRecorder;
import org.eclipse.rap.rwt.testfixture.TestContext;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;

public class GaugeProtocolTest {
	@Rule
	public TestContext context = new TestContext();
	private final RemoteRecorder remote = new RemoteRecorder();
	private Shell shell;

	@Before
	public void setUp() {
		// The connection is replaced before the Display and widgets exist so their remote objects
		// are created through the recorder.
		context.replaceConnection(remote.connection());
		shell = new Shell(new Display());
	}

	@Test
	public void rGaugeSendsItsSettingsAndTheShorterSideAsDiameter() {
		RGauge gauge = new RGauge(shell, SWT.NONE);
		remote.operations.clear();
		gauge.setSelection(42);
		gauge.setNeedleTransition(eTransition.bounce);
		gauge.setGreenColor(new Color(shell.getDisplay(), 16, 150, 24));
		// Colour 16,150,24 is sent as hex #109618; bounds of 200 by 120 send the shorter side,
		// 120, as the diameter.
		gauge.setBounds(0, 0, 200, 120);
		assertEquals(Arrays.asList("set selection 42.0", "set needleTransition bounce", "set greenColor #109618", "set diameter 120"),
				remote.operations);
	}

	@Test
	public void vGaugeSendsWidthAndHeightOnResize() {
		VGauge gauge = new VGauge(shell, SWT.NONE);
		remote.operations.clear();
		// VGauge sends width and height as separate properties; the selection goes out as a
		// double, so -2.5 keeps its fraction.
		gauge.setBounds(0, 0, 40, 200);
		gauge.setSelection(-2.5);
		assertEquals(Arrays.asList("set width 40", "set height 200", "set selection -2.5"), remote.operations);
	}
}

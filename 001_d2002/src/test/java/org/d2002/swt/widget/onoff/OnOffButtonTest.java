/*
 * Checks that a left-button MouseUp flips an OnOffButton and notifies selection listeners, that a
 * listener setting doit to false keeps the old state, and that setSelection notifies nobody. The
 * listener records the state it reads and decides from the refuse field.
 */
package org.d2002.swt.widget.onoff;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.eclipse.rap.rwt.testfixture.TestContext;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Shell;
import org.junit.Rule;
import org.junit.Test;

public class OnOffButtonTest {

	@Rule
	public TestContext context = new TestContext();

	/**
	 * Read by the listener at each notification: false lets the click through, true refuses it.
	 */
	private boolean refuse;

	@Test
	public void aClickTogglesUnlessAListenerRefuses() {
		final OnOffButton button = new OnOffButton(new Shell(new Display()), SWT.NONE);
		final List<Boolean> seen = new ArrayList<Boolean>();
		button.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// The listener reads the state the click proposes: on the refused second click it
				// sees false, yet the button ends on true.
				seen.add(button.getSelection());
				e.doit = !refuse;
			}
		});
		Event click = new Event();
		// Button 1 is the left mouse button.
		click.button = 1;
		button.notifyListeners(SWT.MouseUp, click);
		assertEquals(true, button.getSelection());
		refuse = true;
		button.notifyListeners(SWT.MouseUp, click);
		assertEquals(true, button.getSelection());
		// No listener call follows, so seen keeps exactly two entries.
		button.setSelection(false);
		assertEquals(Arrays.asList(true, false), seen);
	}
}

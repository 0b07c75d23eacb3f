/*
 * Plain SWT listener that opens the context menu of the control that sent the event; the assert
 * rejects events from widgets that are not controls.
 */
package org.d2002.swt.util;

import org.eclipse.core.runtime.Assert;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;

class ShowMenuEventListener implements Listener {

	@Override
	public void handleEvent(Event event) {
		Assert.isTrue(event.widget instanceof Control);
		ShowMenuListener.showMenu((Control)event.widget);
	}
	
}

/*
 * Forms hyperlink listener that pops up the source control's menu at the cursor when the link is
 * activated, while entering or leaving the link does nothing.
 */
package org.d2002.swt.util;

import org.eclipse.swt.widgets.Control;
import org.eclipse.ui.forms.events.HyperlinkEvent;
import org.eclipse.ui.forms.events.IHyperlinkListener;

 class ShowMenuHyperlinkListener implements IHyperlinkListener {

	public ShowMenuHyperlinkListener() {
	}

	@Override
	public void linkActivated(HyperlinkEvent event) {
		ShowMenuListener.showMenu((Control)event.getSource());
	}

	@Override
	public void linkEntered(HyperlinkEvent event) {
	}

	@Override
	public void linkExited(HyperlinkEvent event) {	
	}

	
}

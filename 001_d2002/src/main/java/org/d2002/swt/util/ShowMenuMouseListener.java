/*
 * Mouse listener that opens the source control's menu at the cursor when a button is released;
 * press and double-click are ignored.
 */
package org.d2002.swt.util;

import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.MouseListener;
import org.eclipse.swt.widgets.Control;

class ShowMenuMouseListener implements MouseListener {

	@Override
	public void mouseDoubleClick(MouseEvent e) {
	}

	@Override
	public void mouseDown(MouseEvent e) {
	}

	@Override
	public void mouseUp(MouseEvent e) {
		ShowMenuListener.showMenu((Control)e.getSource());
	}


}

package org.d2002.swt.util;

import org.eclipse.swt.events.MouseListener;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.ui.forms.events.IHyperlinkListener;

/**
 * To be used when some component menu needs to be displayed 
 */
public class ShowMenuListener {
	
	/**
	 * The listeners keep no state, so one shared instance of each serves all controls.
	 */
	private static ShowMenuEventListener listener = new ShowMenuEventListener();
	private static ShowMenuMouseListener mouseListener = new  ShowMenuMouseListener();
	private static IHyperlinkListener hyperlinkListener = new ShowMenuHyperlinkListener();
	
	/**
	 * @return SWT compatible listener showing the menu of the event widget
	 */
	public static Listener getListener() {
		return listener;
	}
	
	/**
	 * @return SWT compatible mouse listener showing the menu on mouse up
	 */
	public static  MouseListener getMouseListener() {
		return mouseListener;
	}
	
	/**
	 * @return Hyperlink compatible listener showing the menu when the link is activated
	 */
	public static  IHyperlinkListener getHyperlinkListener() {
		return hyperlinkListener;
	}
	
	/**
	 * Show the menu of the control at the cursor location
	 */
	public static void showMenu(Control ctrl) {
		// Precondition: ctrl has a menu, otherwise getMenu() returns null and this throws. The
		// menu is placed before it is shown, so it opens at the cursor.
		ctrl.getMenu().setLocation(ctrl.getDisplay().getCursorLocation());
		ctrl.getMenu().setVisible(true);
	}
}

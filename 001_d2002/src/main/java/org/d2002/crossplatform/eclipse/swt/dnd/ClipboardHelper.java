package org.d2002.crossplatform.eclipse.swt.dnd;

import org.eclipse.swt.dnd.Clipboard;
import org.eclipse.swt.dnd.TextTransfer;
import org.eclipse.swt.dnd.Transfer;
import org.eclipse.swt.widgets.Display;

/**
 * Clipboard access common to RCP and RAP
 */
public class ClipboardHelper {

	private final Display display;

	public ClipboardHelper(Display display) {
		this.display = display;
	}

	/**
	 * Put text on the clipboard (in RAP, the browser's clipboard; waits for the browser's answer)
	 */
	public void setTextContent(String text) {
		Clipboard clipboard = new Clipboard(display);
		try {
			clipboard.setContents(new Object[] { text }, new Transfer[] { TextTransfer.getInstance() });
		} finally {
			clipboard.dispose();
		}
	}
}

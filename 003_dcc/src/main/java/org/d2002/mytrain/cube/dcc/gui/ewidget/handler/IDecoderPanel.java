package org.d2002.mytrain.cube.dcc.gui.ewidget.handler;

import org.eclipse.swt.events.SelectionEvent;

/**
 * A panel of a {@link DecoderHandlerSteel}'s panel stack: only the shown one receives the
 * joystick, and each is told when it is shown or hidden.
 */
public interface IDecoderPanel {

	/**
	 * @return true when the panel absorbs the event, which then goes no further
	 */
	boolean notifyJoystickChange(SelectionEvent joystickSelection);

	void notifyShow();

	void notifyHide();
}

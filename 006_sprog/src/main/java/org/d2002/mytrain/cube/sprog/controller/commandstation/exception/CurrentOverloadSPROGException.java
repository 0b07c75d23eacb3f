/*
 * Exception for a SPROG current overload; AnswerDefault throws it when a reply matches "!O".
 */
package org.d2002.mytrain.cube.sprog.controller.commandstation.exception;

import org.d2002.messagemanager.messages.MessageException;

public class CurrentOverloadSPROGException  extends MessageException{

	public CurrentOverloadSPROGException() {
		super( "SPROG current overload");
	}

}

/*
 * Sends the single-letter SPROG command "M" with no argument and leaves the reply to
 * AnswerGetMode. MessageSetMode sends the same letter followed by a hexadecimal mode word.
 */
package org.d2002.mytrain.cube.sprog.controller.commandstation.messages;

import org.d2002.messagemanager.messages.MessageException;

public class MessageGetMode extends MessageDefault<AnswerGetMode> {

	public MessageGetMode(int timeout){
		super(timeout);
	}

	@Override
	public int[] marshall() throws MessageException {
		return marshallAString("M");
	}

	public String toString(){
		return String.format("(SPROG) Get Mode");
	}
}

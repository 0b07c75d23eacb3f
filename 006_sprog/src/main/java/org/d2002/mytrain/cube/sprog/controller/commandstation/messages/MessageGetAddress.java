/*
 * Sends the single-letter SPROG command "A" with no argument and leaves the reply to
 * AnswerGetAddress. MessageSetAddress sends the same letter followed by an address.
 */
package org.d2002.mytrain.cube.sprog.controller.commandstation.messages;

import org.d2002.messagemanager.messages.MessageException;

public class MessageGetAddress extends MessageDefault<AnswerGetAddress> {

	public MessageGetAddress(int timeout){
		super(timeout);
	}

	@Override
	public int[] marshall() throws MessageException {
		return marshallAString("A");
	}

	public String toString(){
		return String.format("(SPROG) Get Address");
	}
}

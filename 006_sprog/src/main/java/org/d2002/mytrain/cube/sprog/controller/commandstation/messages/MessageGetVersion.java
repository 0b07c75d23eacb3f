/*
 * Sends the SPROG command "?" and leaves the reply to AnswerGetVersion, which keeps the text after
 * a newline and carriage return as the version.
 */
package org.d2002.mytrain.cube.sprog.controller.commandstation.messages;

import org.d2002.messagemanager.messages.MessageException;

public class MessageGetVersion extends MessageDefault<AnswerGetVersion> {

	public MessageGetVersion(int timeout){
		super(timeout);
	}

	@Override
	public int[] marshall() throws MessageException {
		return marshallAString("?");
	}

	public String toString(){
		return String.format("(SPROG) Get Version");
	}
}

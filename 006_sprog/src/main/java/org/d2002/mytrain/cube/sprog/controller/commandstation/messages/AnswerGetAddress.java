/*
 * Parses the SPROG's reply to the address query: a number reply sets the address and returns a log
 * line, and any other reply falls back to AnswerDefault's parsing.
 */
package org.d2002.mytrain.cube.sprog.controller.commandstation.messages;

import org.d2002.messagemanager.messages.MessageException;

public class AnswerGetAddress extends AnswerDefault<MessageGetAddress> {

	private long address;

	public String unmarshall(MessageGetAddress command, int[] bytes) throws MessageException {
		// "= h0003"; any other reply goes to the default parsing
		Long value = unmarshallANumber(bytes);
		if (value == null)
			return super.unmarshall(command, bytes);
		address = value;
		return String.format("(SPROG) Address=%d ", address);
	}

	public long getAddress() {
		return address;
	}
}

package org.d2002.mytrain.cube.sprog.controller.commandstation.messages;

import org.d2002.messagemanager.messages.MessageException;

public class AnswerReadCV extends AnswerDefault<MessageReadCV> {

	private int value;

	public String unmarshall(MessageReadCV command, int[] bytes) throws MessageException {
		// "= h03"; "= No Ack" (no decoder) and any other reply go to the default parsing
		Long number = unmarshallANumber(bytes);
		if (number == null)
			return super.unmarshall(command, bytes);
		value = number.intValue();
		return String.format("(SPROG) CV %d=%d ", command.getCVNumber(), value);
	}

	public int getValue() {
		return value;
	}
}

package org.d2002.mytrain.cube.sprog.controller.commandstation.messages;

import org.d2002.messagemanager.messages.MessageException;

public class AnswerGetMode extends AnswerDefault<MessageGetMode> {

	private long mode;

	public String unmarshall(MessageGetMode command, int[] bytes) throws MessageException {
		// "= h0402"; any other reply goes to the default parsing
		Long value = unmarshallANumber(bytes);
		if (value == null)
			return super.unmarshall(command, bytes);
		mode = value;
		return String.format("(SPROG) Mode=h%04x ", mode);
	}

	/**
	 * @return the mode word, its bits as {@link MessageSetMode} names them
	 */
	public long getMode() {
		return mode;
	}
}

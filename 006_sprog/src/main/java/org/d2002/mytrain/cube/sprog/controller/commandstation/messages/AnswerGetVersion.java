/*
 * Parses the reply to MessageGetVersion by keeping the text after a newline and carriage return as
 * the version. Any other reply goes to AnswerDefault for its status and error handling.
 */
package org.d2002.mytrain.cube.sprog.controller.commandstation.messages;

import java.util.List;

import org.d2002.messagemanager.messages.MessageException;

public class AnswerGetVersion extends AnswerDefault<MessageGetVersion> {

	/**
	 * Stays "?" until a matching reply has been parsed.
	 */
	private String version = "?" ;

	public String unmarshall(MessageGetVersion command, int[] bytes) throws MessageException {

		List<String> groups = unmarshallAString(bytes, "\n\r(.*)");
		if (groups == null)
			return super.unmarshall(command, bytes);
		version = groups.get(1);

		return String.format("(SPROG) Version=%s ", getVersion());
	}

	public String getVersion() {
		return version;
	}
}

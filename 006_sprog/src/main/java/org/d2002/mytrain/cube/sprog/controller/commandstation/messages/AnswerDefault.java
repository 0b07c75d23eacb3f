/*
 * Turns a SPROG reply into a status string or an exception by testing a fixed sequence of patterns
 * against the received bytes. The first pattern that matches decides the outcome, and a reply
 * matching none of them goes to the base class parser. Subclasses such as AnswerGetVersion hand
 * unrecognised replies back to unmarshall, and they can read numeric replies with
 * unmarshallANumber.
 */
package org.d2002.mytrain.cube.sprog.controller.commandstation.messages;

import java.util.List;

import org.d2002.messagemanager.messages.AbstractMessageIncoming;
import org.d2002.messagemanager.messages.AbstractMessageOutgoing;
import org.d2002.messagemanager.messages.MessageException;
import org.d2002.mytrain.cube.dcc.controller.exception.NoDecoderOnProgrammingTrackDCCException;
import org.d2002.mytrain.cube.sprog.controller.commandstation.exception.CurrentOverloadSPROGException;
import org.d2002.mytrain.cube.sprog.controller.commandstation.exception.ErrorCodeSPROGException;

public class AnswerDefault <REQUEST extends AbstractMessageOutgoing> extends AbstractMessageIncoming<REQUEST> {

	public String unmarshall(REQUEST command, int[] bytes) throws MessageException {
		List<String> groups = null;

		// The prompt is tested before the error patterns, so a reply matching both counts as
		// success.
		groups = unmarshallAString(bytes, "P> ");
		if (groups != null)
			return "Operation prompted" ;

		groups = unmarshallAString(bytes, "!O");
		if (groups != null)
			throw new CurrentOverloadSPROGException();

		// Group 1 holds the digits after "!E", which may be preceded by one 0x07 byte; a bare "!E"
		// gives code 0.
		groups = unmarshallAString(bytes, "!E\\x07?(\\d*)");
		if (groups != null){
			// For example, "!E4" gives code 4, which is the only code that MessageDefault retries.
			long errorcode = groups.get(1).isEmpty() ? 0 : Long.valueOf(groups.get(1));
			throw new ErrorCodeSPROGException(errorcode);
		}

		// A missing acknowledgement on the programming track raises the generic DCC exception, not
		// a SPROG one.
		groups = unmarshallAString(bytes, "= No Ack");
		if (groups != null)
			throw new NoDecoderOnProgrammingTrackDCCException();

		groups = unmarshallAString(bytes, "OK");
		if (groups != null)
			return "Operation completed" ;

		return super.unmarshall(command, bytes);
	}

	/**
	 * @return the value of a "= hXXXX" (hexadecimal) or "= n" (decimal) reply, null for another
	 *         reply
	 */
	protected Long unmarshallANumber(int[] bytes) {
		List<String> groups = unmarshallAString(bytes, "= (?:h([0-9A-Fa-f]+)|(\\d+))");
		if (groups == null)
			return null;
		// Only the hexadecimal branch fills group 1, so "= h1F" and "= 31" both give 31.
		return groups.get(1) != null ? Long.valueOf(groups.get(1), 16) : Long.valueOf(groups.get(2));
	}

}

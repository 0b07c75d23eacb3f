/*
 * Exception carrying the numeric code from a SPROG "!E" reply; MessageDefault reads this code and
 * allows a retry only for code 4.
 */
package org.d2002.mytrain.cube.sprog.controller.commandstation.exception;

import org.d2002.messagemanager.messages.MessageException;

public class ErrorCodeSPROGException extends MessageException{

	private long errorCode;

	public ErrorCodeSPROGException(long errorCode) {
		super( "SPROG returned error code " + errorCode);
		this.errorCode = errorCode;
	}

	public long getErrorCode() {
		return errorCode;
	}

}

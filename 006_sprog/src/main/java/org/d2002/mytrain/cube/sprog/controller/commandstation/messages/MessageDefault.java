/*
 * Base class for outgoing SPROG commands, each answered by an AnswerDefault subtype. It adds a
 * retry limit, and postProcessingOnException returns true only for an ErrorCodeSPROGException with
 * code 4 while the try counter is no greater than that limit.
 */
package org.d2002.mytrain.cube.sprog.controller.commandstation.messages;

import org.d2002.messagemanager.messages.AbstractMessageOutgoing;
import org.d2002.mytrain.cube.sprog.controller.commandstation.exception.ErrorCodeSPROGException;

public abstract class MessageDefault<T extends AnswerDefault> extends AbstractMessageOutgoing<T>{

	private int retryCount = 0;

	public MessageDefault(long timeout){
		super(timeout);
		// Every message starts with a limit of 2, which replaces the field's initial 0.
		retryCount = 2;
	}

	public int getRetryCount() {
		return retryCount;
	}

	public void setRetryCount(int retryCount) {
		this.retryCount = retryCount;
	}

	@Override
	protected boolean postProcessingOnException(Throwable exception) {

		if (exception instanceof ErrorCodeSPROGException){
			if (((ErrorCodeSPROGException)exception).getErrorCode()== 4){
				// With the default limit of 2, this returns true for try counts up to and
				// including 2.
				if (getTryCounter()<= retryCount)
					return true;
				else
					return false;
			}
		}
		return false;
	}
}

/*
 * Builds the SPROG "C n" command that reads CV n, and AnswerReadCV parses the reply. The
 * constructor goes through the setter, so DccHelper checks the CV number both at construction and
 * on any later change.
 */
package org.d2002.mytrain.cube.sprog.controller.commandstation.messages;

import org.d2002.messagemanager.messages.MessageException;
import org.d2002.mytrain.cube.dcc.controller.util.DccHelper;

public class MessageReadCV extends MessageDefault<AnswerReadCV> {

	private int cvNumber;

	/**
	 * Read CV on programming track
	 * @param timeout Maximum wait
	 */
	public MessageReadCV(int timeout, int CVNumber){
		super(timeout);
		setCVNumber(CVNumber);
	}

	@Override
	public int[] marshall() throws MessageException {
		// For example, CV 29 gives "C 29".
		return marshallAString("C %d", cvNumber);
	}

	public int getCVNumber() {
		return cvNumber;
	}

	public void setCVNumber(int cvNumber) {

		DccHelper.assertCVNumber(cvNumber);
		this.cvNumber = cvNumber;
	}

	public String toString(){
		return String.format("(SPROG) Read CV %d", cvNumber);
	}
}

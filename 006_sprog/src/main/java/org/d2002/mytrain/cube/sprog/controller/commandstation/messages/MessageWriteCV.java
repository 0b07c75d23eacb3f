/*
 * Builds the SPROG "C n v" command that writes value v to CV n, and AnswerDefault parses the
 * reply. The constructor goes through both setters, so DccHelper checks the number and the value
 * at construction as well as on any later change.
 */
package org.d2002.mytrain.cube.sprog.controller.commandstation.messages;

import org.d2002.messagemanager.messages.MessageException;
import org.d2002.mytrain.cube.dcc.controller.util.DccHelper;

public class MessageWriteCV extends MessageDefault<AnswerDefault> {

	private int cvNumber;
	private int cvValue;

	/**
	 * Write CV on programming track
	 * @param timeout Maximum wait
	 */
	public MessageWriteCV(int timeout, int CVNumber, int CVValue){
		super(timeout);
		setCVNumber(CVNumber);
		setCVValue(CVValue);
	}

	@Override
	public int[] marshall() throws MessageException {
		// For example, CV 1 with value 3 gives "C 1 3".
		return marshallAString("C %d %d", cvNumber, cvValue);
	}

	public int getCVNumber() {
		return cvNumber;
	}

	public void setCVNumber(int cvNumber) {

		DccHelper.assertCVNumber(cvNumber);
		this.cvNumber = cvNumber;
	}

	public int getCVValue() {
		return cvValue;
	}

	public void setCVValue(int cvValue) {

		DccHelper.assertCVValue(cvValue);
		this.cvValue = cvValue;
	}
	public String toString(){
		// The value is shown in decimal and as two uppercase hex digits, so CV 1 with value 3
		// appears as "Write CV 1 to 3 (0x03)".
		return String.format("(SPROG) Write CV %d to %d (0x%02X)", cvNumber, cvValue, cvValue);
	}
}

/*
 * Sends "+" when powerOn is true and "-" otherwise, and AnswerDefault parses the reply. powerOn
 * starts false, so a message that was never set sends "-".
 */
package org.d2002.mytrain.cube.sprog.controller.commandstation.messages;

import org.d2002.messagemanager.messages.MessageException;

public class MessageTrackPower extends MessageDefault<AnswerDefault>{

	private boolean powerOn;

	public MessageTrackPower(int timeout){
		super(timeout);
	}

	@Override
	public int[] marshall() throws MessageException {
		return marshallAString(powerOn ? "+" : "-");
	}

	public boolean isPowerOn() {
		return powerOn;
	}

	public void setPowerOn(boolean powerOn) {
		this.powerOn = powerOn;
	}

	public String toString(){
		return String.format("(SPROG) Track Power : %s", Boolean.toString(powerOn));
	}
}

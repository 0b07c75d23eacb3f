/*
 * Builds the SPROG command that sends a raw DCC packet. setPacket copies the bytes, then marshall
 * writes them as an "O" command with the bytes in hexadecimal, separated by spaces. AnswerDefault
 * parses the reply.
 */
package org.d2002.mytrain.cube.sprog.controller.commandstation.messages;

import java.util.List;

import org.d2002.messagemanager.messages.MessageException;
import org.d2002.util.misc.Misc;

public class MessageDccPacket extends MessageDefault<AnswerDefault> {

	/**
	 * Prepare a DCC packet to be send on the track
	 * @param timeout Maximum wait
	 */

	public MessageDccPacket(int timeout){
		super(timeout);
	}

	/**
	 * Null until setPacket is called, so setPacket has to come before marshall.
	 */
	private int[] dccPacket;

	@Override
	public int[] marshall() throws MessageException {

		String msg = "O";
		// Each value is masked to its low 8 bits and written in lowercase hex without padding; for
		// example, 3, 0x3F and 0x3C give "O 3 3f 3c".
		for (int aByte : dccPacket)
			msg += " " + Integer.toHexString(aByte & 0XFF);

		return marshallAString(msg);
	}

	public void setPacket(List<Integer> packet){
		dccPacket = new int[packet.size()];
		for (int i =0; i < packet.size(); i++)
			dccPacket[i]  = packet.get(i);
	}

	public String toString(){
		return String.format("(SPROG) DCC Packet : %s", Misc.byteArrayToString(dccPacket) );
	}
}

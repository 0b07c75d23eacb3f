/*
 * Builds the SPROG "A n" command with the address in decimal, and AnswerDefault parses the reply.
 * The address stays 0 until setAddress is called.
 */
package org.d2002.mytrain.cube.sprog.controller.commandstation.messages;

import org.d2002.messagemanager.messages.MessageException;

public class MessageSetAddress extends MessageDefault<AnswerDefault> {

	private long address = 0 ;

	public MessageSetAddress(int timeout){
		super(timeout);
	}

	@Override
	public int[] marshall() throws MessageException {
		return marshallAString("A %d", address);
	}

	public String toString(){
		// Shows the address in decimal and as four hex digits, so 3 appears as "3 (h0003)".
		return String.format("(SPROG) Set Address : %d (h%04x)", address, address);
	}

	public long getAddress() {
		return address;
	}

	public void setAddress(long address) {
		this.address = address;
	}

}

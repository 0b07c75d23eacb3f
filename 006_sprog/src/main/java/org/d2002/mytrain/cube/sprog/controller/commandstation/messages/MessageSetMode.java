/*
 * Holds a SPROG mode word as a long and sends it as "M h" followed by at least four hex digits.
 * Each flag accessor reads or writes a single bit through Misc.Bit and Misc.SetBit, so the setters
 * can run in any order and change only their own bits. No accessor here touches bit 2, bit 7 or
 * any bit above 12; only setMode changes those. Speed step mode uses bits 9 to 11, and its setter
 * leaves at most one of them set.
 */
package org.d2002.mytrain.cube.sprog.controller.commandstation.messages;

import org.d2002.messagemanager.messages.MessageException;
import org.d2002.mytrain.cube.dcc.controller.util.DccAddressType;
import org.d2002.mytrain.cube.dcc.controller.util.DccSpeedStepMode;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.DccDirection;
import org.d2002.util.misc.Misc;

public class MessageSetMode extends MessageDefault<AnswerDefault> {

	/**
	 * At 0, every flag is off, direction reads NORMAL, speed step reads undefined and address mode
	 * reads MF7.
	 */
	private long mode = 0 ;

	/**
	 * Prepare a Set Mode packet to be send on the track
	 * @param timeout Maximum wait
	 */

	public MessageSetMode(int timeout){
		super(timeout);
	}

	@Override
	public int[] marshall() throws MessageException {
		// For example, with only lock and 28 steps set, mode is 0x401 and the command is "M
		// h0401".
		return marshallAString("M h%04x", mode);
	}

	public String toString(){
		return String.format("(SPROG) Set Mode : h%04x Lock=%s, Echo=%s, ErrorByte=%s, RRMode=%s, ZTC=%s, Blueline=%s, direction=%s, steps=%s, address=%s",
				getMode(), isLock(), isEcho(), isComputeErroByte(), isRRMode(),
				isZTC(), isBlueline(), getDirection(), getSpeedStepMode(), getMultiFunctionAddressMode() );
	}

	public long getMode() {
		return mode;
	}

	public void setMode(long mode) {
		this.mode = mode;
	}

	public boolean isLock() {
		return Misc.Bit(mode, 0);
	}

	public void setLock(boolean value) {
		mode = Misc.SetBit(mode, 0, value);
	}

	public boolean isEcho() {
		return Misc.Bit(mode, 1);
	}

	public void setEcho(boolean value) {
		mode = Misc.SetBit(mode, 1, value);
	}

	public boolean isComputeErroByte() {
		return Misc.Bit(mode, 3);
	}

	public void setComputeErroByte(boolean value) {
		mode = Misc.SetBit(mode, 3, value);
	}

	public boolean isRRMode() {
		return Misc.Bit(mode, 4);
	}

	public void setRRMode(boolean value) {
		mode = Misc.SetBit(mode, 4, value);
	}

	public boolean isZTC() {
		return Misc.Bit(mode, 5);
	}

	public void setZTC(boolean value) {
		mode = Misc.SetBit(mode, 5, value);
	}

	public boolean isBlueline() {
		return Misc.Bit(mode, 6);
	}

	public void setBlueline(boolean value) {
		mode = Misc.SetBit(mode, 6, value);
	}

	public DccDirection getDirection() {
		return Misc.Bit(mode, 8) ? DccDirection.REVERSE : DccDirection.NORMAL;
	}

	/**
	 * REVERSE sets bit 8, and any other value, UNDEFINED included, clears it.
	 */
	public void setDirection(DccDirection value) {
		mode = Misc.SetBit(mode, 8, DccDirection.REVERSE.equals(value));
	}

	public DccSpeedStepMode getSpeedStepMode() {
		// Bits are tested in the order 9, 10, 11, so if setMode left several of them set, the
		// lowest one wins.
		if (Misc.Bit(mode, 9))
			return DccSpeedStepMode.speedStepMode14;
		if (Misc.Bit(mode, 10))
			return DccSpeedStepMode.speedStepMode28;
		if (Misc.Bit(mode, 11))
			return DccSpeedStepMode.speedStepMode128;
		return DccSpeedStepMode.undefined;
	}

	public void setSpeedStepMode(DccSpeedStepMode value) {
		// All three step bits are cleared first, so two step sizes can never be left set together;
		// undefined leaves all three clear.
		mode = Misc.SetBit(mode, 9, false);
		mode = Misc.SetBit(mode, 10, false);
		mode = Misc.SetBit(mode, 11, false);

		switch (value) {
			case speedStepMode14:
				mode = Misc.SetBit(mode, 9, true);
				break;
			case speedStepMode28:
				mode = Misc.SetBit(mode, 10, true);
				break;
			case speedStepMode128:
				mode = Misc.SetBit(mode, 11, true);
				break;
			default:
				break;
		}
	}

	public DccAddressType getMultiFunctionAddressMode() {
		return Misc.Bit(mode, 12) ? DccAddressType.MF14 : DccAddressType.MF7;
	}

	public void setMultiFunctionAddressMode(DccAddressType value) {
		// MF14 sets bit 12, and any other value clears it, which reads back as MF7.
		mode = Misc.SetBit(mode, 12, DccAddressType.MF14.equals(value));
	}
}

/*
 * Builds the SPROG speed command: ">" for NORMAL direction, "<" for any other direction, then a
 * step number derived from the signed speed. setDirection has to be called before marshall,
 * because marshall calls equals on the direction.
 */
package org.d2002.mytrain.cube.sprog.controller.commandstation.messages;

import org.d2002.messagemanager.messages.MessageException;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.DccDirection;
import org.eclipse.core.runtime.Assert;

public class MessageSetSpeedAndDirection extends MessageDefault<AnswerDefault> {

	private DccDirection direction;
	private int speed;

	/**
	 * Set a Speed and Direction to a loco
	 * @param timeout Maximum wait
	 */

	public MessageSetSpeedAndDirection(int timeout){
		super(timeout);
	}

	public int[] marshall() throws MessageException {

		return marshallAString(direction.equals(DccDirection.NORMAL) ? "> " + getNMRAStep() : "< " + getNMRAStep());
	}

	private int getNMRAStep(){
		// Speed 0 gives step 0 and any negative speed gives step 2. A positive speed is offset by
		// 3, so speed 1 gives 4 and speed 28, the highest value setSpeed accepts, gives 31.
		int speedStep = 0;
		if (speed == 0)
			speedStep = 0;
		else if (speed > 0)
			speedStep = speed + 3;
		else
			speedStep = 2;

		return speedStep;

	}
	public DccDirection getDirection() {
		return direction;
	}

	public void setDirection(DccDirection direction) {

		// Both null and UNDEFINED are rejected, because marshall can only write ">" or "<".
		Assert.isTrue(direction != null);
		Assert.isTrue(!direction.equals(DccDirection.UNDEFINED));

		this.direction = direction;
	}

	public int getSpeed() {
		return speed;
	}

	public void setSpeed(int speed) {
		// Only an upper bound is checked, so a negative speed is accepted and becomes step 2.
		Assert.isTrue(speed <= 28);
		this.speed = speed;
	}

	public String toString(){
		return String.format("(SPROG) Set Speed And Direction : %d %s (NMRA step:%d)", speed, direction, getNMRAStep());
	}
}

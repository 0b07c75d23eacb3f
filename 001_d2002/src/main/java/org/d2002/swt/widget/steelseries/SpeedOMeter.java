package org.d2002.swt.widget.steelseries;

import org.d2002.swt.widget.steelseries4rap.AbstractSteelWidget;
import org.eclipse.rap.json.JsonObject;
import org.eclipse.swt.widgets.Composite;

/**
 * SDMU dashboard drawn with steelseries in the browser: the speed dial (threshold marker, warning
 * and alarm zones), the acceleration bar, the mileage counter, the connected and error LEDs and a
 * message line.
 */
public class SpeedOMeter extends AbstractSteelWidget {

	public SpeedOMeter(Composite parent, int style) {
		super(parent, style, SpeedOMeter.class, "speedOMeterHandler.js");
	}

	public void setThreshold(double threshold) {
		checkWidget();
		set("threshold", threshold);
	}

	/**
	 * The dial goes up to maxSpeed; warningSpeed..alarmSpeed is the yellow zone, alarmSpeed and
	 * above the red one.
	 */
	public void setConfig(double maxSpeed, double warningSpeed, double alarmSpeed) {
		checkWidget();
		set("config", new JsonObject().add("max", maxSpeed).add("warning", warningSpeed).add("alarm", alarmSpeed));
	}

	public void setSpeed(double speed) {
		checkWidget();
		set("speed", speed);
	}

	public void setAcceleration(double acceleration) {
		checkWidget();
		set("acceleration", acceleration);
	}

	public void setMileage(double mileage) {
		checkWidget();
		set("mileage", mileage);
	}

	public void setConnected(boolean connected) {
		checkWidget();
		set("connected", connected);
	}

	public void setErrorCode(int errorCode) {
		checkWidget();
		set("errorCode", errorCode);
	}

	public void setMessage(String message) {
		checkWidget();
		set("message", message);
	}
}

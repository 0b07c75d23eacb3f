package org.d2002.swt.widget.steelseries4rap;

import org.eclipse.swt.widgets.Composite;

/**
 * steelseries Led: colour, diameter in pixels (default: the smaller side of the control), on/off
 * and blinking.
 */
public class SteelLED extends AbstractSteelWidget {

	public SteelLED(Composite parent, int style) {
		super(parent, style, SteelLED.class);
	}

	public void setLedColor(EnumSteelLedColor ledColor) {
		checkWidget();
		set("ledColor", ledColor.toString());
	}

	public void setDiameter(int diameter) {
		checkWidget();
		set("diameter", diameter);
	}

	public void setSelection(boolean on) {
		checkWidget();
		set("ledOnOff", on);
	}

	public void setBlink(boolean blink) {
		checkWidget();
		set("blink", blink);
	}
}

package org.d2002.swt.widget.steelseries4rap;

/**
 * Names of steelseries.LedColor: toString() is the constant name the client looks up.
 */
public enum EnumSteelLedColor {
	RED_LED, GREEN_LED
}

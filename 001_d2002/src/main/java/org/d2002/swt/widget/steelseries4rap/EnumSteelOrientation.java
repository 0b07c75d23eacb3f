package org.d2002.swt.widget.steelseries4rap;

/**
 * Names of steelseries.Orientation: toString() is the constant name the client looks up.
 */
public enum EnumSteelOrientation {
	NORTH
}

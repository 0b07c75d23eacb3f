package org.d2002.swt.widget.steelseries4rap;

/**
 * Names of steelseries.BackgroundColor: toString() is the constant name the client looks up.
 */
public enum EnumSteelBackgroundColor {
	DARK_GRAY, CARBON
}

package org.d2002.mytrain.cube.dcc.controller.util;

/**
 * The two DCC multi-function address forms: 7-bit short (CV1) and 14-bit long (CV17/CV18).
 */
public enum DccAddressType {
	MF7,
	MF14
}

package org.d2002.mytrain.cube.dcc.controller.util;

/**
 * The DCC speed-step modes a command station can drive a decoder in.
 */
public enum DccSpeedStepMode {
	undefined,
	speedStepMode14,
	speedStepMode28,
	speedStepMode128
}

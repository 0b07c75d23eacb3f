package org.d2002.mytrain.cube.dcc;

/**
 * Texts shown by the DCC plug-in.
 */
public class Strings {

	/** Shown in place of the programmed address of a decoder never read nor programmed. */
	public static final String neverProgrammed = "jamais programmé";
}

package org.d2002.mytrain.cube.dcc.controller.exception;

import org.d2002.messagemanager.messages.MessageException;

/**
 * No decoder answered on the programming track (no acknowledge).
 */
public class NoDecoderOnProgrammingTrackDCCException extends MessageException {

	private static final long serialVersionUID = 1L;

	public NoDecoderOnProgrammingTrackDCCException() {
		super("Aucun décodeur sur la voie de programmation");
	}
}

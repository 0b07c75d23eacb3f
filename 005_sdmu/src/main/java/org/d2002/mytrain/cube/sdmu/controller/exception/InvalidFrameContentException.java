/*
 * Checked exception with no added fields or behaviour; each of its four constructors hands the
 * given message and cause to Exception unchanged.
 */
package org.d2002.mytrain.cube.sdmu.controller.exception;

public class InvalidFrameContentException extends Exception {
    public InvalidFrameContentException() {
    }

    public InvalidFrameContentException(String message) {
        super(message);
    }

    public InvalidFrameContentException(Throwable cause) {
        super(cause);
    }

    public InvalidFrameContentException(String message, Throwable cause) {
        super(message, cause);
    }

}

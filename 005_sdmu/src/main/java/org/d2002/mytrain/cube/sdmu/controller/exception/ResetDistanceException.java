/*
 * Checked exception that carries only what Exception carries; its four constructors pass the
 * message and cause straight to the superclass.
 */
package org.d2002.mytrain.cube.sdmu.controller.exception;

public class ResetDistanceException extends Exception {
    public ResetDistanceException() {
    }

    public ResetDistanceException(String message) {
        super(message);
    }

    public ResetDistanceException(Throwable cause) {
        super(cause);
    }

    public ResetDistanceException(String message, Throwable cause) {
        super(message, cause);
    }

}

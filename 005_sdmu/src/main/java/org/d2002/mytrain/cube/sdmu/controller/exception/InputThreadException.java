/*
 * Checked exception that adds no state; its four constructors mirror those of Exception and pass
 * message and cause through unchanged.
 */
package org.d2002.mytrain.cube.sdmu.controller.exception;

public class InputThreadException extends Exception {
    public InputThreadException() {
    }

    public InputThreadException(String message) {
        super(message);
    }

    public InputThreadException(Throwable cause) {
        super(cause);
    }

    public InputThreadException(String message, Throwable cause) {
        super(message, cause);
    }

}

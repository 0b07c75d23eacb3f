/*
 * Checked exception that adds no state of its own; each of its four constructors passes its
 * message and cause straight to Exception.
 */
package org.d2002.mytrain.cube.sdmu.controller.exception;

public class AlreadyConnectedException extends Exception {
    public AlreadyConnectedException() {
    }

    public AlreadyConnectedException(String message) {
        super(message);
    }

    public AlreadyConnectedException(Throwable cause) {
        super(cause);
    }

    public AlreadyConnectedException(String message, Throwable cause) {
        super(message, cause);
    }

}

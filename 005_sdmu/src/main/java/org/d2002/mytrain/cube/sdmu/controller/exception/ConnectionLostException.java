/*
 * Checked exception with no state of its own; its four constructors forward message and cause to
 * Exception, and the no-argument one calls super() explicitly.
 */
package org.d2002.mytrain.cube.sdmu.controller.exception;

public class ConnectionLostException extends Exception {
    public ConnectionLostException() {
        super();
    }

    public ConnectionLostException(String message) {
        super(message);
    }

    public ConnectionLostException(Throwable cause) {
        super(cause);
    }

    public ConnectionLostException(String message, Throwable cause) {
        super(message, cause);
    }

}

/*
 * Checked exception that adds nothing to Exception; each of its four constructors passes the given
 * message and cause straight up.
 */
package org.d2002.mytrain.cube.sdmu.controller.exception;

public class UnsupportedURLException extends Exception {
    public UnsupportedURLException() {
    }

    public UnsupportedURLException(String message) {
        super(message);
    }

    public UnsupportedURLException(Throwable cause) {
        super(cause);
    }

    public UnsupportedURLException(String message, Throwable cause) {
        super(message, cause);
    }

}

/*
 * Checked exception with no added state; its four constructors mirror Exception's and pass message
 * and cause through unchanged.
 */
package org.d2002.mytrain.cube.sdmu.controller.exception;

public class ResetErrorException extends Exception {
    public ResetErrorException() {
    }

    public ResetErrorException(String message) {
        super(message);
    }

    public ResetErrorException(Throwable cause) {
        super(cause);
    }

    public ResetErrorException(String message, Throwable cause) {
        super(message, cause);
    }

}

/*
 * Stand-in for the framework's base exception, which a deployment provides; see README.
 */
package com.fentalix.exception;

public class MobiException extends RuntimeException {

    public MobiException() {
        super();
    }

    public MobiException(String message) {
        super(message);
    }

    public MobiException(String message, Throwable throwable) {
        super(message, throwable);
    }

    public MobiException(Throwable throwable) {
        super(throwable);
    }
}

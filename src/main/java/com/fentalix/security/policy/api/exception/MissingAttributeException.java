package com.fentalix.security.policy.api.exception;

import com.fentalix.exception.MobiException;

/**
 * Exception used when a mandatory attribute is missing.
 */
public class MissingAttributeException extends MobiException {
    /**
     * A fixed serialVersionUID keeps serialized instances readable as long as the class stays
     * compatible, regardless of recompiles.
     */
    private static final long serialVersionUID = 8383614281468031680L;

    /**
     * Default ctor.
     */
    public MissingAttributeException() {
        super();
    }

    /**
     * ctor allowing for an explicit exception message.
     *
     * @param message The error message.
     */
    public MissingAttributeException(String message) {
        super(message);
    }

    /**
     * ctor allowing for an explicit exception message and a nested exception.
     *
     * @param message The error message.
     * @param throwable The nested exception.
     */
    public MissingAttributeException(String message, Throwable throwable) {
        // Wraps a lower-level failure so its cause and stack trace travel with the
        // missing-attribute message.
        super(message, throwable);
    }

    /**
     * ctor allowing for a nested exception.
     *
     * @param throwable The nested exception.
     */
    public MissingAttributeException(Throwable throwable) {
        super(throwable);
    }
}

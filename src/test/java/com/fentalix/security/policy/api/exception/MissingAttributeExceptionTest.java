/*
 * Checks that MissingAttributeException's two-argument constructor keeps the message and the cause
 * it was given.
 */
package com.fentalix.security.policy.api.exception;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import org.junit.jupiter.api.Test;

class MissingAttributeExceptionTest {

    @Test
    void carriesMessageAndCause() {
        Throwable cause = new IllegalStateException("no fileName");
        MissingAttributeException exception = new MissingAttributeException("fileName is required", cause);

        assertEquals("fileName is required", exception.getMessage());
        // The cause must be the same instance, not merely an equal one.
        assertSame(cause, exception.getCause());
    }
}

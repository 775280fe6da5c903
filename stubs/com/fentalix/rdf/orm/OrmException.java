/*
 * Stand-in for the RDF object-mapping framework's OrmException, which a deployment provides; see
 * README.
 */
package com.fentalix.rdf.orm;

public class OrmException extends RuntimeException {

    public OrmException(String message) {
        super(message);
    }

    public OrmException(String message, Throwable cause) {
        super(message, cause);
    }
}

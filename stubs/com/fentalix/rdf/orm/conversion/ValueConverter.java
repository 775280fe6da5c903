/*
 * Stand-in for the RDF object-mapping framework's ValueConverter, which a deployment provides; see
 * README.
 */
package com.fentalix.rdf.orm.conversion;

public interface ValueConverter<T> {
}

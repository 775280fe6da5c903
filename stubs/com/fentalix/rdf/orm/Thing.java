/*
 * Stand-in for the RDF object-mapping framework's Thing, which a deployment provides; see README.
 */
package com.fentalix.rdf.orm;

public interface Thing {
}

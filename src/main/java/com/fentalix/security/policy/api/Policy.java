package com.fentalix.security.policy.api;

/**
 * A policy as held in the PolicyCache, distinct from the RDF-backed ontology view of the same
 * simple name in ontologies.policy.
 */
public interface Policy {
}

/*
 * Marks an action as a read, naming its RDF type and default implementation.
 */
package com.fentalix.security.policy.api.ontologies.policy;

/**
 * Interface representing the Read.
 */
public interface Read extends Action, Policy_Thing {

    String TYPE = "http://fentalix.com/ontologies/policy#Read";
    Class<? extends Read> DEFAULT_IMPL = ReadImpl.class;

}

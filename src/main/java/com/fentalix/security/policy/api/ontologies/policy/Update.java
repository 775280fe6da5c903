/*
 * Marks an action as an update, naming its RDF type and default implementation.
 */
package com.fentalix.security.policy.api.ontologies.policy;

/**
 * Interface representing the Update.
 */
public interface Update extends Action, Policy_Thing {

    String TYPE = "http://fentalix.com/ontologies/policy#Update";
    Class<? extends Update> DEFAULT_IMPL = UpdateImpl.class;

}

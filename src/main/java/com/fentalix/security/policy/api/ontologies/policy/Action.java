/*
 * Declares the policy Action type, with its class IRI and ActionImpl as the default
 * implementation.
 */
package com.fentalix.security.policy.api.ontologies.policy;

public interface Action extends Policy_Thing {

    String TYPE = "http://fentalix.com/ontologies/policy#Action";

    Class<? extends Action> DEFAULT_IMPL = ActionImpl.class;
}

/*
 * Declares the Delete action type, a subtype of Action, with DeleteImpl as the default
 * implementation.
 */
package com.fentalix.security.policy.api.ontologies.policy;

public interface Delete extends Action,Policy_Thing {

    String TYPE = "http://fentalix.com/ontologies/policy#Delete";

    Class<? extends Delete> DEFAULT_IMPL = DeleteImpl.class;
}

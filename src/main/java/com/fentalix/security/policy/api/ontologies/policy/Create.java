/*
 * Declares the Create action type, a subtype of Action, with CreateImpl as the default
 * implementation.
 */
package com.fentalix.security.policy.api.ontologies.policy;

public interface Create extends Action,Policy_Thing {

    String TYPE = "http://fentalix.com/ontologies/policy#Create";

    Class<? extends Create> DEFAULT_IMPL = CreateImpl.class;
}

package com.fentalix.security.policy.api.ontologies.policy;

import com.fentalix.rdf.orm.Thing;

/**
 * Interface representing the Policy_Thing.
 */
public interface Policy_Thing extends Thing {}

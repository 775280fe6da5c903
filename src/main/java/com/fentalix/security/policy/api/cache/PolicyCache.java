package com.fentalix.security.policy.api.cache;

import com.fentalix.security.policy.api.Policy;

import java.util.Optional;

import javax.cache.Cache;

/**
 * The Policy held here is com.fentalix.security.policy.api.Policy, not the RDF-backed ontology
 * interface of the same simple name.
 */
public interface PolicyCache {

    /**
     * Will retrieve the policy cache associated with the service.
     *
     * @return an Optional holding a Cache of Policy objects.
     */
    Optional<Cache<String, Policy>> getPolicyCache();
}

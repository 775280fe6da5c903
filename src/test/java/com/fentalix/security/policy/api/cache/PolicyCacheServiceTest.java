/*
 * Drives PolicyCacheService without an OSGi runtime. Each test builds a proxied configuration,
 * calls start directly and checks the cache that getPolicyCache exposes. start reuses any cache
 * already registered under the same id in the shared default manager, so the two tests use
 * different ids. That keeps the size bound set in one from carrying over to the other.
 */
package com.fentalix.security.policy.api.cache;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fentalix.security.policy.api.Policy;
import com.fentalix.security.policy.api.cache.config.PolicyCacheServiceConfig;

import java.lang.reflect.Proxy;
import java.util.stream.StreamSupport;

import javax.cache.Cache;

import org.junit.jupiter.api.Test;

class PolicyCacheServiceTest {

    /**
     * A configuration as the OSGi runtime hands it over: a proxy answering the configured id and
     * numEntries, and the defaults otherwise.
     */
    private static PolicyCacheServiceConfig config(String id, int numEntries) {
        return (PolicyCacheServiceConfig) Proxy.newProxyInstance(PolicyCacheServiceConfig.class.getClassLoader(),
                new Class<?>[] {PolicyCacheServiceConfig.class}, (proxy, method, args) -> switch (method.getName()) {
                    case "id" -> id;
                    case "numEntries" -> numEntries;
                    // Config methods not listed answer with their declared default, or null.
                    default -> method.getDefaultValue();
                });
    }

    @Test
    void activatedServiceGivesTheConfiguredCache() {
        PolicyCacheService service = new PolicyCacheService();
        // Before start the service holds no cache.
        assertTrue(service.getPolicyCache().isEmpty());

        service.start(config("policyCache", 250));
        Cache<String, Policy> cache = service.getPolicyCache().orElseThrow();
        Policy policy = new Policy() { };
        cache.put("read-reports", policy);

        // The cache's name is the configured id.
        assertEquals("policyCache", cache.getName());
        // assertSame passes only if get hands back the very instance that was put, not a copy.
        assertSame(policy, cache.get("read-reports"));
    }

    @Test
    void cacheHoldsAtMostNumEntries() {
        PolicyCacheService service = new PolicyCacheService();
        service.start(config("boundedPolicyCache", 3));
        Cache<String, Policy> cache = service.getPolicyCache().orElseThrow();
        // Four puts against a bound of 3, so at least one entry has to be evicted.
        for (int i = 0; i < 4; i++) {
            cache.put("policy" + i, new Policy() { });
        }

        // Counts entries by iterating the cache; the test allows at most 3 and does not fix which
        // key was evicted.
        assertTrue(StreamSupport.stream(cache.spliterator(), false).count() <= 3);
    }
}

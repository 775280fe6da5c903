/*
 * When activated with a PolicyCacheServiceConfig, it looks up a String-to-Policy cache by the
 * configured id in the default JCache provider's default manager. Only when none exists does it
 * create one through Ehcache, with a heap that holds at most numEntries entries. getPolicyCache
 * exposes that cache in an Optional that stays empty until start has run.
 */
package com.fentalix.security.policy.api.cache;

import com.fentalix.security.policy.api.Policy;
import com.fentalix.security.policy.api.cache.config.PolicyCacheServiceConfig;

import java.util.Optional;

import javax.cache.Cache;
import javax.cache.CacheManager;
import javax.cache.Caching;

import org.ehcache.config.builders.CacheConfigurationBuilder;
import org.ehcache.config.builders.ResourcePoolsBuilder;
import org.ehcache.jsr107.Eh107Configuration;
import org.osgi.service.component.annotations.Activate;
import org.osgi.service.component.annotations.Component;
import org.osgi.service.component.annotations.ConfigurationPolicy;
import org.osgi.service.metatype.annotations.Designate;

/**
 * Holds the JCache cache of policies named by the configured id, bounded to numEntries entries.
 */
@Component(immediate = true, configurationPolicy = ConfigurationPolicy.REQUIRE)
@Designate(ocd = PolicyCacheServiceConfig.class)
public class PolicyCacheService implements PolicyCache {

    /**
     * Null until start runs; getPolicyCache turns that into an empty Optional.
     */
    private Cache<String, Policy> cache;

    @Activate
    public void start(PolicyCacheServiceConfig config) {
        // The default provider gives the same default manager to later lookups, so a second start
        // with the same id finds the cache the first one created.
        CacheManager cacheManager = Caching.getCachingProvider().getCacheManager();
        cache = cacheManager.getCache(config.id(), String.class, Policy.class);
        // An existing cache with this id is reused as is, so this configuration's numEntries does
        // not change its bound.
        if (cache == null) {
            // ResourcePoolsBuilder.heap(n) bounds the on-heap store to n entries; with numEntries
            // 3 a fourth put must evict an entry.
            cache = cacheManager.createCache(config.id(), Eh107Configuration.fromEhcacheCacheConfiguration(
                    CacheConfigurationBuilder.newCacheConfigurationBuilder(String.class, Policy.class,
                            ResourcePoolsBuilder.heap(config.numEntries()))));
        }
    }

    @Override
    public Optional<Cache<String, Policy>> getPolicyCache() {
        return Optional.ofNullable(cache);
    }
}

/*
 * Metatype configuration for a policy cache service, read by OSGi: id and repoId strings, plus
 * numEntries (optional, default 250) and maxHeapSize (default 100).
 */
package com.fentalix.security.policy.api.cache.config;

import org.osgi.service.metatype.annotations.AttributeDefinition;
import org.osgi.service.metatype.annotations.ObjectClassDefinition;

@ObjectClassDefinition
public @interface PolicyCacheServiceConfig {

    String id();

    String repoId();

    @AttributeDefinition(required = false, defaultValue = "250")
    int numEntries() default 250;

    @AttributeDefinition(defaultValue = "100")
    int maxHeapSize() default 100;

}

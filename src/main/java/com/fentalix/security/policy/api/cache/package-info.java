/**
 * Exports this package at OSGi version 2.0.0, with the build property supplying the qualifier.
 */
@Version("2.0.0.${build}")
package com.fentalix.security.policy.api.cache;

import org.osgi.annotation.versioning.Version;

/*
 * Single check deciding whether a given config key string is permitted.
 */
package com.tech.bazaar.shipper.config.repo;

public interface ConfigKeyValidator {
    boolean isKeyAllowed(String key);
}

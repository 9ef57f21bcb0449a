package com.renvovia.common.cache.stategy;

import com.renvovia.common.cache.core.CacheManager;

import api.ApiCall;

public interface CacheStrategy {

    /**
     * Given the cache manager and key, returns the ApiCall that callers use in place of the one
     * passed in.
     */
    ApiCall applyStrategy(CacheManager cacheManager, String key, ApiCall call);
}

package com.renvovia.common.cache.stategy;

import com.renvovia.common.cache.core.CacheManager;

import io.reactivex.rxjava3.core.Observable;

public interface CacheStrategy {

    /**
     * Given the cache manager and key, returns the Observable that callers use in place of the one
     * passed in.
     */
    Observable applyStrategy(CacheManager cacheManager, String key, Observable call);
}

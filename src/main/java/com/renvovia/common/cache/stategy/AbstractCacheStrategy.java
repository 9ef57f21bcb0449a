/*
 * Empty abstract base; concrete subclasses must still implement applyStrategy.
 */
package com.renvovia.common.cache.stategy;

public abstract class AbstractCacheStrategy implements CacheStrategy {
}

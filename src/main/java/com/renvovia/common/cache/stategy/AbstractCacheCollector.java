/*
 * Empty abstract base for FlowCollector implementations; it adds no members.
 */
package com.renvovia.common.cache.stategy;

import kotlinx.coroutines.flow.FlowCollector;

public abstract class AbstractCacheCollector implements FlowCollector {
}

/*
 * Holds one boolean flag, which is true unless the creator passes false explicitly.
 */
package com.renvovia.business.bean.eventBus

data class EventBusShoppingCartRefresh(val refreshEntirePage:Boolean = true)

package com.renvovia.business.bean.eventBus

/**
 * Carries a new push token from the messaging service to the home pages, which report it.
 */
data class EventBusFirebaseToken(val token: String?)

package com.renvovia.business.bean.eventBus;

/**
 * Asks open pages to reload their data, e.g. after a login or a country switch. Has no fields:
 * receivers react to the event type alone.
 */
public class EventBusRefreshData {
}

package com.renvovia.business.bean.eventBus;

/**
 * The bag changed; receivers reload the bag badge count. Has no fields:
 * receivers react to the event type alone.
 */
public class EventBusCartCount {
}

package com.renvovia.business.bean.eventBus;

/**
 * The wish list changed; receivers reload their wish-list count. Has no fields:
 * receivers react to the event type alone.
 */
public class EventBusWishCount {
}

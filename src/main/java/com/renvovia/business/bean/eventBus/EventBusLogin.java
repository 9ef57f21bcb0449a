package com.renvovia.business.bean.eventBus;

/**
 * Posted after the user has logged in. Has no fields:
 * receivers react to the event type alone.
 */
public class EventBusLogin {
}

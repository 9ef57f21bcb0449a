package com.renvovia.business.bean.eventBus;

/**
 * Posted after the message red dot has been cleared or changed, so badges re-read it. Has no fields:
 * receivers react to the event type alone.
 */
public class EventBusRedDot {
}

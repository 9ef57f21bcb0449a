/*
 * Empty event class; receivers react to its type, since it holds no fields.
 */
package com.renvovia.business.bean.eventBus;

public class EventBusReviewsList {
}

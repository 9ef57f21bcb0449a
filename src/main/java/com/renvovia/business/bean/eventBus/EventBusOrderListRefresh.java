package com.renvovia.business.bean.eventBus;

/**
 * Posted when the orders or returns have changed elsewhere: the returns list reloads when it is
 * next shown.
 */
public class EventBusOrderListRefresh {
}

/*
 * Exposes a singleton OrderDomain instance and a Kotlin Lazy that builds the order model on first
 * access and then returns it on every later access.
 */
package com.renvovia.android.domain.order;

import kotlin.Lazy;
import kotlin.LazyKt;

import orderdomain.OrderDomain;

public final class OrderDomainHolder implements OrderDomain {
    public static final OrderDomainHolder INSTANCE = new OrderDomainHolder();
    public static final Lazy orderModel = LazyKt.lazy(OrderDomainImpl$orderModel$2.INSTANCE);
}

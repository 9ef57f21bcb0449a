/*
 * Adapts a Kotlin two-argument function to UserMainTabLayoutFragment.onFilterOptionSelected. The
 * first argument is cast to the chosen filter option and the second to its Integer position.
 */
package com.renvovia.user.main.view;

import com.renvovia.business.body.order.OrdersFilterOptionBean;

import kotlin.jvm.functions.Function2;

public final class OrdersFilterCallback implements Function2 {
    public final UserMainTabLayoutFragment fragment;

    public OrdersFilterCallback(UserMainTabLayoutFragment userMainTabLayoutFragment) {
        this.fragment = userMainTabLayoutFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        OrdersFilterOptionBean ordersFilterOptionBean = (OrdersFilterOptionBean) obj;
        Integer position = (Integer) obj2;
        UserMainTabLayoutFragment.onFilterOptionSelected(this.fragment, ordersFilterOptionBean, position);
        // Returns null because the call produces nothing for the caller to use.
        return null;
    }
}

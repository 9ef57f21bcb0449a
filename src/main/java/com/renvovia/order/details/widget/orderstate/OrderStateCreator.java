/*
 * Declares type 1 for the need-confirm state widget, typed to its view binding, so it pairs with
 * the binder reporting the same type.
 */
package com.renvovia.order.details.widget.orderstate;

import com.renvovia.common.mvvm.dynamicpage.DynamicCreator;
import com.renvovia.order.databinding.WidgetOrderDetailsStateNeedConfirmBinding;

/**
 * Type 1 must stay equal to OrderStateBinder.getType().
 */
public class OrderStateCreator extends DynamicCreator<WidgetOrderDetailsStateNeedConfirmBinding> {
    @Override
    public final int getType() {
        return 1;
    }
}

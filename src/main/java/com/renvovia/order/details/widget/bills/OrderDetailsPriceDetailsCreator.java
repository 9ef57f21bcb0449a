/*
 * Creates the price details widget binding under type 5, which the dynamic page uses to pair it
 * with OrderDetailsPriceDetailsBinder.
 */
package com.renvovia.order.details.widget.bills;

import com.renvovia.common.mvvm.dynamicpage.DynamicCreator;
import com.renvovia.order.databinding.WidgetOrderDetailsPriceDetailsBinding;

public final class OrderDetailsPriceDetailsCreator extends DynamicCreator<WidgetOrderDetailsPriceDetailsBinding> {

    @Override
    public final int getType() {
        // Must equal OrderDetailsPriceDetailsBinder.getType().
        return 5;
    }

}

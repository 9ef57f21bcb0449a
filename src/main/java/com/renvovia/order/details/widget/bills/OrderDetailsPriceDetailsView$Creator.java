package com.renvovia.order.details.widget.bills;

import com.renvovia.common.mvvm.dynamicpage.DynamicCreator;
import com.renvovia.order.databinding.WidgetOrderDetailsPriceDetailsBinding;

public final class OrderDetailsPriceDetailsView$Creator extends DynamicCreator<WidgetOrderDetailsPriceDetailsBinding> {

    @Override
    public final int getType() {
        // Must equal OrderDetailsPriceDetailsView$Binder.getType().
        return 5;
    }

}

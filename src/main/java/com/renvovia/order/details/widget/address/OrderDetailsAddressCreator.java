package com.renvovia.order.details.widget.address;

import com.renvovia.common.mvvm.dynamicpage.DynamicCreator;
import com.renvovia.order.databinding.WidgetOrderDetailsAddressBinding;

public final class OrderDetailsAddressCreator extends DynamicCreator<WidgetOrderDetailsAddressBinding> {

    @Override
    public final int getType() {
        // Must equal OrderDetailsAddressBinder.getType(), which pairs this layout with that
        // binder.
        return 3;
    }

}

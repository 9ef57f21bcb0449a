/*
 * One listener class serves several click handlers, and type picks the branch. Type 0 reports a
 * click with "BAG" and "button:ALL", type 4 opens the customer screen through KustomerApi, and
 * type 6 hides the float window named "LogDebugCenter". Type 5 does nothing, and types 1, 2, 3 and
 * every value above 6 only read a static field.
 */
package com.renvovia.components.cart;

import android.view.View;

import com.renvovia.business.customer.KustomerApi;
import com.renvovia.components.common.CommonFloatComponent;
import com.renvovia.components.common.CommonSwitchCountryPopupView;
import com.renvovia.components.order.preview.OrderPreviewOtp;
import com.renvovia.details.upgrade.fragment.GoodsDetailFragment;
import com.renvovia.order.loki.LokiOrderPreviewActivity;

import customer.KustomerHolder;
import app.runner.FloatWindows;
import app.tracking.TrackingReporter;

public final class CartClickListener implements View.OnClickListener {
    public final int type;

    public CartClickListener(int type) {
        this.type = type;
    }

    @Override
    public final void onClick(View view) {
        // the unused static reads below only make sure the owning class is initialized
        switch (this.type) {
            case 0:
                int i = CheckoutBar.INIT_MARKER;
                TrackingReporter.INSTANCE.trackClick("BAG", "button:ALL");
                return;
            case 1:
                int i2 = CommonFloatComponent.DEFAULT_FLAG;
                return;
            case 2:
                int i3 = CommonSwitchCountryPopupView.DEFAULT_VALUE;
                return;
            case 3:
                int i4 = OrderPreviewOtp.DEFAULT_VALUE;
                return;
            case 4:
                int i5 = GoodsDetailFragment.defaultZero;
                KustomerApi kustomerApi = KustomerHolder.kustomerApi;
                // When KustomerHolder holds no api, the click returns without opening anything and
                // without error.
                if (kustomerApi != null) {
                    kustomerApi.openCustomer();
                    return;
                }
                return;
            case 5:
                return;
            case 6:
                FloatWindows.INSTANCE.hide("LogDebugCenter", false);
                return;
            default:
                int i6 = LokiOrderPreviewActivity.INIT_MARKER;
                return;
        }
    }
}

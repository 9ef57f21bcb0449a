/*
 * Routes a click on a tracking-info view to the activity. Type 0 calls openTrackingLink and any
 * other value calls copyShippingNo, each given the tracking info captured at construction, the
 * activity and the clicked view.
 */
package com.renvovia.order.details;

import android.view.View;

import com.renvovia.business.bean.order.details.OrderDetailsTrackingInfoResponseBean;

public final class TrackingInfoClickListener implements View.OnClickListener {
    public final TrackingInfoActivity activity;
    public final int type;
    public final OrderDetailsTrackingInfoResponseBean trackingInfo;

    /**
     * The arguments come in a different order from the fields: the bean first, then the activity,
     * then the type code.
     */
    public TrackingInfoClickListener(OrderDetailsTrackingInfoResponseBean orderDetailsTrackingInfoResponseBean, TrackingInfoActivity trackingInfoActivity, int i) {
        this.type = i;
        this.trackingInfo = orderDetailsTrackingInfoResponseBean;
        this.activity = trackingInfoActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                this.activity.openTrackingLink(this.trackingInfo, this.activity, view);
                break;
            default:
                this.activity.copyShippingNo(this.trackingInfo, this.activity, view);
                break;
        }
    }
}

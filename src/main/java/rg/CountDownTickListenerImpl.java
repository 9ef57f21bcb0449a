/*
 * Renders the shipping section of the after-sales detail page from each ShippingInfo and lets the
 * user add a parcel's carrier and tracking number. The show flag hides or shows the section and
 * its divider together, while completed picks between the filled-in info block and the add button.
 * Tapping add opens a popup whose submit builds a request with the page's afterSalesId and hands
 * it to the view model.
 */
package rg;

import android.view.View;

import androidx.lifecycle.Observer;

import com.renvovia.order.cancel.detail.OrderCancelDetailActivity;
import com.renvovia.order.databinding.ActivityOrderCancelDetailBinding;

import com.lxj.xpopup.XPopup;
import com.renvovia.business.bean.order.cancel.OrderCancelAddShippingRequestBody;
import com.renvovia.order.cancel.detail.view.AddShippingPopupView;

import vg.ShippingInfo;

/**
 * Shows the parcel section: once the parcel was sent its carrier and tracking number, before that the button that adds them.
 */
public final class CountDownTickListenerImpl implements Observer<ShippingInfo> {
    public final OrderCancelDetailActivity activity;
    public final int kind;

    public CountDownTickListenerImpl(OrderCancelDetailActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onChanged(ShippingInfo info) {
        ActivityOrderCancelDetailBinding binding = activity.binding;
        // show governs the whole section and completed only which of its two parts is visible, so
        // with show false neither part is seen whatever completed is.
        int visibility = info.show ? View.VISIBLE : View.GONE;
        binding.itemOrderCancelDetailShipping.getRoot().setVisibility(visibility);
        binding.dividerShippingInfo.setVisibility(visibility);
        binding.itemOrderCancelDetailShipping.clShippingInfo.setVisibility(info.completed ? View.VISIBLE : View.GONE);
        binding.itemOrderCancelDetailShipping.llAdd.setVisibility(info.completed ? View.GONE : View.VISIBLE);
        binding.itemOrderCancelDetailShipping.tvShippingCompanyName.setText(info.companyName);
        binding.itemOrderCancelDetailShipping.tvShippingTrackingId.setText(info.trackingId);
        // The click listener is replaced on every change, so one handler stays attached however
        // often the value updates.
        binding.itemOrderCancelDetailShipping.llAdd.setOnClickListener(v -> {
            AddShippingPopupView popupView = new AddShippingPopupView(activity);
            popupView.setOnSubmitListener((companyName, trackingId) -> {
                OrderCancelAddShippingRequestBody body = new OrderCancelAddShippingRequestBody();
                body.setAfterSalesId(activity.afterSalesId);
                body.setCompanyName(companyName);
                body.setTrackingId(trackingId);
                activity.viewModel.addShippingInfo(body);
            });
            new XPopup.Builder(activity).asCustom(popupView).show();
        });
    }
}

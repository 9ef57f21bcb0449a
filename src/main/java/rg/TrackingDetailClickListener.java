/*
 * Shows or hides the refund block of the after-sales detail page and its divider from each
 * RefundInfo's show flag, then writes the refund amount and the shipping fee into it.
 */
package rg;

import android.view.View;

import androidx.lifecycle.Observer;

import com.renvovia.order.cancel.detail.OrderCancelDetailActivity;
import com.renvovia.order.databinding.ActivityOrderCancelDetailBinding;

import vg.RefundInfo;

/**
 * Shows the refund, when there is one to show.
 */
public final class TrackingDetailClickListener implements Observer<RefundInfo> {
    public final OrderCancelDetailActivity activity;
    public final int kind;

    public TrackingDetailClickListener(OrderCancelDetailActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onChanged(RefundInfo info) {
        ActivityOrderCancelDetailBinding binding = activity.binding;
        int visibility = info.show ? View.VISIBLE : View.GONE;
        binding.itemOrderCancelDetailRefund.getRoot().setVisibility(visibility);
        binding.dividerRefundDetails.setVisibility(visibility);
        binding.itemOrderCancelDetailRefund.tvRefundTotal.setText(info.refundAmount);
        // The shipping fee is written into tvRefundDetails; both texts are set even while show is
        // false, so they are in place if it later turns true.
        binding.itemOrderCancelDetailRefund.tvRefundDetails.setText(info.shippingFee);
    }
}

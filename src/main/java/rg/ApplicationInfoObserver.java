/*
 * Fills the other-information block of the after-sales detail page with the application time and
 * the cancel reason each time the observed CancelApplicationInfo changes.
 */
package rg;

import android.view.View;

import androidx.lifecycle.Observer;

import com.renvovia.order.cancel.detail.OrderCancelDetailActivity;
import com.renvovia.order.databinding.ActivityOrderCancelDetailBinding;

import vg.CancelApplicationInfo;

/**
 * Shows when and why the return was asked for.
 */
public final class ApplicationInfoObserver implements Observer<CancelApplicationInfo> {
    public final OrderCancelDetailActivity activity;
    public final int kind;

    public ApplicationInfoObserver(OrderCancelDetailActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onChanged(CancelApplicationInfo info) {
        // The binding is read from the activity on every change, so the activity must have set it
        // before a value arrives.
        ActivityOrderCancelDetailBinding binding = activity.binding;
        // No null check comes first, so a null info throws here.
        binding.itemOrderCancelDetailOther.tvApplicationTime.setText(info.applicationTime);
        binding.itemOrderCancelDetailOther.tvCancelReason.setText(info.reason);
    }
}

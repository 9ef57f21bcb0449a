/*
 * Writes the request's status title and its explanatory content into the status block of the
 * after-sales detail page each time the observed StatusInfo changes.
 */
package rg;

import android.view.View;

import androidx.lifecycle.Observer;

import com.renvovia.order.cancel.detail.OrderCancelDetailActivity;
import com.renvovia.order.databinding.ActivityOrderCancelDetailBinding;

import vg.StatusInfo;

/**
 * Shows the state of the request.
 */
public final class PayAgainClickListener implements Observer<StatusInfo> {
    public final OrderCancelDetailActivity activity;
    public final int kind;

    public PayAgainClickListener(OrderCancelDetailActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onChanged(StatusInfo info) {
        ActivityOrderCancelDetailBinding binding = activity.binding;
        // No null check guards the value, so a null StatusInfo throws on the first field read.
        binding.itemOrderCancelDetailStatus.tvCancelStatus.setText(info.title);
        binding.itemOrderCancelDetailStatus.tvCancelStatusContent.setText(info.content);
    }
}

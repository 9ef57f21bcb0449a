/*
 * Shows or hides the return address block of the after-sales detail page from each
 * ReturnAddressInfo and writes its content text.
 */
package rg;

import android.view.View;

import androidx.lifecycle.Observer;

import com.renvovia.order.cancel.detail.OrderCancelDetailActivity;
import com.renvovia.order.databinding.ActivityOrderCancelDetailBinding;

import vg.ReturnAddressInfo;

/**
 * Shows where the goods go back to, when the request asks for that.
 */
public final class ItemClickListener implements Observer<ReturnAddressInfo> {
    public final OrderCancelDetailActivity activity;
    public final int kind;

    public ItemClickListener(OrderCancelDetailActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onChanged(ReturnAddressInfo info) {
        ActivityOrderCancelDetailBinding binding = activity.binding;
        // The show flag drives both the block and its divider, so they appear and vanish together;
        // the text is written even while the block is hidden.
        int visibility = info.show ? View.VISIBLE : View.GONE;
        binding.itemOrderCancelDetailAddress.getRoot().setVisibility(visibility);
        binding.dividerAddress.setVisibility(visibility);
        binding.itemOrderCancelDetailAddress.tvReturnAddress.setText(info.content);
    }
}

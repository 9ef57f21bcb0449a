/*
 * Fills the sku card of the after-sales detail page from each SkuInfo: title, discount price,
 * count and cover image.
 */
package rg;

import android.view.View;

import androidx.lifecycle.Observer;

import com.renvovia.order.cancel.detail.OrderCancelDetailActivity;
import com.renvovia.order.databinding.ActivityOrderCancelDetailBinding;

import com.bumptech.glide.Glide;

import vg.SkuInfo;

/**
 * Shows the returned sku.
 */
public final class ImageClickListener implements Observer<SkuInfo> {
    public final OrderCancelDetailActivity activity;
    public final int kind;

    public ImageClickListener(OrderCancelDetailActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onChanged(SkuInfo info) {
        ActivityOrderCancelDetailBinding binding = activity.binding;
        binding.itemOrderCancelDetailSku.tvSkuTitle.setText(info.title);
        binding.itemOrderCancelDetailSku.tvSkuPrice.setText(info.discountPrice);
        // The count gets an x prefix, so a skuCount of 2 shows as x2.
        binding.itemOrderCancelDetailSku.tvSkuNumber.setText("x" + info.skuCount);
        // Glide is bound to the image view itself, so the load follows that view's lifecycle.
        Glide.with(binding.itemOrderCancelDetailSku.ivSkuCover).load(info.coverImage).into(binding.itemOrderCancelDetailSku.ivSkuCover);
    }
}

/*
 * Binds the thumbnails for the dialog's horizontal image strip, with each row loading the image's
 * thumbnail into a card. A spacer view is shown only before the first item. The click-listener
 * setter accepts a listener and does nothing with it.
 */
package com.renvovia.basemodule.sku;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvovia.basemodule.R;
import com.renvovia.business.body.details.DetailsGoodsImage;
import com.renvovia.theme.view.ThmGoodsImgCard;

import java.util.List;

import tb.ItemClickListener;

public class SkuImageHorizontalAdapter extends BaseQuickAdapter<DetailsGoodsImage, BaseViewHolder> {

    public SkuImageHorizontalAdapter(List<DetailsGoodsImage> imageList) {
        super(R.layout.base_module_dialog_bottom_sku_item, imageList);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder holder, DetailsGoodsImage item) {
        ThmGoodsImgCard itemImage = holder.getView(R.id.gic_goods);
        View spaceLeft = holder.getView(R.id.view_space_left);
        // The spacer is hidden explicitly for other positions because row views are reused, and a
        // reused first row would otherwise keep it visible.
        if (holder.getBindingAdapterPosition() == 0) {
            spaceLeft.setVisibility(View.VISIBLE);
        } else {
            spaceLeft.setVisibility(View.GONE);
        }
        itemImage.loadImage(item.getPicThumb());

    }

    public void setOnItemClickListener(ItemClickListener listener) {
        // 不处理点击事件
    }
}

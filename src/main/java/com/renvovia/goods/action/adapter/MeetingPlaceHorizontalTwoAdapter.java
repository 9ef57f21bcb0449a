/*
 * Adapter for a horizontal goods row with two item types: type 1 is a goods card with image, price
 * and an optional discount and original price, and type 2 is a more-items entry. Each item's
 * layout comes from the type registered in the constructor. Goods cards are tagged with exposure
 * data carrying the venue, source, goods id and position.
 */
package com.renvovia.goods.action.adapter;

import util.StringUtils;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvovia.business.util.CurrencyFormatUtil;
import com.renvovia.goods.R;

import java.util.List;

import tracking.event.TrackingExposeEventBean;

import goodsitem.GoodsMultiItem;

import image.ImageLoader;

import tb.ItemClickListener;

import meetingplaceproviders.HorizontalItemBinder;
import meetingplaceproviders.HorizontalItemClickBinder;

public class MeetingPlaceHorizontalTwoAdapter extends BaseMultiItemQuickAdapter<GoodsMultiItem, BaseViewHolder> {
    public ItemClickListener onItemClickListener;
    public final int venueId, sourceId, sourceType;
    public MeetingPlaceHorizontalTwoAdapter(List<GoodsMultiItem> data, int venueId, int sourceId, int sourceType) {
        super(data);
        this.venueId = venueId;
        this.sourceId = sourceId;
        this.sourceType = sourceType;
        // Item type 1 maps to the goods card layout and type 2 to the more-items layout; convert
        // binds only these two types.
        addItemType(1, 2097414150);
        addItemType(2, 2097414151);
    }


    @Override
    protected void convert(BaseViewHolder helper, GoodsMultiItem multipleItem) {
        View space1 = helper.getView(R.id.space2);
        // The spacer shows only at positions 0 and 1 and is hidden for all later ones; the else
        // branch is needed because recycled holders keep their last visibility.
        if (helper.getBindingAdapterPosition() == 0 || helper.getBindingAdapterPosition() == 1) {
            space1.setVisibility(View.VISIBLE);
        } else {
            space1.setVisibility(View.GONE);
        }
        switch (helper.getItemViewType()) {
            case 1:
                ImageView imageView = helper.getView(R.id.iv_two_recycler);
                TextView tvTwoPrice = helper.getView(R.id.tv_two_price);
                TextView tvDiscount = helper.getView(2097348806);
                TextView tvOriginPrice = helper.getView(2097348833);
                ImageLoader.getInstance().loadImage(imageView, 2097283103, multipleItem.getGoodsImageUrl());
                imageView.setOnClickListener(new HorizontalItemBinder(this, multipleItem, helper));
                tvTwoPrice.setText(CurrencyFormatUtil.formatPrice(multipleItem.getSalePrice()));
                // With no discount ratio, the discount stays INVISIBLE (keeping its space) while
                // the original price is GONE. With a ratio, both show, e.g. "20%" is displayed as
                // -20%.
                if (StringUtils.isEmpty(multipleItem.getDiscountRatio())) {
                    tvDiscount.setVisibility(View.INVISIBLE);
                    tvOriginPrice.setVisibility(View.GONE);
                } else {
                    tvOriginPrice.setVisibility(View.VISIBLE);
                    tvDiscount.setVisibility(View.VISIBLE);
                    tvOriginPrice.setText(CurrencyFormatUtil.formatOriginalPrice(multipleItem.getOriginalPrice()));
                    tvDiscount.setText(String.format("-%s", multipleItem.getDiscountRatio()));
                }
                // Exposure keys take the form VENUE:venueId:sourceId and goods:goodsId:position,
                // e.g. VENUE:7:3 and goods:1001:4.
                helper.itemView.setTag(com.renvovia.library.R.id.tag_list_item_exposed_data, new TrackingExposeEventBean(StringUtils.format("VENUE:%1$s:%2$s", venueId, sourceId), StringUtils.format("goods:%1$s:%2$s", multipleItem.getGoodsId(), helper.getAbsoluteAdapterPosition()), null));
                break;
            case 2:
                LinearLayout linearLayout = helper.getView(R.id.ll_more_items);
                // The more-items entry gets only a click listener and no exposure tag.
                linearLayout.setOnClickListener(new HorizontalItemClickBinder(this, multipleItem));
                break;
        }
    }
}

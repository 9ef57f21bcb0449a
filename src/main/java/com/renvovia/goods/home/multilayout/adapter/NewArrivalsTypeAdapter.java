/*
 * Binds resource items in a single layout. For each row, convert finds the image card, shows the
 * item's image URL and attaches a new RightTabClickListener tied to this adapter and item,
 * replacing whatever listener a recycled row held.
 */
package com.renvovia.goods.home.multilayout.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvovia.business.body.discover.ResourcesItemBean;
import com.renvovia.theme.view.ThmGoodsImgCard;

import tabclick.RightTabClickListener;

import java.util.List;

public class NewArrivalsTypeAdapter extends BaseQuickAdapter<ResourcesItemBean, BaseViewHolder> {
    public NewArrivalsTypeAdapter(List<ResourcesItemBean> data) {
        super(2097414185, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, ResourcesItemBean item) {

        ThmGoodsImgCard card = holder.getView(2097348659);
        card.setImageUrl(item.getImageUrl());
        card.setOnClickListener(new RightTabClickListener(1, this, item));
    }
}

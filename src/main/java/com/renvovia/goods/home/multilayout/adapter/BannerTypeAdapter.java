/*
 * Feeds goods banner items to a Banner carousel. onCreateHolder builds one ThmGoodsImgCard per
 * page and wraps it in a GoodsHolder. onBindView, called for each position shown, points that card
 * at the item's goods URL, so a recycled card only switches images.
 */
package com.renvovia.goods.home.multilayout.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.renvovia.theme.view.ThmGoodsImgCard;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

import goods.GoodsBannerItem;

public class BannerTypeAdapter extends BannerAdapter<GoodsBannerItem.Item, BannerTypeAdapter.GoodsHolder> {

    public BannerTypeAdapter(List<GoodsBannerItem.Item> datas) {
        super(datas);
    }

    @Override
    public GoodsHolder onCreateHolder(ViewGroup parent, int viewType) {
        ThmGoodsImgCard card = new ThmGoodsImgCard(parent.getContext());
        // Filling the parent in both directions makes each card cover its whole banner page.
        card.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new GoodsHolder(card);
    }

    @Override
    public void onBindView(GoodsHolder holder, GoodsBannerItem.Item data, int position, int size) {
        holder.card.setImageUrl(data.goods);
    }

    /**
     * Keeps the card typed so binding needs no view lookup or cast.
     */
    public final class GoodsHolder extends RecyclerView.ViewHolder{
        public ThmGoodsImgCard card;

        public GoodsHolder(@NonNull ThmGoodsImgCard view) {
            super(view);
            this.card = view;
        }
    }

}

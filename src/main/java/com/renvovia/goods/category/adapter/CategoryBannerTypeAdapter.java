/*
 * Adapts banner resources to pages of the category banner. Each page is a ThmGoodsImgCard that
 * fills the banner. On bind, the card loads the resource's cover image and gets a click listener
 * that knows the adapter and the page position.
 */
package com.renvovia.goods.category.adapter;

import com.youth.banner.listener.OnBannerListener;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.renvovia.business.body.discover.ResourcesInfoResponseBody;
import com.renvovia.theme.view.ThmGoodsImgCard;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

import od.BannerImageLoader;

public class CategoryBannerTypeAdapter extends BannerAdapter<ResourcesInfoResponseBody.ResourcesBean, CategoryBannerTypeAdapter.CardViewHolder> {
    public BannerImageLoader imageLoader;
    /** Told of a tap on a banner page, with the page's resource and position. */
    public OnBannerListener itemClickListener;

    public CategoryBannerTypeAdapter(List<ResourcesInfoResponseBody.ResourcesBean> resourcesBeans) {
        super(resourcesBeans);
    }

    @Override
    public final CardViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Match-parent layout params make the card take the whole banner page, whatever the
        // parent's size.
        ThmGoodsImgCard card = new ThmGoodsImgCard(parent.getContext());
        card.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new CardViewHolder(card);
    }

    @Override
    public final void onBindView(CardViewHolder holder, ResourcesInfoResponseBody.ResourcesBean resourcesBean, int position, int size) {
        holder.card.loadImage(resourcesBean.getCoverImage());
        // The listener is rebuilt with each bind's position, so a recycled card reports the page
        // it now shows. The adapter is passed so the listener can reach itemClickListener.
        holder.card.setOnClickListener(new BannerItemListener(this, position));
    }

    public final class CardViewHolder extends RecyclerView.ViewHolder {
        public ThmGoodsImgCard card;

        public CardViewHolder(@NonNull ThmGoodsImgCard itemView) {
            super(itemView);
            this.card = (ThmGoodsImgCard) itemView;
        }
    }
}

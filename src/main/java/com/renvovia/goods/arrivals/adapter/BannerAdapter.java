/*
 * Banner adapter that shows each resource's cover image in a card filling the whole banner page.
 * It starts with no data. NewArrivalsFragment later supplies the resource list through setDatas.
 * onCreateHolder builds one image card per page, and onBindView loads that position's cover image
 * into it.
 */
package com.renvovia.goods.arrivals.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.renvovia.business.body.discover.ResourcesInfoResponseBody;
import com.renvovia.theme.view.ThmGoodsImgCard;

public class BannerAdapter extends com.youth.banner.adapter.BannerAdapter<ResourcesInfoResponseBody.ResourcesBean, BannerAdapter.BannerViewHolder> {

    public BannerAdapter() {
        // Null data at construction. The banner stays empty until setDatas is called.
        super(null);
    }

    public final class BannerViewHolder extends RecyclerView.ViewHolder {
        public ThmGoodsImgCard imageCard;

        public BannerViewHolder(@NonNull ThmGoodsImgCard imageView) {
            super(imageView);
            this.imageCard = imageView;
        }
    }

    @Override
    public final void onBindView(BannerViewHolder holder, ResourcesInfoResponseBody.ResourcesBean data, int position, int size) {
        holder.imageCard.loadImage(data.getCoverImage());
    }

    @Override
    public final BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        ThmGoodsImgCard imageView = new ThmGoodsImgCard(parent.getContext());
        // MATCH_PARENT on both axes, so each card fills its banner page.
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new BannerViewHolder(imageView);
    }
}

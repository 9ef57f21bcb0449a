/*
 * Binds a flash-sale list with two row kinds, chosen by each GoodsMultiItem's type. Type 1 shows
 * one goods item with its image, title, prices, sold count, rating and promo flag. Type 2 is a
 * view-more row with cart and wish click targets. Every row shows its top divider only at position
 * 0. The page name, module name, sort index and module id given at construction are shared by all
 * rows as tracking context.
 */
package com.renvovia.goods.home.multilayout.adapter;

import util.StringUtils;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvovia.library.R;
import com.renvovia.library.expose.view.BeeExposureLayout;

import tracking.event.TrackingExposeEventBean;

import java.util.ArrayList;

import itemclick.ItemClickListener;

import cartclick.CartClickListener2;
import cartclick.WishClickListener;

import bean.ExposureActionBean;
import goods.GoodsMultiItem;
import goodsview.GoodsViewBinder;
import goodsclick.ImageClickListener;
import goodsclick.ItemViewClickListener;
import image.ImageLoader;

public class FlashSaleTypeAdapter extends BaseMultiItemQuickAdapter<GoodsMultiItem, BaseViewHolder> {
    public final String pageName;
    public final String moduleName;
    public final int sortIndex;
    public final int moduleId;

    public ItemClickListener itemClickListener;
    public String title;

    public FlashSaleTypeAdapter(String pageName, String moduleName, int sortIndex, ArrayList<GoodsMultiItem> data, int moduleId) {
        super(data);
        this.pageName = pageName;
        this.moduleName = moduleName;
        this.sortIndex = sortIndex;
        this.moduleId = moduleId;
        // Type 1 is the goods row and type 2 the view-more row. convert switches on the same two
        // values, so a new type must be added in both places.
        addItemType(1, 2097414178);
        addItemType(2, 2097414183);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, GoodsMultiItem item) {

        View topLineView = holder.getView(2097348892);
        // The else branch is needed because holders are recycled: a row that once sat at position
        // 0 would otherwise keep its divider elsewhere.
        if (holder.getBindingAdapterPosition() == 0) {
            topLineView.setVisibility(View.VISIBLE);
        } else {
            topLineView.setVisibility(View.GONE);
        }
        switch (holder.getItemViewType()) {
            case 1:

                BeeExposureLayout exposureLayout = holder.getView(2097348639);
                // The image exposure carries the goods id as a string and the row position, e.g.
                // goods 42 in row 3 reports item "42" at index 3.
                exposureLayout.setExposureActionBean(new ExposureActionBean("img:goods", pageName, moduleName, String.valueOf(sortIndex), String.valueOf(item.getGoodsId()), holder.getBindingAdapterPosition()));

                // A tap on the image area goes to ImageClickListener with 0, while a tap on the
                // whole row goes to the ItemViewClickListener set below.
                exposureLayout.setOnClickListener(new ImageClickListener(this, item, holder, 0));
                ImageView logoIv = holder.getView(2097348659);
                TextView flashSaleTitleTv = holder.getView(2097348872);
                RelativeLayout priceLayout = holder.getView(2097348780);
                RelativeLayout recPriceRl = holder.getView(2097348774);
                TextView recPriceTv = holder.getView(2097348820);
                TextView priceTv = holder.getView(2097348806);
                TextView discountTv = holder.getView(2097348833);
                TextView soldCountTv = holder.getView(2097348842);
                TextView avgRatingTv = holder.getView(2097348862);
                ImageView kingPromoFlagIv = holder.getView(2097348699);

                // The first pattern puts moduleId into the block key, and the second puts the
                // goods id and row position into the item key.
                TrackingExposeEventBean subCategoryExposureData = new TrackingExposeEventBean(
                        StringUtils.format("HOME:Clothing:pf:%s", moduleId),
                        StringUtils.format("goods:%d:%d", item.getGoodsId(), holder.getBindingAdapterPosition()), null);

                // Only the tag is guarded; it stores the event on the logo view under
                // tag_list_item_exposed_data, where it can be read back from the view.
                if (logoIv != null) {
                    logoIv.setTag(R.id.tag_list_item_exposed_data, subCategoryExposureData);
                }

                flashSaleTitleTv.setText(item.getGoodsName());
                ImageLoader.getInstance().loadImage(logoIv, 2097283103, item.getGoodsImageUrl());

                holder.itemView.setOnClickListener(new ItemViewClickListener(this, item,holder));

                GoodsViewBinder.bindFlashSaleGoods(priceLayout,recPriceRl, recPriceTv, discountTv, priceTv, soldCountTv,
                        avgRatingTv, kingPromoFlagIv, item, false);

                break;
            case 2:

                BeeExposureLayout viewMoreBg = holder.getView(2097348639);
                // The view-more exposure carries only page, module and sort index, with no item id
                // or position.
                viewMoreBg.setExposureActionBean(new ExposureActionBean(pageName, moduleName, String.valueOf(sortIndex)));
                viewMoreBg.setOnClickListener(new CartClickListener2(this, 1));
                LinearLayout llWishlist = holder.getView(2097348749);
                llWishlist.setOnClickListener(new WishClickListener(this,1));

                break;
            default:
                break;
        }
    }
}

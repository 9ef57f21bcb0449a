/*
 * Renders the category page's right pane from a flat RightItem list of four view types. The types
 * are a category banner, a goods cell, a sub-category cell and a link to the whole category. For
 * each row it picks the views by type, tags them with an exposure bean whose keys name the
 * category and the cell, sets the end margin and the image size, and attaches a click listener
 * built from the adapter and the row's item.
 */
package com.renvovia.goods.category.adapter;

import util.DensityUtils;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvovia.library.R;

import tracking.event.TrackingExposeEventBean;

import gf.RightBannerClickListener;
import gf.RightGoodsBannerClickListener;
import gf.RightGoodsClickListener;
import gf.RightTabClickListener;

import hf.BannerItem;
import hf.GoodsBannerItem;
import hf.RightItem;
import hf.TabItem;

import bf.RightLinkInfo;

import java.util.ArrayList;

import image.ImageLoader;

public class CategoryNewRightAdapter extends BaseMultiItemQuickAdapter<RightItem, BaseViewHolder> {
    public CategoryNewRightAdapter(ArrayList<RightItem> list) {
        super(list);
        // The view types match the RightItem types that CategoryNewViewModel.toTabPairs makes: 3
        // is the banner, 2 a goods cell, 5 the category link and 4 a sub-category. Each is paired
        // with its own layout.
        addItemType(3,2097414169);
        addItemType(2,2097414168);
        addItemType(5,2097414171);
        addItemType(4,2097414170);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder helper, RightItem item) {
        // A row whose type is not one of these four binds nothing.
        switch (helper.getItemViewType()) {
            case 2:
                // Only the field that matches the row type is filled, so each case reads just its
                // own field.
                GoodsBannerItem goodsBannerItem = item.goodsItem;
                RelativeLayout insideLayout = helper.getView(2097348771);
                ImageView iv = helper.getView(2097348689);
                FrameLayout flParent = helper.getView(2097348655);
                // For category id 7 at position 0, goods 123 at index 2, the keys are
                // "NEWCATEGORY:7:0" and "goods:123:2".
                TrackingExposeEventBean exposureData = new TrackingExposeEventBean(String.format("NEWCATEGORY:%s:%s", goodsBannerItem.categoryId, goodsBannerItem.position),
                        String.format("goods:%s:%s", goodsBannerItem.goodsId,goodsBannerItem.goodsPosition), null);
                if (iv != null) {
                    iv.setTag(R.id.tag_list_item_exposed_data, exposureData);
                }
                RecyclerView.LayoutParams lp0 = (RecyclerView.LayoutParams) insideLayout.getLayoutParams();
                // Cells flagged with hasEndMargin, which are the third of each group of three and
                // the last one, get a 10dp end margin. Every other cell resets it to 0, because a
                // recycled view may still carry the old margin.
                if (goodsBannerItem.hasEndMargin) {
                    lp0.setMarginEnd(DensityUtils.dp2px(mContext, 10));
                } else {
                    lp0.setMarginEnd(0);
                }
                insideLayout.setLayoutParams(lp0);
                // The whole frame takes the tap, not just the image.
                flParent.setOnClickListener(new RightGoodsClickListener(this,goodsBannerItem));

                ImageLoader.getInstance().load(iv, goodsBannerItem.imageUrl);
                break;
            case 3:
                BannerItem bannerItem = item.bannerItem;
                ImageView bannerImageView = helper.getView(2097348668);
                // The ratio is height over width, so the banner keeps the image's shape at
                // whatever width is left.
                float ratio = (float) bannerItem.image.getHeight() / bannerItem.image.getWidth();
                ViewGroup.LayoutParams lp = bannerImageView.getLayoutParams();
                // The banner width is the screen width minus 124dp. On a 1080px screen at density
                // 3 that is 1080 − 372 = 708px, and a 600×300 image (ratio 0.5) then gets a height
                // of 354px.
                int length = (int) ((float) DensityUtils.getScreenWidth() - DensityUtils.dp2px(mContext, 124));
                lp.height = (int) (ratio * length);
                bannerImageView.setLayoutParams(lp);
                ImageLoader.getInstance().load(bannerImageView, bannerItem.image.getImageUrl());
                // The second key holds only the category position, for example "banner:0".
                TrackingExposeEventBean bannerExposureData = new TrackingExposeEventBean(String.format("NEWCATEGORY:%s:%s",bannerItem.categoryId,bannerItem.position),String.format("banner:%s",bannerItem.position), null);
                bannerImageView.setTag(R.id.tag_list_item_exposed_data,bannerExposureData);
                bannerImageView.setOnClickListener(new RightBannerClickListener(0,this,bannerItem));
                break;
            case 4:
                TabItem tabItem = item.tabItem;
                RelativeLayout insideLayout2 = helper.getView(2097348771);
                ImageView iv1 = helper.getView(2097348689);
                TextView tv = helper.getView(2097348697);
                FrameLayout flParent1 = helper.getView(2097348657);
                // For category 7 at position 1 and sub-category 55, named Shoes and third in its
                // list, the keys are "NEWCATEGORY:7:1" and "subCategory:55:Shoes:2".
                TrackingExposeEventBean tabExposureData = new TrackingExposeEventBean(String.format("NEWCATEGORY:%s:%s", tabItem.categoryId, tabItem.position),
                        String.format("subCategory:%s:%s:%s", tabItem.subCategoryId, tabItem.name, tabItem.subPosition), null);
                if (iv1 != null) {
                    iv1.setTag(R.id.tag_list_item_exposed_data, tabExposureData);
                }
                // The margin rule is the same as for goods cells and rests on the tab's own
                // hasEndMargin.
                RecyclerView.LayoutParams lp1 = (RecyclerView.LayoutParams) insideLayout2.getLayoutParams();
                if (tabItem.hasEndMargin) {
                    lp1.setMarginEnd(DensityUtils.dp2px(mContext, 10));
                } else {
                    lp1.setMarginEnd(0);
                }
                insideLayout2.setLayoutParams(lp1);
                flParent1.setOnClickListener(new RightTabClickListener(0,this,tabItem));
                // 加载图片
                ImageLoader.getInstance().load(iv1, tabItem.image.getImageUrl());
                tv.setText(tabItem.name);
                break;
            case 5:
                RightLinkInfo rightLinkInfo = item.linkInfo;
                TextView mAllCategory = helper.getView(2097348883);
                LinearLayout mAllCategoryLayout = helper.getView(2097348748);
                // The label is the category title that toTabPairs copies into the link info.
                mAllCategory.setText((String) rightLinkInfo.label);
                mAllCategoryLayout.setOnClickListener(new RightGoodsBannerClickListener(this,rightLinkInfo));
                break;
        }
    }
}

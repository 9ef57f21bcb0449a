/*
 * Renders sections of up to three goods in a fixed three-slot row. convert sets the section title
 * and wires the header click. It then shows one, two or three slots according to how many goods
 * the section holds, and hands each shown slot to bindItem. bindItem loads the goods image into
 * the card and attaches a CardClickListener carrying the section, item and slot index. It also
 * fills price, discount, sold-count and promo-flag views through GoodsViewBinder, and tags the
 * card with a tracking exposure event keyed by section tag and slot.
 */
package com.renvovia.goods.home.multilayout.adapter;

import util.ListUtils;
import util.StringUtils;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvovia.library.R;
import com.renvovia.theme.view.ThmGoodsImgCard;

import java.util.List;

import goodsclick.CardClickListener;

import goods.GoodsMultiItem;
import goods.PayClickListener;
import goodsview.GoodsViewBinder;

import tracking.event.TrackingExposeEventBean;

import itemclick.ItemClickListener;

import headerclick.HeaderClickListener;

public class TopSaleTypeAdapter extends BaseQuickAdapter<PayClickListener.Section, BaseViewHolder> {
    public ItemClickListener itemListener;

    public TopSaleTypeAdapter(List data) {
        super(2097414193, data);
    }

    /**
     * index must be below data.goods.size(), since get is called unchecked. A null entry returns
     * early, leaving that slot's views as they were last bound, so on a recycled row the previous
     * goods stays visible.
     */
    public final void bindItem(PayClickListener.Section data, int index, ThmGoodsImgCard logoIv, RelativeLayout bgRl,
                          RelativeLayout recPriceRl, TextView recPriceTv, TextView priceTv, TextView titleTv,
                          TextView discountTv, TextView soldCountTv, ImageView kingFlagIv) {

        GoodsMultiItem item = data.goods.get(index);
        if (item == null) {
            return;
        }
        logoIv.loadImage(item.getGoodsImageUrl(), null);
        logoIv.setOnClickListener(new CardClickListener(this, data, item, index));

        // Both binders receive discountTv and kingFlagIv; bindGoods runs second, so whatever it
        // sets on those views wins over bindFlag.
        GoodsViewBinder.bindFlag(discountTv, kingFlagIv, item);
        GoodsViewBinder.bindGoods(bgRl, recPriceRl, recPriceTv, priceTv, titleTv, discountTv, soldCountTv, kingFlagIv, item);

        // The section tag fills the block key, and the goods id and slot index fill the item key,
        // so each of the three slots carries a distinct event.
        TrackingExposeEventBean subCategoryExposureData = new TrackingExposeEventBean(StringUtils.format("HOME:Clothing:top_sale:%s", data.tag), StringUtils.format("goods:%s:%s", item.getGoodsId(), index), null);
        logoIv.setTag(R.id.tag_list_item_exposed_data, subCategoryExposureData);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, PayClickListener.Section data) {

        // All three slots' views are fetched on every bind, whether or not the slot will be shown;
        // slot n uses logo n, title n and the n+3 background, price and flag views.
        LinearLayout sectionLl = holder.getView(2097348747);
        TextView sectionTv = holder.getView(2097348883);
        ThmGoodsImgCard mIvLogo1 = holder.getView(2097348682);
        ThmGoodsImgCard mIvLogo2 = holder.getView(2097348683);
        ThmGoodsImgCard mIvLogo3 = holder.getView(2097348684);
        TextView mTvTitle1 = holder.getView(2097348693);
        TextView mTvTitle2 = holder.getView(2097348694);
        TextView mTvTitle3 = holder.getView(2097348695);
        RelativeLayout mRlInCl1 = holder.getView(2097348765);
        RelativeLayout mRlInCl2 = holder.getView(2097348766);
        RelativeLayout mRlInCl3 = holder.getView(2097348767);
        RelativeLayout mRlBg4 = holder.getView(2097348780);
        RelativeLayout mRlBg5 = holder.getView(2097348781);
        RelativeLayout mRlBg6 = holder.getView(2097348782);
        RelativeLayout mRlRec4 = holder.getView(2097348774);
        RelativeLayout mRlRec5 = holder.getView(2097348775);
        RelativeLayout mRlRec6 = holder.getView(2097348776);
        TextView mTvPrice4 = holder.getView(2097348813);
        TextView mTvPrice5 = holder.getView(2097348814);
        TextView mTvPrice6 = holder.getView(2097348815);
        TextView mTvSpecial4 = holder.getView(2097348866);
        TextView mTvSpecial5 = holder.getView(2097348867);
        TextView mTvSpecial6 = holder.getView(2097348868);
        TextView mTvOffer4 = holder.getView(2097348846);
        TextView mTvOffer5 = holder.getView(2097348847);
        TextView mTvOffer6 = holder.getView(2097348848);
        TextView mTvDiscount4 = holder.getView(2097348843);
        TextView mTvDiscount5 = holder.getView(2097348844);
        TextView mTvDiscount6 = holder.getView(2097348845);
        TextView mTvSoldCount4 = holder.getView(2097348863);
        TextView mTvSoldCount5 = holder.getView(2097348864);
        TextView mTvSoldCount6 = holder.getView(2097348865);
        ImageView mKingFlag4 = holder.getView(2097348700);
        ImageView mKingFlag5 = holder.getView(2097348702);
        ImageView mKingFlag6 = holder.getView(2097348704);

        sectionTv.setText(data.title);

        // The header click gets the whole section, not a single goods item.
        sectionLl.setOnClickListener(new HeaderClickListener(1, this, data));
        // When ListUtils reports the goods list empty, all three slots are hidden.
        if (!ListUtils.isEmpty(data.goods)) {
            // The size picks how many slots appear: 1 shows slot one, 2 shows slots one and two,
            // and anything larger shows all three. With 5 goods, only the first three are bound.
            // Every branch sets all three visibilities because a recycled row keeps whatever it
            // showed before.
            if (data.goods.size() == 1) {
                mRlInCl1.setVisibility(View.VISIBLE);
                mRlInCl2.setVisibility(View.GONE);
                mRlInCl3.setVisibility(View.GONE);
                bindItem(data, 0, mIvLogo1, mRlBg4, mRlRec4, mTvOffer4, mTvSpecial4, mTvPrice4, mTvDiscount4, mTvSoldCount4, mKingFlag4);
            } else if (data.goods.size() == 2) {
                mRlInCl1.setVisibility(View.VISIBLE);
                mRlInCl2.setVisibility(View.VISIBLE);
                mRlInCl3.setVisibility(View.GONE);
                bindItem(data, 0, mIvLogo1, mRlBg4, mRlRec4, mTvOffer4, mTvSpecial4, mTvPrice4, mTvDiscount4, mTvSoldCount4, mKingFlag4);
                bindItem(data, 1, mIvLogo2, mRlBg5, mRlRec5, mTvOffer5, mTvSpecial5, mTvPrice5, mTvDiscount5, mTvSoldCount5, mKingFlag5);
            } else {
                mRlInCl1.setVisibility(View.VISIBLE);
                mRlInCl2.setVisibility(View.VISIBLE);
                mRlInCl3.setVisibility(View.VISIBLE);
                bindItem(data, 0, mIvLogo1, mRlBg4, mRlRec4, mTvOffer4, mTvSpecial4, mTvPrice4, mTvDiscount4, mTvSoldCount4, mKingFlag4);
                bindItem(data, 1, mIvLogo2, mRlBg5, mRlRec5, mTvOffer5, mTvSpecial5, mTvPrice5, mTvDiscount5, mTvSoldCount5, mKingFlag5);
                bindItem(data, 2, mIvLogo3, mRlBg6, mRlRec6, mTvOffer6, mTvSpecial6, mTvPrice6, mTvDiscount6, mTvSoldCount6, mKingFlag6);
            }
        } else {
            mRlInCl1.setVisibility(View.GONE);
            mRlInCl2.setVisibility(View.GONE);
            mRlInCl3.setVisibility(View.GONE);
        }
    }
}

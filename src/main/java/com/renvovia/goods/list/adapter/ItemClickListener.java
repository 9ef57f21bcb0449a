package com.renvovia.goods.list.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.renvovia.android.library.bee.page.Pager;
import com.renvovia.business.bean.goods.GoodsItemBean;
import com.renvovia.goods.R;
import com.renvovia.theme.view.ThmGoodsImgCard;

import mb.CartItemData;
import nb.HeaderProvider;
import tb.CartRefresher;

/**
 * The goods card of a flash sale that is on now (row type 3): picture, name and prices; a tap on
 * the card or on its buy-now button is told to clickHandler as type 0, with the goods id as text.
 */
public class ItemClickListener<T extends CartItemData> extends BaseItemProvider<T, BaseViewHolder> {
    public static final int VIEW_TYPE = 3;

    public Pager pager;
    public CartRefresher clickHandler;

    @Override
    public int viewType() {
        return VIEW_TYPE;
    }

    @Override
    public int layout() {
        return R.layout.list_flash_sale_type_goods_item_now;
    }

    @Override
    public void convert(BaseViewHolder helper, T data, int position) {
        GoodsItemBean goods = HeaderProvider.goodsOf(data);
        if (goods == null) {
            return;
        }
        ((ThmGoodsImgCard) helper.getView(R.id.gicGoods)).loadImage(goods.getGoodsImageUrl());
        ((TextView) helper.getView(R.id.tvGoodsName)).setText(goods.getGoodsName());
        ((TextView) helper.getView(R.id.tvGoodsPrice)).setText(goods.getSalePriceText());
        ((TextView) helper.getView(R.id.tvGoodsPriceOriginal)).setText(goods.getOriginalPriceText());
        ((TextView) helper.getView(R.id.tvDiscountNum)).setText(goods.getDiscountRatio());
        android.view.View.OnClickListener tap = v -> {
            if (clickHandler != null) {
                clickHandler.onItemClick(position, 0, String.valueOf(goods.getGoodsId()), goods.isAddWishList());
            }
        };
        helper.itemView.setOnClickListener(tap);
        helper.getView(R.id.tvBtnBuyNow).setOnClickListener(tap);
    }
}

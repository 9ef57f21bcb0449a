package com.renvovia.goods.list.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.renvovia.business.bean.goods.GoodsItemBean;
import com.renvovia.goods.R;
import com.renvovia.theme.view.ThmGoodsImgCard;

import mb.CartItemData;
import nb.HeaderProvider;
import tb.CartRefresher;

/**
 * The goods card of a flash sale still to come (row type 4): picture, name and prices; a tap on the
 * card is told to itemClickListener as type 0, a tap on its remind-me button to buttonClickListener
 * as type 2, each with the goods id as text.
 */
public class ImageClickListener extends BaseItemProvider<CartItemData, BaseViewHolder> {
    public static final int VIEW_TYPE = 4;

    public CartRefresher itemClickListener;
    public CartRefresher buttonClickListener;

    @Override
    public int viewType() {
        return VIEW_TYPE;
    }

    @Override
    public int layout() {
        return R.layout.list_flash_sale_type_goods_item_tomorrow;
    }

    @Override
    public void convert(BaseViewHolder helper, CartItemData data, int position) {
        GoodsItemBean goods = HeaderProvider.goodsOf(data);
        if (goods == null) {
            return;
        }
        ((ThmGoodsImgCard) helper.getView(R.id.gicGoods)).loadImage(goods.getGoodsImageUrl());
        ((TextView) helper.getView(R.id.tvGoodsName)).setText(goods.getGoodsName());
        ((TextView) helper.getView(R.id.tvGoodsPrice)).setText(goods.getSalePriceText());
        ((TextView) helper.getView(R.id.tvGoodsPriceOriginal)).setText(goods.getOriginalPriceText());
        ((TextView) helper.getView(R.id.tvDiscountNum)).setText(goods.getDiscountRatio());
        String goodsId = String.valueOf(goods.getGoodsId());
        helper.itemView.setOnClickListener(v -> {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(position, 0, goodsId, goods.isAddWishList());
            }
        });
        helper.getView(R.id.tvBtnSubscribe).setOnClickListener(v -> {
            if (buttonClickListener != null) {
                buttonClickListener.onItemClick(position, 2, goodsId, goods.isAddWishList());
            }
        });
    }
}

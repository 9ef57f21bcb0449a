/*
 * Binds one purchased SKU of a review entry to a row of the goods item layout. The row shows the
 * cover image, title, a spec line, the price and a quantity in the proper plural form.
 * BaseQuickAdapter calls convert for each item of the list passed to the constructor.
 */
package com.renvovia.order.reviews.view;

import util.ListUtils;
import util.StringUtils;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvovia.business.body.order.ReviewsMyMainDataResponseBody;
import com.renvovia.order.R;
import com.renvovia.theme.view.ThmGoodsImgCard;

import java.util.List;

public class OrderReviewsMyGoodsItemAdapter extends BaseQuickAdapter<ReviewsMyMainDataResponseBody.SkusBean, BaseViewHolder> {


    public OrderReviewsMyGoodsItemAdapter(List<ReviewsMyMainDataResponseBody.SkusBean> list) {
        super(R.layout.order_reviews_my_goods_item_layout,list);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder holder, ReviewsMyMainDataResponseBody.SkusBean item) {
        ThmGoodsImgCard img = holder.getView(R.id.iv_goods);
        TextView tvTitle = holder.getView(R.id.tv_title);
        TextView tvSpec = holder.getView(R.id.tv_spec);
        TextView tvPrice = holder.getView(R.id.tv_price);
        TextView tvNum = holder.getView(R.id.tv_num);

        img.loadImage(item.getCoverImage());
        tvTitle.setText(item.getTitle());
        // With no SKU values the spec line is hidden. With two or more, only the first two are
        // shown, joined by a slash: [Red, XL, Cotton] gives Red/XL. A single value is shown alone.
        if (ListUtils.isEmpty(item.getSkuValues())){
            tvSpec.setVisibility(View.GONE);
        }else {
            // Setting VISIBLE again is needed because a recycled holder may still carry GONE from
            // an earlier item with no SKU values.
            tvSpec.setVisibility(View.VISIBLE);
            if (item.getSkuValues().size() > 1){
                tvSpec.setText(StringUtils.format("%1$s/%2$s",item.getSkuValues().get(0),item.getSkuValues().get(1)));
            }else {
                tvSpec.setText(item.getSkuValues().get(0));
            }
        }
        tvPrice.setText(item.getSymbolUnitPrice());
        // getSkuCnt both chooses the plural form and fills the format argument, so a count of 1
        // and a count of 3 can use different wordings.
        tvNum.setText(mContext.getResources().getQuantityString(R.plurals.order_qty_represent,item.getSkuCnt(),item.getSkuCnt()));
    }

}

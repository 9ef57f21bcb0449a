/*
 * Binds one sold-out SKU per row: cover image, title, count and, when present, its SKU values
 * joined with a full-width comma. Rows after the first get top padding so they are spaced apart.
 */
package com.renvovia.basemodule.dialog;

import util.ListUtils;
import util.DensityUtils;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvovia.basemodule.R;
import com.renvovia.business.body.cart.OrderSplitResponseBody;
import com.renvovia.business.util.CurrencyFormatUtil;
import com.renvovia.theme.view.ThmGoodsImgCard;

import java.util.List;

public class CenterOrderSoldOutDialogAdapter extends BaseQuickAdapter<OrderSplitResponseBody.OrdersBean.SkusBean, BaseViewHolder> {


    public CenterOrderSoldOutDialogAdapter(List<OrderSplitResponseBody.OrdersBean.SkusBean> list) {
        super(R.layout.base_module_dialog_sold_out_item, list);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder holder, OrderSplitResponseBody.OrdersBean.SkusBean skusBean) {
        // Both branches set padding because holders are recycled. A holder that showed row 2 and
        // now shows row 0 would otherwise keep its 10dp top gap.
        if (holder.getBindingAdapterPosition() > 0) {
            holder.itemView.setPadding(0, DensityUtils.dp2px(holder.itemView.getContext(), 10), 0, 0);
        } else {
            holder.itemView.setPadding(0, 0, 0, 0);
        }
        ThmGoodsImgCard goodsImgCard = holder.getView(R.id.gic_goods);
        TextView discountNumView = holder.getView(R.id.tv_discount_num);
        TextView titleView = holder.getView(R.id.tv_goods_title);
        TextView skuValueView = holder.getView(R.id.tv_sku);
        TextView goodsNumView = holder.getView(R.id.tv_goods_num);
        goodsImgCard.loadImage(skusBean.getCoverImage());
        titleView.setText(skusBean.getTitle());
        // The count goes through the currency formatter, so it appears in that formatter's number
        // style.
        goodsNumView.setText(CurrencyFormatUtil.format(skusBean.getSkuCnt()));
        // When ListUtils reports the values empty, the line is hidden. The else branch makes it
        // visible again for a recycled holder that had been hidden.
        if (ListUtils.isEmpty(skusBean.getSkuValues())) {
            skuValueView.setVisibility(View.GONE);
        } else {
            skuValueView.setVisibility(View.VISIBLE);
            skuValueView.setText(ListUtils.join(skusBean.getSkuValues(), '，'));
        }
    }

}

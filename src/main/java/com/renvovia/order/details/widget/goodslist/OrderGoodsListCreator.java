/*
 * Prepares the goods-list widget view when it is created: it gives the rlv_goods list a vertical
 * LinearLayoutManager and a new OrderGoodsItemAdapter. OrderGoodsListBinder later reads that
 * adapter back from the same list and fills it from the view model, so without this step the
 * binder binds nothing.
 */
package com.renvovia.order.details.widget.goodslist;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renvovia.common.mvvm.dynamicpage.DynamicCreator;
import com.renvovia.order.R;
import com.renvovia.order.databinding.WidgetOrderDetailsGoodsListBinding;

/**
 * Builds the goods-list view for type 4, the same type OrderGoodsListBinder binds.
 */
public final class OrderGoodsListCreator extends DynamicCreator<WidgetOrderDetailsGoodsListBinding> {
    @Override
    public final int getType() {
        return 4;
    }

    @Override
    public final void setupView(ViewBinding binding) {
        WidgetOrderDetailsGoodsListBinding v = (WidgetOrderDetailsGoodsListBinding) binding;
        RecyclerView rlvGoods = v.getRoot().findViewById(R.id.rlv_goods);
        rlvGoods.setLayoutManager(new LinearLayoutManager(rlvGoods.getContext()));
        rlvGoods.setAdapter(new OrderGoodsItemAdapter(0));
    }
}

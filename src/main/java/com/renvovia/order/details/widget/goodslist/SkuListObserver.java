/*
 * Receives each new sku list from the view model's LiveData, writes it back to the view model and
 * refills the binder's goods adapter once one is bound.
 */
package com.renvovia.order.details.widget.goodslist;

import androidx.lifecycle.Observer;

import com.renvovia.business.bean.order.details.OrderSkuBean;
import com.renvovia.order.details.OrderDetailsViewModel;

import java.util.List;

/**
 * The order's goods arrived: they replace the rows of the goods list.
 */
public final class SkuListObserver implements Observer<List<OrderSkuBean>> {
    public final OrderGoodsListBinder binder;
    public final OrderDetailsViewModel viewModel;

    public SkuListObserver(OrderGoodsListBinder binder, OrderDetailsViewModel viewModel) {
        this.binder = binder;
        this.viewModel = viewModel;
    }

    @Override
    public void onChanged(List<OrderSkuBean> list) {
        // Stored before the adapter check, so a later bindViewBinding, which copies
        // viewModel.skuList, still gets this list when no adapter existed yet.
        viewModel.skuList = list;
        OrderGoodsItemAdapter adapter = binder.goodsAdapter;
        if (adapter != null) {
            // A null list leaves the rows empty instead of failing in addAll.
            adapter.items.clear();
            if (list != null) {
                adapter.items.addAll(list);
            }
            adapter.notifyDataSetChanged();
        }
    }
}

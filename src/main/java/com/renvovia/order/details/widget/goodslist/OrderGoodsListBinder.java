package com.renvovia.order.details.widget.goodslist;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import observers.PaymentStateObserver;
import observers.CountdownObserver;

import com.renvovia.android.library.bee.page.Pager;
import com.renvovia.business.bean.order.details.OrderSkuBean;
import com.renvovia.common.mvvm.dynamicpage.DynamicBinder;
import com.renvovia.common.mvvm.dynamicpage.MVVMAdapter;
import com.renvovia.order.R;
import com.renvovia.order.databinding.WidgetOrderDetailsGoodsListBinding;
import com.renvovia.order.details.OrderDetailsViewModel;

import java.util.Collections;
import java.util.List;

/**
 * Binds the goods-list widget of type 4 to an OrderDetailsViewModel. The type matches
 * OrderGoodsListCreator, which builds the same view.
 */
public final class OrderGoodsListBinder extends DynamicBinder {
    public String pageTag;
    public boolean autoRefresh = true;
    public Pager pager;
    /** The goods list's adapter, once a view was bound; the state observers redraw its rows. */
    public OrderGoodsItemAdapter goodsAdapter;

    public OrderGoodsListBinder(MVVMAdapter adapter, Pager pager) {
        super(adapter);
        this.pager = pager;
    }

    @Override
    public final int getType() {
        return 4;
    }

    @Override
    public final void bindViewModel(ViewModel model, LifecycleOwner owner) {
        // The page must supply an OrderDetailsViewModel here; any other model throws
        // ClassCastException.
        OrderDetailsViewModel viewModel = (OrderDetailsViewModel) model;
        viewModel.paymentStateLiveData.observe(owner, new PaymentStateObserver(this, 2));
        viewModel.countdownLiveData.observe(owner, new CountdownObserver(this, 2));
        // All three observers are tied to the owner's lifecycle, so they stop when it is
        // destroyed.
        viewModel.skuListLiveData.observe(owner, new SkuListObserver(this, viewModel));
    }

    @Override
    public final void bindViewBinding(ViewBinding binding, ViewModel model, LifecycleOwner owner) {
        WidgetOrderDetailsGoodsListBinding v = (WidgetOrderDetailsGoodsListBinding) binding;
        OrderDetailsViewModel viewModel = (OrderDetailsViewModel) model;
        RecyclerView rlvGoods = v.getRoot().findViewById(R.id.rlv_goods);
        // The adapter is installed by OrderGoodsListCreator.setupView. If it is absent,
        // nothing is bound.
        OrderGoodsItemAdapter adapter = (OrderGoodsItemAdapter) rlvGoods.getAdapter();
        goodsAdapter = adapter;
        if (adapter != null) {
            adapter.viewModel = viewModel;
            List<OrderSkuBean> list = viewModel.skuList;
            // This is an identity check. If the adapter already holds this same list, clear()
            // would empty the source before addAll copied it back.
            if (adapter.items != list) {
                if (list == null) {
                    // A null sku list clears the rows instead of failing in addAll.
                    list = Collections.emptyList();
                }
                adapter.items.clear();
                adapter.items.addAll(list);
                adapter.notifyDataSetChanged();
            }
            // pageTag is copied on every bind, even when the items are unchanged.
            adapter.pageTag = this.pageTag;
        }
    }

    /** Draws the goods rows again, once a view was bound. */
    public final void refreshGoods() {
        if (goodsAdapter != null) {
            goodsAdapter.notifyDataSetChanged();
        }
    }
}

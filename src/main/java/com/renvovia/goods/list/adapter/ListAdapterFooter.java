package com.renvovia.goods.list.adapter;

import app.tracking.TrackingReporter;
import com.renvovia.business.bean.goods.GoodsItemBean;
import tb.ItemLongClickListener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvovia.goods.arrivals.viewmodel.ArrivalsViewModel;
import com.renvovia.goods.list.view.PromoteListActivity;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import nb.HeaderProvider;

import tb.CartRefresher;

import cardprovider.CardProvider;
import com.renvovia.business.body.action.MeetingPlaceResponseBody;
import com.renvovia.goods.action.adapter.MeetingPlaceListAdapter;

/**
 * Kind 1: a colour chosen on a goods card of the category page is reported. Kind 7: the action
 * list's goods card tap, handed to the adapter's click listener. Kind 8: the promote page asks for
 * its next page of goods. Kind 3: a new-arrivals tab page's goods rows carry the exposure data it
 * reports. Kind 4: a new-arrivals tab page's goods request is kept with its view model's others.
 * Kind 2: a tap on an image of the venue list's two-column grid, handed to the venue list adapter's
 * card listener.
 */
public final class ListAdapterFooter implements CartRefresher, BaseQuickAdapter.RequestLoadMoreListener, ItemLongClickListener,
        HeaderProvider.HeaderBinder, Consumer<Disposable>, CardProvider.CardListener {
    private final Object owner;
    private final int kind;

    public ListAdapterFooter(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onItemClick(int index, int type, String text, boolean isCollected) {
        ActionListAdapter adapter = (ActionListAdapter) owner;
        if (adapter.clickListener != null) {
            adapter.clickListener.onItemClick(index, type, text, isCollected);
        }
    }

    @Override
    public void onLoadMoreRequested() {
        ((PromoteListActivity) owner).loadProducts(true);
    }

    @Override
    public void trackColorSelected(String goodsId, GoodsItemBean.ColorBean colorBean, int position) {
        TrackingReporter.INSTANCE.trackClick("CATEGORY:goods", "color:" + goodsId + ":" + colorBean.getColorId() + ":" + position);
    }

    @Override
    public void onBind(BaseViewHolder holder, Object item, int position) {
        HeaderProvider.tagExposure(holder, item, position, "NEWARRIVALS:goods");
    }

    @Override
    public void accept(Disposable disposable) {
        ((ArrivalsViewModel) owner).addDisposable(disposable);
    }

    @Override
    public void onCardClick(MeetingPlaceResponseBody.ComponentBean.ConfigInfoBean entry, int position) {
        MeetingPlaceListAdapter<?> adapter = (MeetingPlaceListAdapter<?>) owner;
        if (adapter.loadMoreBinder != null) {
            adapter.loadMoreBinder.onCardClick(entry, position);
        }
    }
}

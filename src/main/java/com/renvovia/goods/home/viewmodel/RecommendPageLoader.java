/*
 * Turns one page result into goods rows for a BaseListGoodsViewModel list. apply filters the page
 * down to its goods ids and requests their goods through BaseGoodsApi. It appends successful
 * results to the shared rows list and emits that same list.
 */
package com.renvovia.goods.home.viewmodel;

import com.renvovia.basemodule.goods.BaseGoodsApi;
import com.renvovia.business.body.goods.GoodsIdResponseBody;
import com.renvovia.business.body.goods.GoodsItemResponseBody;
import com.renvovia.common.mvvm.MvvmBaseViewModel;
import com.renvovia.common.net.model.HttpResponse;
import com.renvovia.goods.list.viewmodel.BaseListGoodsViewModel;

import java.util.ArrayList;
import java.util.List;

import kb.BaseModel;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

import tf.ListItem;

/**
 * A goods list's page of goods ids (BaseListGoodsViewModel.loadFirstPage) becomes goods rows: the
 * goods of those ids are loaded and added to the given rows; a first page empties the rows first.
 */
public final class RecommendPageLoader implements Function<Object, ObservableSource<Object>> {
    private final BaseListGoodsViewModel viewModel;
    private final boolean firstPage;
    /**
     * The caller's row list; it is changed in place and emitted itself.
     */
    private final List items;

    public RecommendPageLoader(BaseListGoodsViewModel viewModel, boolean firstPage, List items) {
        this.viewModel = viewModel;
        this.firstPage = firstPage;
        this.items = items;
    }

    @Override
    public ObservableSource<Object> apply(Object page) {
        // Clearing happens before any request, so a first page with no ids emits an empty list.
        if (firstPage) {
            items.clear();
        }
        List<GoodsIdResponseBody> ids = new ArrayList<>();
        // A page that is not a List, and entries of other types, are dropped: a page of an id, a
        // null and a string yields one id.
        if (page instanceof List) {
            for (Object goods : (List) page) {
                if (goods instanceof GoodsIdResponseBody) {
                    ids.add((GoodsIdResponseBody) goods);
                }
            }
        }
        // With no ids, no request is made and goodsPageIndex stays as it was.
        if (ids.isEmpty()) {
            return Observable.just(items);
        }
        return ((BaseModel<?>) viewModel.lifecycleHolder).apiClient.create(BaseGoodsApi.class).getGoodsInfo(ids).map(response -> {
            // A failed response adds no rows yet still advances goodsPageIndex.
            if (MvvmBaseViewModel.isSuccessResponse(response)) {
                ListItem.addGoods(items, (List<GoodsItemResponseBody>) ((HttpResponse) response).getData());
            }
            viewModel.goodsPageIndex++;
            return items;
        });
    }
}

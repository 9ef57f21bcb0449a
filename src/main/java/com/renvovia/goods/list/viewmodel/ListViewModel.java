package com.renvovia.goods.list.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.renvovia.common.mvvm.MvvmBaseViewModel;
import com.renvovia.common.mvvm.SafeLiveData;

import listdata.ListRepository;

import repository.RepositoryManager2;

import appcontext.AppContextHolder;

import al.IoScheduler;

import com.renvovia.business.body.cart.BagCountResponseBody;
import com.renvovia.common.net.model.HttpResponse;
import com.renvovia.goods.list.api.ListApi;

import io.reactivex.rxjava3.disposables.Disposable;

import wd.AppObserver;

import com.renvovia.basemodule.goods.BaseGoodsApi;
import com.renvovia.business.body.goods.GoodsIdResponseBody;
import com.renvovia.business.body.goods.GoodsIdResponseBodyV2;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.List;

import tf.ListItem;

/**
 * Every instance builds its own ListRepository on a new RepositoryManager2.
 */
public class ListViewModel extends MvvmBaseViewModel<ListRepository> {

    /**
     * Final and true, so it never signals the end of the list.
     */
    public final boolean hasMore = true;
    public final SafeLiveData pageLiveData = new SafeLiveData<>();

    public final SafeLiveData loadingLiveData = new SafeLiveData<>();

    public final SafeLiveData errorLiveData = new SafeLiveData<>();

    public int currentPage = 1;

    /** True while a list's first page is being loaded again. */
    public boolean refreshing;

    /** The bag's item count and the wish list's count, for the toolbar's icons. */
    public SafeLiveData<Integer> cartTotalLiveData = new SafeLiveData<>();
    public SafeLiveData<Integer> wishCountLiveData = new SafeLiveData<>();

    public ListViewModel(@NonNull Application application) {
        super(application, new ListRepository(new RepositoryManager2()));
    }

    /** A list's paging state for its page: 1 a page loaded, 2 no more pages, 3 a failed page. */
    public final void setLoadStatus(int status) {
        postPageState(status);
    }

    /** Asks for the bag's item count; a count comes to cartTotalLiveData (an answer without one leaves it). */
    public final void fetchCartTotal() {
        lifecycleHolder.apiClient.create(ListApi.class).getBagCount().subscribeOn(IoScheduler.background).observeOn(IoScheduler.background)
                .subscribe(new AppObserver<HttpResponse<BagCountResponseBody>>(AppContextHolder.getContext()) {
                    @Override
                    public void onSubscribe(@io.reactivex.rxjava3.annotations.NonNull Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(@io.reactivex.rxjava3.annotations.NonNull HttpResponse<BagCountResponseBody> response) {
                        if (response.getData() != null) {
                            cartTotalLiveData.postValue(response.getData().getItemCount());
                        }
                    }
                });
    }

    /** Asks for the wish list's count; a count comes to wishCountLiveData. */
    public final void fetchWishlist() {
        lifecycleHolder.apiClient.create(ListApi.class).getWishListCount().subscribeOn(IoScheduler.background).observeOn(IoScheduler.background)
                .subscribe(new AppObserver<HttpResponse<Integer>>(AppContextHolder.getContext()) {
                    @Override
                    public void onSubscribe(@io.reactivex.rxjava3.annotations.NonNull Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(@io.reactivex.rxjava3.annotations.NonNull HttpResponse<Integer> response) {
                        if (response.getData() != null) {
                            wishCountLiveData.postValue(response.getData());
                        }
                    }
                });
    }

    /**
     * The rows of an id-marked goods list (promotion, category): the goods of the ids idRequest
     * gives are added to items; with recommendRequest (a list that shows recommendations) the goods
     * of its ids follow them. Requests run on the io scheduler; a failed answer fails the stream.
     */
    public final Observable<List> loadIdMarkRows(Observable<HttpResponse<GoodsIdResponseBodyV2>> idRequest,
                                                 Observable<HttpResponse<GoodsIdResponseBodyV2>> recommendRequest, List items) {
        Observable<List> rows = idRequest.flatMap(response -> goodsOfIds(response, items));
        if (recommendRequest != null) {
            rows = rows.flatMap(goods -> recommendRequest.flatMap(response -> goodsOfIds(response, items)));
        }
        return rows.subscribeOn(IoScheduler.io).observeOn(IoScheduler.io);
    }

    private Observable<List> goodsOfIds(HttpResponse<GoodsIdResponseBodyV2> response, List items) {
        if (!isSuccessResponse(response)) {
            return Observable.error(new IllegalStateException(response.getMessage()));
        }
        List<GoodsIdResponseBody> ids = new ArrayList<>();
        GoodsIdResponseBodyV2 data = response.getData();
        if (data != null && data.getPromoteGoods() != null) {
            for (GoodsIdResponseBodyV2.PromoteGoodsBean goods : data.getPromoteGoods()) {
                if (goods.getGoodsId() != null) {
                    ids.add(new GoodsIdResponseBody(goods.getGoodsId()));
                }
            }
        }
        if (ids.isEmpty()) {
            return Observable.just(items);
        }
        return lifecycleHolder.apiClient.create(BaseGoodsApi.class).getGoodsInfo(ids).map(goods -> {
            if (!isSuccessResponse(goods)) {
                throw new IllegalStateException(goods.getMessage());
            }
            ListItem.addGoods(items, goods.getData());
            return items;
        });
    }
}

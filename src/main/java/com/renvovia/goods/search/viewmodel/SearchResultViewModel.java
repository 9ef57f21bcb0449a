/*
 * Loads data for a search result page on top of the shared list view model: the filter options for
 * a query, and a paged list of recommended goods. Both loads take ListApi from the ApiDataSource
 * held in lifecycleHolder and map the response with a mapper that gets this view model. An error
 * handler can swap a failure for another source, and the chain ends in an observer that also gets
 * this view model. The recommend paging state (pageIndex, nextPageSign and the two scroll ids)
 * sits in public fields that are sent with each request and reset on refresh.
 */
package com.renvovia.goods.search.viewmodel;

import al.a_2;

import android.app.Application;
import android.util.Pair;

import androidx.annotation.NonNull;

import appcontext.AppContextHolder;

import basemodel.ApiServiceHolder;

import com.renvovia.business.bean.goods.SearchResultFilterOptionsRequestBean;
import com.renvovia.business.bean.list.ActionListBaseBean;
import com.renvovia.business.body.goods.SearchResultFilterOptionsResponseBean;
import com.renvovia.business.body.recommend.SearchRecommendRequestBody;
import com.renvovia.common.mvvm.SafeLiveData;
import com.renvovia.common.net.model.HttpResponse;
import com.renvovia.goods.list.adapter.ListAdapterFooter;
import com.renvovia.goods.list.api.ListApi;
import com.renvovia.goods.list.viewmodel.ListViewModel;

import handler.ErrorHandler;

import io.reactivex.rxjava3.internal.operators.observable.ObservableObserveOn;
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap;
import io.reactivex.rxjava3.internal.operators.observable.ObservableOnErrorNext;
import io.reactivex.rxjava3.core.Scheduler;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import searchmodel.ApiDataSource;

import searchresult.FilterOptionsObserver;
import searchresult.RecommendMapper;
import searchresult.RecommendObserver;

import tabs.TabsLoader;

import tk.l_2;

public class SearchResultViewModel extends ListViewModel {

    /**
     * Recommend page to request; 1 is the first page, which is also when a non-refresh load shows
     * the loading state.
     */
    public int pageIndex = 1;
    public SafeLiveData<Pair<String, ActionListBaseBean>> actionLiveData = new SafeLiveData<>();
    /**
     * Paging token sent back with the next recommend request; empty on the first page.
     */
    public String nextPageSign = "";
    public String scrollIdDifferent = "";   //推荐商品列表的scrollId
    public String scrollIdSimilar = "";   //相似商品列表的scrollId
    public ArrayList goodsIds = new ArrayList();

    public SearchResultViewModel(@NonNull Application application) {
        super(application);
    }

    public SafeLiveData<String> queryLiveData = new SafeLiveData<>();


    /**
     * 获取筛选属性
     */
    public final void loadFilterOptions(int pageIndex, String query, String scrollId) {
        l_2<HttpResponse<SearchResultFilterOptionsResponseBean>> filterOptions = ((ApiDataSource) lifecycleHolder).apiClient
                .create(ListApi.class).getSearchResultFilterOptions(new SearchResultFilterOptionsRequestBean(query, "", pageIndex, scrollId));
        Scheduler scheduler = a_2.b;
        io.reactivex.rxjava3.core.Observable observeOn = filterOptions.subscribeOn(scheduler).observeOn(scheduler);
        Objects.requireNonNull(observeOn, "source is null");
        ListAdapterFooter mapper = new ListAdapterFooter(this, 11);
        ObservableMap mapped = new ObservableMap<>(observeOn, mapper);
        ErrorHandler errorHandler = new ErrorHandler(2);
        // ObservableOnErrorNext hands any error from the request or the mapping to ErrorHandler,
        // and the observer then sees the source that handler returns instead of the error.
        new ObservableOnErrorNext<>(mapped, errorHandler).subscribe(new FilterOptionsObserver(this, AppContextHolder.getContext()));
    }

    /**
     * 加载底部推荐商品列表
     */
    public final void loadRecommendGoods(ArrayList goodsIds, List viewData, boolean isRefresh) {
        // A refresh restarts paging from page 1 with a cleared token and cleared scroll ids.
        if (isRefresh) {
            pageIndex = 1;
            nextPageSign = "";
            scrollIdDifferent = "";
            scrollIdSimilar = "";
        } else {
            // Only a first-page load that is not a refresh sets loading state 1 here.
            if (pageIndex == 1) {
                setLoadState(1);
            }
        }
        ApiServiceHolder dataSource = (ApiDataSource) lifecycleHolder;
        SearchRecommendRequestBody body = new SearchRecommendRequestBody();
        body.setGoodsIds(goodsIds);
        body.setPageIndex(pageIndex);
        body.setNextPageSign(nextPageSign);
        body.setScrollIdDifferent(scrollIdDifferent);
        body.setScrollIdSimilar(scrollIdSimilar);
        l_2 recommendGoods = dataSource.apiClient.create(ListApi.class).getRecommendGoodsDataSearch(body);
        // viewData goes to both the mapper and the observer, so both work on the caller's list.
        RecommendMapper mapper = new RecommendMapper(this, isRefresh, viewData);
        ObservableMap mapped = new ObservableMap<>(recommendGoods, mapper);
        TabsLoader errorHandler = new TabsLoader(4);
        new ObservableOnErrorNext<>(mapped, errorHandler).subscribe(new RecommendObserver(this, AppContextHolder.getContext(), viewData));
    }
}

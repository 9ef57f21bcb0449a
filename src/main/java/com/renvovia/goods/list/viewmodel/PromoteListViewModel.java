/*
 * Loads a promotion's goods list and its page setup over the network, and publishes the results
 * through live data fields that observers read. loadPromoteGoods resets paging and builds the
 * filter request from an ActionListBean. It hands that request, with a recommendation-id request,
 * to requestGoodsList. requestGoodsList merges both id streams through the inherited
 * loadIdMarkRows and posts the rows to the refresh or append field, chosen by loadPage.
 * loadPromoteListPage fetches the page info, pairs the body's sort-check string with the converted
 * bean and posts the pair to actionListLiveData. Each subscription is passed to addDisposable.
 */
package com.renvovia.goods.list.viewmodel;

import appcontext.AppContextHolder;

import android.app.Application;
import android.util.Pair;

import androidx.annotation.NonNull;

import com.renvovia.business.bean.BodyDataConvertBean;
import com.renvovia.business.bean.list.ActionListBean;
import com.renvovia.business.body.list.GetActionListBasicInfoResponseBody;
import com.renvovia.business.body.goods.GoodsIdResponseBodyV2;
import com.renvovia.business.body.list.PromoteListIdMarkRequestBody;
import com.renvovia.common.mvvm.SafeLiveData;
import com.renvovia.common.net.model.HttpResponse;
import com.renvovia.goods.list.api.ListApi;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.internal.operators.observable.ObservableObserveOn;
import io.reactivex.rxjava3.internal.operators.observable.ObservableDoOnLifecycle;
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap;
import io.reactivex.rxjava3.internal.operators.observable.ObservableOnErrorNext;
import io.reactivex.rxjava3.core.Scheduler;

import al.IoScheduler;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

import listdata.ListRepository;

import io.reactivex.rxjava3.core.Observable;

import vmcallbacks.PromoteErrorAction;
import vmcallbacks.PromoteLoadingAction;

import wd.AppObserver;

import listhandlers.BannerListener;
import listhandlers.EmptyFilter;
import listhandlers.ErrorHandler;

public class PromoteListViewModel extends ListViewModel {
    /**
     * Holds the string from setDefaultSortCheck, paired with the ActionListBean converted from the
     * same response body.
     */
    public SafeLiveData<Pair<String, ActionListBean>> actionListLiveData = new SafeLiveData<>();
    /** The first page's rows (they replace the shown ones) and a further page's rows (added). */
    public SafeLiveData<List> fragmentRefreshLiveData = new SafeLiveData<>();
    /**
     * Receives the rows of any page after the first; it is posted only when loadPage is not 1.
     */
    public SafeLiveData<List> payAgainLiveData = new SafeLiveData<>();
    /** The paging state: 1 a page done, 2 the end, 3 a failure. */
    public SafeLiveData<Integer> loadMoreStateLiveData = new SafeLiveData<>();
    /** The end of a refresh: false when it failed. */
    public SafeLiveData<Boolean> refreshStateLiveData = new SafeLiveData<>();
    /** The page being loaded and the goods page index of the request. */
    public int loadPage = 1;
    public int pageIndex = 1;

    public PromoteListViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Starts a fresh first page: loadPage and pageIndex go back to 1, so a successful result in
     * requestGoodsList goes to fragmentRefreshLiveData and replaces the shown rows.
     */
    public final void loadPromoteGoods(ActionListBean action, int sort, String goodsId, boolean isDefaultSortCheck) {
        loadPage = 1;
        pageIndex = 1;
        ArrayList goodsList = new ArrayList<>();
        PromoteListIdMarkRequestBody requestBody = new PromoteListIdMarkRequestBody();
        // A negative sort leaves the field null instead of sending it: sort -1 gives null, while
        // sort 0 gives 0.
        requestBody.setSort(sort >= 0 ? Integer.valueOf(sort) : null);
        requestBody.setPromoteId(action.getActivityId());
        requestBody.setAdvertisementId("");
        requestBody.setGoodsId(goodsId);
        requestBody.setOptionList(action.getSelectOptionList());
        requestBody.setFullSize(action.isShowFullSize());
        requestBody.setFastDelivery(action.getFastDelivery());
        // The recommendation request is only built here; when isShowRecommend is false,
        // requestGoodsList passes null in its place.
        requestGoodsList(requestBody, goodsList, action.isShowRecommend(), ((ListRepository) this.lifecycleHolder).apiClient.create(ListApi.class).getPromoteRecommendId(action.getActivityId(), 1, 500), isDefaultSortCheck);
    }

    public final void loadPromoteListPage(int actionListTypeListPage) {
        Observable<HttpResponse<GetActionListBasicInfoResponseBody>> promoteListPageInfo = ((ListRepository) this.lifecycleHolder).apiClient.create(ListApi.class)
                .getPromoteListPageInfo(actionListTypeListPage);
        Scheduler scheduler = IoScheduler.scheduler;
        // Both subscribing and observing use IoScheduler, so onNext runs off the main thread,
        // which is why results go out with postValue rather than setValue.
        Observable on = promoteListPageInfo.subscribeOn(scheduler).observeOn(scheduler);
        Objects.requireNonNull(on, "source is null");
        BannerListener bannerListener = new BannerListener(this, 14);
        // The response is first mapped by BannerListener. An error anywhere above is then replaced
        // by the observable that EmptyFilter builds from it, in the manner of onErrorResumeNext.
        ObservableMap checked = new ObservableMap<>(on, bannerListener);
        EmptyFilter emptyFilter = new EmptyFilter(6);
        ObservableOnErrorNext mapped = new ObservableOnErrorNext<>(checked, emptyFilter);
        ErrorHandler errorHandler = new ErrorHandler(this, 13);
        Action emptyAction = Functions.EMPTY_ACTION;
        // ErrorHandler runs on subscribe. PromoteErrorAction runs when the stream completes or
        // fails, and PromoteLoadingAction runs after that or on disposal. Both sit downstream of
        // the error fallback, so they run whichever way the stream ends.
        new ObservableDoOnLifecycle<>(mapped, errorHandler, emptyAction).doOnTerminate(new PromoteErrorAction(this, 2)).doFinally(new PromoteLoadingAction(this, 1)).subscribe(new AppObserver(AppContextHolder.get()) {
            @Override
            public final void onNext(@NotNull Object o) {
                GetActionListBasicInfoResponseBody body = (GetActionListBasicInfoResponseBody) o;
                String sortCheck = body.setDefaultSortCheck();
                PromoteListViewModel.this.actionListLiveData.postValue(new Pair<>(sortCheck, BodyDataConvertBean.convertActionListBean(body)));
            }

            @Override
            public final void onSubscribe(@NonNull Disposable disposable) {
                PromoteListViewModel.this.addDisposable(disposable);
            }
        });
    }

    /**
     * The promotion's goods, sorted and filtered as the body asks, then (when the promotion shows
     * recommendations) the recommended goods of recommendIds, all in one page: loadPage 1 replaces
     * the shown rows, a later page is added to them. A failure shows the failed-page state.
     */
    public final void requestGoodsList(PromoteListIdMarkRequestBody body, ArrayList goodsList, boolean showRecommend,
                                       Observable<HttpResponse<GoodsIdResponseBodyV2>> recommendIds, boolean isDefaultSortCheck) {
        // Fetches the promotion's goods ids for the filter body; loadIdMarkRows combines them with
        // recommendIds, or with null when recommendations are off, into the row List that onNext
        // receives.
        Observable<HttpResponse<GoodsIdResponseBodyV2>> ids = ((ListRepository) this.lifecycleHolder).apiClient.create(ListApi.class).getPromoteListIdMark(body);
        loadIdMarkRows(ids, showRecommend ? recommendIds : null, goodsList).subscribe(new AppObserver<List>(AppContextHolder.get()) {
            @Override
            public final void onSubscribe(@NonNull Disposable disposable) {
                PromoteListViewModel.this.addDisposable(disposable);
            }

            @Override
            public final void onNext(@NotNull List rows) {
                // loadPage is read when each result arrives, not when the request starts, so a
                // change to loadPage in between sends the rows to the other field.
                if (loadPage == 1) {
                    fragmentRefreshLiveData.postValue(rows);
                } else {
                    payAgainLiveData.postValue(rows);
                }
                // Every successful page, first or later, posts state 2.
                loadMoreStateLiveData.postValue(2);
            }

            @Override
            public final void onError(@NonNull Throwable throwable) {
                // The base observer handles the error first; then the refresh is marked failed and
                // the paging state is set to 3.
                super.onError(throwable);
                refreshStateLiveData.postValue(false);
                loadMoreStateLiveData.postValue(3);
            }
        });
    }
}

/*
 * Builds the rows of an activity's goods list and pages recommended goods in beneath it.
 * loadActionList resets recommend paging, then takes one of two paths. For an ended activity it
 * starts from one row and runs the recommend step on IoScheduler.io. Otherwise it puts an optional
 * banner row first and gets the goods, either by requesting the aggregated info or from an answer
 * the caller already holds; both goods paths end in subscribeItems. loadRecommendPage sends the
 * activityId that loadActionList stored, and keeps pageIndex and nextPageSign between calls so
 * each call fetches the following page.
 */
package com.renvovia.goods.list.viewmodel;

import appcontext.AppContextHolder;

import al.IoScheduler;

import android.app.Application;

import androidx.annotation.NonNull;

import com.renvovia.business.bean.list.ActionListBean;
import com.renvovia.business.body.goods.GoodsItemResponseBodyV2;
import com.renvovia.business.body.list.ActionListAggregationInfoResponseBody;
import com.renvovia.business.body.list.ActionListIdMarkRequestBody;
import com.renvovia.business.body.recommend.ListRecommendResponseBody;
import com.renvovia.common.mvvm.SafeLiveData;
import com.renvovia.common.net.model.HttpResponse;
import com.renvovia.goods.list.api.ListApi;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.operators.observable.ObservableObserveOn;
import io.reactivex.rxjava3.internal.operators.observable.ObservableDoOnLifecycle;
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap;
import io.reactivex.rxjava3.internal.operators.observable.ObservableOnErrorNext;

import java.util.ArrayList;
import java.util.List;

import kf.ActionListMapper;
import kf.ErrorFilter;
import kf.ItemsMapper;

import tf.ListItem;
import tf.BannerImage;
import tf.ListItemMerger;
import listdata.ListRepository;

import io.reactivex.rxjava3.core.Observable;

import uf.ListRecommendMapper;

import vf.AggregatedErrorConsumer;
import vf.AggregatedFinishAction;
import vf.AggregatedInfoConsumer;
import vf.CompletionHandler;
import vf.InfoResponseMapper;
import vf.ItemsConsumer;
import vf.ItemsObserver;
import vf.RecommendCompletable;
import vf.RecommendConsumer;

import wd.AppObserver;

public class ActionListViewModel extends ListViewModel {
    /**
     * Set by loadActionList on every path; loadRecommendPage sends it, so a recommend page
     * requested before any loadActionList call sends 0.
     */
    public int activityId;

    /**
     * Recommend page to request next: reset to 1 by loadActionList and by a first-page
     * loadRecommendPage, and raised by one only after an answer that has a next page.
     */
    public int pageIndex = 1;

    public String nextPageSign = "";
    public SafeLiveData<ListItem> itemsLiveData = new SafeLiveData<>();
    public SafeLiveData<Boolean> loadingLiveData = new SafeLiveData<>(Boolean.FALSE);
    /** The goods page the id-mark request asks for next. */
    public int idMarkPageIndex = 1;
    /**
     * The activity page's answer: the whole of it, its activity info (for the title) and its first
     * goods (for the first tab, which then makes no request of its own).
     */
    public SafeLiveData<ActionListAggregationInfoResponseBody> aggregationLiveData = new SafeLiveData<>();
    public SafeLiveData<ActionListBean> activityInfoLiveData = new SafeLiveData<>();
    public SafeLiveData<GoodsItemResponseBodyV2> goodsLiveData = new SafeLiveData<>();
    /** A list's paging state (1 a page loaded, 2 no more pages, 3 a failure, 5 nothing to show). */
    public SafeLiveData<Integer> stateLiveData = new SafeLiveData<>();
    /** The rows of a tab's list. */
    public SafeLiveData<List<ListItem>> listLiveData = new SafeLiveData<>();

    public ActionListViewModel(@NonNull Application application) {
        super(application);
    }

    public final void loadActionList(ActionListBean listBean, GoodsItemResponseBodyV2 responseBody, int sort, String goodsId, boolean isV2IdMark) {
        // Each activity load restarts recommend paging, so a later loadRecommendPage(..., false)
        // starts again from page 1.
        nextPageSign = "";
        pageIndex = 1;
        ArrayList<ListItem> items = new ArrayList<>();
        if (listBean.isActionEnd()) {
            // 活动已结束
            ListItem endItem = new ListItem(200);
            endItem.setSpanSize(12);
            items.add(endItem);
            activityId = listBean.getActivityId();
            boolean showRecommend = listBean.isShowRecommend();

            // RecommendCompletable runs with the shared items list on IoScheduler.io, and
            // CompletionHandler gets that same list once it completes; no goods request is made on
            // this path.
            io.reactivex.rxjava3.core.Completable.fromAction(new RecommendCompletable(this, showRecommend, items))
                    .subscribeOn(IoScheduler.io)
                    .observeOn(IoScheduler.io)
                    .subscribe(new CompletionHandler(this, items));

        } else {
            // 添加顶部Banner到集合头部
            if (listBean.getBannerImageSingleBody() != null) {
                String imageUrl = listBean.getBannerImageSingleBody().getImageUrl();
                listBean.getBannerImageSingleBody().getWidth();
                listBean.getBannerImageSingleBody().getHeight();

                ListItem listItem = new ListItem(100);
                listItem.bannerImage = new BannerImage();
                listItem.bannerImage.imageUrl = imageUrl;
                listItem.setSpanSize(12);
                items.add(listItem);
            }

            // 加载内容区域数据
            ActionListIdMarkRequestBody body = new ActionListIdMarkRequestBody();
            // A negative sort is sent as null: sort -1 sends no sort, sort 0 sends 0.
            body.setSort(sort >= 0 ? sort : null);
            body.setActivityId(listBean.getActivityId());
            body.setAdvertisementId("");
            body.setGoodsId(goodsId);
            body.setIsFullSize(listBean.isShowFullSize());
            body.setOptionList(listBean.getSelectOptionList());
            body.setFastDelivery(listBean.getFastDelivery());
            body.setPageSize(20);
            activityId = listBean.getActivityId();
            // A null responseBody means the goods must be requested; otherwise the held answer is
            // used as it stands and no request is made.
            if (responseBody == null) {
                boolean showRecommend = listBean.isShowRecommend();
                // 获取聚合数据
                idMarkPageIndex = 1;
                body.setPageIndex(1);
                Observable<HttpResponse<ActionListAggregationInfoResponseBody>> aggregatedInfo = ((ListRepository) lifecycleHolder).apiClient
                        .create(ListApi.class).getActionListAggregatedInfo(body);
                Observable observed = aggregatedInfo.subscribeOn(IoScheduler.io).observeOn(IoScheduler.io);
                // AggregatedInfoConsumer runs when the chain is subscribed.
                // AggregatedErrorConsumer and AggregatedFinishAction sit before both fallbacks, so
                // they see the request's own error and its end even when a fallback later replaces
                // that error.
                Observable lifecycle = new ObservableDoOnLifecycle<>(observed, new AggregatedInfoConsumer(this, isV2IdMark), Functions.EMPTY_ACTION)
                        .doOnError(new AggregatedErrorConsumer(this, isV2IdMark))
                        .doFinally(new AggregatedFinishAction(this, isV2IdMark));
                // ErrorFilter supplies the stream that takes over after any error from the request
                // or from ActionListMapper; the outer ItemsMapper fallback does the same for
                // anything that still fails after InfoResponseMapper.
                ObservableOnErrorNext filtered = new ObservableOnErrorNext<>(new ObservableMap<>(lifecycle, new ActionListMapper(this, 6)), new ErrorFilter(1));
                subscribeItems(new ObservableOnErrorNext<>(new ObservableMap<>(filtered, new InfoResponseMapper()), new ItemsMapper(1)), items, showRecommend);
            } else {
                boolean showRecommend = listBean.isShowRecommend();
                subscribeItems(Observable.just(responseBody), items, showRecommend);
            }
        }
    }

    public final void subscribeItems(Observable observable, ArrayList<ListItem> items, boolean showRecommend) {
        // ItemsConsumer and ItemsObserver get the same items list and showRecommend flag. No
        // scheduler is set here, so the caller's Observable decides the thread.
        new ObservableMap<>(observable, new ItemsConsumer(this, items, showRecommend, 0))
                .subscribe(new ItemsObserver(this, AppContextHolder.getContext(), items, showRecommend));
    }

    public final void loadRecommendPage(List<ListItem> items, boolean isFirstPage) {
        if (isFirstPage) {
            pageIndex = 1;
            nextPageSign = "";
        } else if (pageIndex == 1) {
            setLoadStatus(1);
        }
        Observable recommendList = ((ListRepository) lifecycleHolder).getRecommendList(activityId, pageIndex, nextPageSign);
        // RecommendConsumer maps each answer with the same items list. ListRecommendMapper
        // supplies the stream that replaces any error from the request or from that mapping, so
        // onError sees only what that stream lets through.
        new ObservableOnErrorNext<>(new ObservableMap<>(recommendList, new RecommendConsumer(this, isFirstPage, items)), new ListRecommendMapper(1))
                .subscribe(new AppObserver<ListRecommendResponseBody>(AppContextHolder.getContext()) {
                    @Override
                    public void onError(@NonNull Throwable e) {
                        e.printStackTrace();
                        errorHandler.handle(e);
                        setLoadStatus(3);
                    }

                    @Override
                    public void onSubscribe(@io.reactivex.rxjava3.annotations.NonNull Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull ListRecommendResponseBody info) {
                        // Appended while pageIndex still holds the page just loaded; for example,
                        // the third answer is added as page 3 before pageIndex moves to 4.
                        ListItemMerger.addRecommendItems(items, info.getInformationBOList(), pageIndex);

                        // On the last page, status 2 is posted and pageIndex and nextPageSign are
                        // left as they were, so another call asks for the same page again.
                        if (!info.isHasNextPage()) {
                            setLoadStatus(2);
                            return;
                        }
                        pageIndex++;
                        nextPageSign = info.getNextPageSign();
                        setLoadStatus(1);
                    }
                });
    }

}

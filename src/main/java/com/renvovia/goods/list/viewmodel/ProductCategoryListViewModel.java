/*
 * Loads a product category's header info and its goods list, posting each to LiveData.
 * loadCategoryInfo requests the category by id and posts a pair of the answer's default sort and
 * the converted bean to categoryTitleLiveData. loadCategoryGoods builds an id-mark request from
 * the bean's first front category, its options and its delivery flag, plus sort and goods id.
 * loadIdMarkGoods sends that request, passes the id stream to loadIdMarkRows, and posts the rows
 * and then state 2, or state 3 on failure.
 */
package com.renvovia.goods.list.viewmodel;

import appcontext.AppContextHolder;

import al.IoScheduler;

import android.app.Application;
import android.util.Pair;

import androidx.annotation.NonNull;

import com.renvovia.business.bean.BodyDataConvertBean;
import com.renvovia.business.bean.list.ProductCategoryBean;
import com.renvovia.business.body.dialog.GetDialogInfoResponseBody;
import com.renvovia.business.body.list.GetCategoryListBasicInfoResponseBody;
import com.renvovia.business.body.goods.GoodsIdResponseBodyV2;
import com.renvovia.business.body.list.GoodsListCategoryIdMarkRequestBody;
import com.renvovia.common.mvvm.SafeLiveData;
import com.renvovia.common.net.model.HttpResponse;
import com.renvovia.goods.list.api.ListApi;

import ff.TabsSubscriber;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.operators.observable.ObservableObserveOn;
import io.reactivex.rxjava3.internal.operators.observable.ObservableDoOnLifecycle;
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap;
import io.reactivex.rxjava3.internal.operators.observable.ObservableOnErrorNext;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import tf.ListItem;
import listdata.ListRepository;

import io.reactivex.rxjava3.core.Observable;

import vf.CategoryErrorConsumer;
import vf.CategoryFinishAction;
import vf.CategoryGoodsConsumer;
import vf.InfoResponseMapper;

import wd.AppObserver;

public class ProductCategoryListViewModel extends ListViewModel {

    public final SafeLiveData<Pair<String, ProductCategoryBean>> categoryTitleLiveData = new SafeLiveData<>();
    public SafeLiveData<GetDialogInfoResponseBody> dialogInfoLiveData = new SafeLiveData<>();
    /** The list's goods rows, and its paging state (1 a page done, 2 the end, 3 a failure). */
    public final SafeLiveData<List> goodsLiveData = new SafeLiveData<>();
    public final SafeLiveData<Integer> loadStateLiveData = new SafeLiveData<>();

    public ProductCategoryListViewModel(@NonNull Application application) {
        super(application);
    }

    public final void loadCategoryGoods(ProductCategoryBean bean, int sort, boolean isV2IdMark, String goodsId) {
        // A fresh list on each call, so rows from an earlier load never mix in.
        ArrayList<ListItem> items = new ArrayList<>();

        // 加载内容区域数据
        boolean isJumpRecommend = false;
        GoodsListCategoryIdMarkRequestBody body = new GoodsListCategoryIdMarkRequestBody();
        // A negative sort is sent as null: sort -1 sends none, sort 2 sends 2.
        body.setSort(sort >= 0 ? sort : null);
        body.setGoodsId(goodsId);
        body.setFrontCategoryId(bean.getFrontCategoryFirstId());
        body.setOptionList(bean.getSelectOptionList());
        body.setFastDelivery(bean.getFastDelivery());

        loadIdMarkGoods(body, items, isJumpRecommend, null, isV2IdMark);
    }

    public final void loadCategoryInfo(int id, int type, boolean isV2IdMark) {
        Observable<HttpResponse<GetCategoryListBasicInfoResponseBody>> categoryListBasicInfo = ((ListRepository) lifecycleHolder).apiClient
                .create(ListApi.class).getCategoryListBasicInfo(id);
        // TabsSubscriber maps the answer, and InfoResponseMapper supplies the stream that replaces
        // an error from the request or from that mapping.
        Observable observed = categoryListBasicInfo.subscribeOn(IoScheduler.io).observeOn(IoScheduler.io);
        ObservableOnErrorNext infoObservable = new ObservableOnErrorNext<>(new ObservableMap<>(observed, new TabsSubscriber(this)), (io.reactivex.rxjava3.functions.Function) new InfoResponseMapper());
        // CategoryGoodsConsumer runs when the chain is subscribed. These hooks sit after the
        // fallback, so CategoryErrorConsumer sees only errors that get past InfoResponseMapper's
        // stream, and CategoryFinishAction runs once the chain ends or is disposed.
        new ObservableDoOnLifecycle<>(infoObservable, new CategoryGoodsConsumer(this, isV2IdMark), Functions.EMPTY_ACTION)
                .doOnError(new CategoryErrorConsumer(this, isV2IdMark, 1))
                .doFinally(new CategoryFinishAction(this, isV2IdMark, 0))
                .subscribe(new AppObserver<GetCategoryListBasicInfoResponseBody>(AppContextHolder.getContext()) {
                    @Override
                    public void onSubscribe(@io.reactivex.rxjava3.annotations.NonNull Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(@NotNull GetCategoryListBasicInfoResponseBody info) {
                        // The string that setDefaultSortCheck returns becomes the pair's first
                        // part; type is passed on to the bean conversion.
                        String sort = info.setDefaultSortCheck();
                        categoryTitleLiveData.postValue(new Pair<>(sort, BodyDataConvertBean.convertProductCategoryBean(info, type)));
                    }
                });
    }

    /**
     * The category's goods, sorted and filtered as the body asks, then (isJumpRecommend) the goods
     * of recommendIds, all in one page; the rows replace the shown ones. A failure shows the
     * failed-page state.
     */
    public final void loadIdMarkGoods(GoodsListCategoryIdMarkRequestBody body, ArrayList<ListItem> items, boolean isJumpRecommend,
                                      Observable<HttpResponse<GoodsIdResponseBodyV2>> recommendIds, boolean isV2IdMark) {
        Observable<HttpResponse<GoodsIdResponseBodyV2>> ids = ((ListRepository) lifecycleHolder).apiClient.create(ListApi.class).getCategoryListIdMark(body);
        // The recommended-ids stream is passed only when isJumpRecommend is set; otherwise
        // loadIdMarkRows gets null.
        loadIdMarkRows(ids, isJumpRecommend ? recommendIds : null, items).subscribe(new AppObserver<List>(AppContextHolder.getContext()) {
            @Override
            public void onSubscribe(@io.reactivex.rxjava3.annotations.NonNull Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(@NotNull List rows) {
                // Each successful answer posts its rows first and then state 2.
                goodsLiveData.postValue(rows);
                loadStateLiveData.postValue(2);
            }

            @Override
            public void onError(@NotNull Throwable throwable) {
                // AppObserver's own error handling runs first, then state 3 is posted;
                // goodsLiveData keeps its earlier rows.
                super.onError(throwable);
                loadStateLiveData.postValue(3);
            }
        });
    }
}

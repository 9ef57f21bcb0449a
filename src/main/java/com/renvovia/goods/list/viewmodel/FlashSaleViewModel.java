/*
 * Loads a flash sale's sessions and pages of recommended goods for it. requestFlashSaleTab fetches
 * the sessions through a service that listApi builds, and posts them only on success.
 * loadFlashSaleRecommend sends fromType, timeline and frontCategoryId with the current page and
 * sign, so callers set those fields first. Each returned goods entry becomes a FlashSaleItem
 * appended to the caller's list, and then pageIndex and nextPageSign advance or the end state is
 * posted. A first-page call resets paging, so later calls continue page by page.
 */
package com.renvovia.goods.list.viewmodel;

import appcontext.AppContextHolder;

import android.app.Application;

import androidx.annotation.NonNull;

import com.renvovia.business.bean.BodyDataConvertBean;
import com.renvovia.business.body.cart.BagCountResponseBody;
import com.renvovia.business.body.goods.GoodsIdResponseBodyV2;
import com.renvovia.business.body.list.FlashSaleTabRequestBody;
import com.renvovia.business.body.recommend.FlashSaleRecommendRequestBody;
import com.renvovia.business.body.recommend.FlashSaleRecommendResponseBody;
import com.renvovia.business.body.recommend.RecommendGoodsItemResponseBody;
import com.renvovia.common.mvvm.SafeLiveData;
import com.renvovia.common.net.model.HttpResponse;
import com.renvovia.goods.home.viewmodel.HomeListMapper;
import com.renvovia.goods.list.api.ListApi;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap;
import io.reactivex.rxjava3.internal.operators.observable.ObservableOnErrorNext;

import java.util.List;

import mb.RecommendItemData;

import tf.FlashSaleItem;
import listdata.ListRepository;

import io.reactivex.rxjava3.core.Observable;

import vf.FlashSaleMapper;

import wd.AppObserver;

import al.IoScheduler;

import repository.RepositoryManager2;

public class FlashSaleViewModel extends ListViewModel {

    public SafeLiveData<List<FlashSaleTabRequestBody>> tabsLiveData = new SafeLiveData<>();
    public SafeLiveData<List<FlashSaleItem>> itemsLiveData = new SafeLiveData<>();
    public SafeLiveData<List<FlashSaleItem>> extraLiveData = new SafeLiveData<>();

    public int initialPageIndex = 1;
    /**
     * Page to request next: starts at 1, goes back to 1 on a first-page load, and grows only after
     * an answer that has a next page.
     */
    public int pageIndex = 1;
    public String nextPageSign = "";
    public GoodsIdResponseBodyV2 goodsIdBody;
    public int type;
    public int frontCategoryId;
    public int timeline;
    /**
     * Sent as the recommend request's type.
     */
    public int fromType = 0;
    public boolean hasMore = true;

    public FlashSaleViewModel(@NonNull Application application) {
        super(application);
    }

    private ListApi listApi() {
        // Each call builds a new RepositoryManager2 and asks it for ListApi. Only
        // requestFlashSaleTab goes this way; the recommend load uses lifecycleHolder's apiClient.
        return new RepositoryManager2().obtainService(ListApi.class);
    }

    /**
     * Asks for the flash sale's sessions; a successful answer comes to tabsLiveData, which the list
     * screen turns into its two tabs.
     */
    public final void requestFlashSaleTab() {
        // Subscribed and observed on IoScheduler.background, so the tabs are posted from that
        // thread; errors are left to AppObserver.
        listApi().getFlashSaleTab().subscribeOn(IoScheduler.background).observeOn(IoScheduler.background)
                .subscribe(new AppObserver<HttpResponse<List<FlashSaleTabRequestBody>>>(AppContextHolder.getContext()) {
                    @Override
                    public void onSubscribe(@io.reactivex.rxjava3.annotations.NonNull Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(@io.reactivex.rxjava3.annotations.NonNull HttpResponse<List<FlashSaleTabRequestBody>> response) {
                        // A failed or empty answer posts nothing, so tabsLiveData keeps whatever
                        // it held before.
                        if (isSuccessResponse(response) && response.getData() != null) {
                            tabsLiveData.postValue(response.getData());
                        }
                    }
                });
    }

    public final void loadFlashSaleRecommend(List<FlashSaleItem> items, boolean initial) {
        if (initial) {
            pageIndex = 1;
            nextPageSign = "";
        } else if (pageIndex == 1) {
            setLoadStatus(1);
        }
        FlashSaleRecommendRequestBody body = new FlashSaleRecommendRequestBody();
        body.setType(fromType);
        body.setTimeline(timeline);
        body.setFrontCategoryId(frontCategoryId);
        body.setPageIndex(pageIndex);
        body.setNextPageSign(nextPageSign);
        Observable recommendGoods = ((ListRepository) lifecycleHolder).apiClient.create(ListApi.class).getRecommendGoodsDataFlashSale(body);
        // No schedulers are set here. FlashSaleMapper gets the same items list that onNext fills,
        // and HomeListMapper supplies the stream that replaces any error from the request or from
        // that mapping.
        new ObservableOnErrorNext<>(new ObservableMap<>(recommendGoods, new FlashSaleMapper(this, initial, items)), new HomeListMapper(1))
                .subscribe(new AppObserver<FlashSaleRecommendResponseBody>(AppContextHolder.getContext()) {
                    @Override
                    public void onSubscribe(@io.reactivex.rxjava3.annotations.NonNull Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onError(@io.reactivex.rxjava3.annotations.NonNull Throwable e) {
                        e.printStackTrace();
                        errorHandler.handle(e);
                        setLoadStatus(3);
                    }

                    @Override
                    public void onNext(@io.reactivex.rxjava3.annotations.NonNull FlashSaleRecommendResponseBody listRecommendBody) {
                        List<RecommendGoodsItemResponseBody> goodsList = listRecommendBody.getInformationBOList();
                        List<FlashSaleItem> l = items;
                        // 转数据模型
                        int pageIndex = FlashSaleViewModel.this.pageIndex;
                        // The field starts at 1 and only grows here, so this holds unless a caller
                        // set it below 1. In that case no rows are added, but paging still
                        // advances.
                        if (pageIndex >= 1) {
                            for (int i = 0; i < goodsList.size(); i++) {
                                RecommendGoodsItemResponseBody goodsBody = goodsList.get(i);
                                FlashSaleItem item = new FlashSaleItem(2);
                                RecommendItemData data = new RecommendItemData();
                                data.fromRecommend = true;
                                data.setRecommend(true);
                                // 按页码计算商品位置，每页20条
                                data.position = (pageIndex - 1) * 20 + i;
                                // 转数据
                                BodyDataConvertBean.convertRecommendGoodsItemBean(goodsBody, data, 2);
                                item.data = data;
                                item.setSpanSize(6);
                                l.add(item);
                            }
                        }
                        // 判断是否还有下一页，并更新状态标签和页码
                        if (!listRecommendBody.isHasNextPage()) {
                            setLoadStatus(2);
                            return;
                        }
                        // Otherwise paging moves on and status 1 is posted; for example, after
                        // page 2 the next call asks for page 3 with the answer's sign.
                        FlashSaleViewModel.this.pageIndex++;
                        nextPageSign = listRecommendBody.getNextPageSign();
                        setLoadStatus(1);
                    }
                });
    }

}

/*
 * View model for the cart screen. It sends ShoppingCartApi requests for action-group prices, the
 * selected total, recommended goods, recommendation text, order splitting and SKU count updates,
 * and publishes results through SafeLiveData fields, adapter payloads or callbacks. Every request
 * follows the same pattern: an Rx chain that subscribes on the IO scheduler, maps or filters the
 * HttpResponse with helper objects that receive this view model, and registers its Disposable via
 * addDisposable. Group positions and selected SKUs come from the shared CartDataManager, and
 * recommendation paging is kept in public fields that persist between calls.
 */
package com.renvovia.cart.viewmodel;

import cartmodel.CartItem;
import ad.CartSummary;
import ad.ShoppingCartRepository;

import appcontext.AppContextHolder;
import util.ListUtils;
import ui.DimenUtils;

import al.IoScheduler;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.renvovia.business.body.SkuSelectCountBody;
import com.renvovia.business.body.cart.CalculateTotalPriceResponseBody;
import com.renvovia.business.body.cart.OrderSplitRequestBody;
import com.renvovia.business.body.cart.OrderSplitResponseBody;
import com.renvovia.business.body.cart.SkuSelectActionBodyResponse;
import com.renvovia.business.body.details.GetRecommendResponseBody;
import com.renvovia.business.body.recommend.ShoppingCartRecommendRequestBody;
import com.renvovia.business.body.recommend.ShoppingCartRecommendResponseBody;
import com.renvovia.cart.api.ShoppingCartApi;
import com.renvovia.cart.type.CartAdapter;
import com.renvovia.cart.type.bean.ViewTypeCartItemBean;
import com.renvovia.cart.type.bean.ViewTypeGroupBean;
import com.renvovia.common.mvvm.SafeLiveData;
import com.renvovia.common.net.model.HttpResponse;

import dd.ActionPriceMapper;
import dd.SplitOrderMapper;
import dd.SplitOrderRetry;

import ed.CalculateTotalConsumer;
import ed.CalculateTotalFinally;
import ed.CalculateTotalObserver;
import ed.CalculateTotalResponseCheck;
import ed.CalculateTotalTerminate;
import ed.CartResponseHandler;
import ed.LoadRecommendObserver;
import ed.PayAgainClickListener;
import ed.RecommendGoodsResponseCheck;
import ed.RecommendTextResponseCheck;
import ed.RefreshActionPriceErrorConsumer;
import ed.RefreshActionPriceMapper;
import ed.RefreshActionPriceTerminate;
import ed.SplitOrderConsumer;
import ed.SplitOrderFinally;
import ed.SplitOrderSubscribe;
import ed.UpdateSkuCountFinally;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.internal.operators.observable.ObservableObserveOn;
import io.reactivex.rxjava3.internal.operators.observable.ObservableDoOnLifecycle;
import io.reactivex.rxjava3.internal.operators.observable.ObservableFilter;
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import nd.GoodsDataSource;

import org.jetbrains.annotations.NotNull;

import sk.MainScheduler;

import io.reactivex.rxjava3.core.Observable;

import ud.Callback;
import callback.ResultCallback;

import uk.Condition;
import rx.ResponseMapper;

import wd.AppObserver;

import zc.CartDataManager;

public class ShoppingCartViewModel extends ShoppingCartBaseGoodsViewModel<ShoppingCartRepository> {
    public SafeLiveData<List<CartItem>> cartItems = new SafeLiveData<>();
    public SafeLiveData<List<CartItem>> invalidItems = new SafeLiveData<>();
    /**
     * 1-based page number for recommended goods. loadRecommendGoods sends it with each request and
     * resets it to 1 when isSelect is true.
     */
    public int pageIndex = 1;
    /**
     * Paging tokens sent with each recommendation request. They are reset to empty strings
     * together with pageIndex.
     */
    public String nextPageSign = "";
    public String scrollIdDifferent = "";
    public String scrollIdSimilar = "";
    public ArrayList pendingItems = new ArrayList<>();
    public ArrayList<CartItem> cartList = new ArrayList<>();
    public SafeLiveData<CartSummary> cartSummary = new SafeLiveData<>();
    /**
     * Starts false. calculateTotal posts true when it is given no selected SKUs.
     */
    public SafeLiveData<Boolean> noSelection = new SafeLiveData<>(false);
    public SafeLiveData<List<OrderSplitResponseBody.OrdersBean.SkusBean>> splitSkus = new SafeLiveData<>();
    public SafeLiveData<OrderSplitResponseBody> orderSplitResult = new SafeLiveData<>();
    public SafeLiveData<ArrayList<SkuSelectCountBody>> orderSplitSkus = new SafeLiveData<>();
    public SafeLiveData<ArrayList<SkuSelectCountBody>> selectedSkus = new SafeLiveData<>();
    public SafeLiveData<ArrayList<SkuSelectCountBody>> pendingSkus = new SafeLiveData<>();
    public SafeLiveData<Boolean> loading = new SafeLiveData<>();
    public SafeLiveData<GetRecommendResponseBody> recommendTextData = new SafeLiveData<>();

    public ShoppingCartViewModel(@NonNull final Application application) {
        super(application, new ShoppingCartRepository(new GoodsDataSource()));
    }

    /**
     * Recomputes the prices for the selected items in a marketing-action group (type 2) and
     * refreshes that group's row at adapter position index. Groups of any other type return at
     * once. With nothing selected, only the title payload is sent and no request is made.
     */
    public final void refreshActionPrice(CartAdapter<CartItem> cartAdapter, final ViewTypeGroupBean viewTypeGroupBean, final int index) {
        if (viewTypeGroupBean.getGroupType() != 2) {
            return;
        }
        // Called before the selected SKUs are read, so the check below and the request use the
        // group's state as refreshGroup leaves it.
        CartDataManager.refreshGroup(viewTypeGroupBean);
        if (ListUtils.isEmpty(CartDataManager.getSelectedSkus(viewTypeGroupBean))) {
            Bundle bundle = new Bundle();
            bundle.putString("key_payload_update_action_title", viewTypeGroupBean.getViewTypeActionMarketingBean().getTitle());
            // A partial update: only the marketing title is sent in the payload bundle, so the row
            // keeps its current price views.
            cartAdapter.notifyItemChanged(index, bundle);
            return;
        }
        ArrayList selectedSkuList = CartDataManager.getSelectedSkus(viewTypeGroupBean);
        Observable<HttpResponse<CalculateTotalPriceResponseBody>> priceObservable = lifecycleHolder.apiClient.create(ShoppingCartApi.class)
                .calculateActionSelectedPrice(selectedSkuList);
        // Results are observed on the main thread because onNext changes the adapter through
        // notifyItemChanged.
        Observable observeOn = priceObservable.subscribeOn(IoScheduler.instance).observeOn(MainScheduler.get());
        Objects.requireNonNull(observeOn, "source is null");
        RefreshActionPriceMapper responseCheck = new RefreshActionPriceMapper(this);
        ObservableMap filtered = new ObservableMap<>(observeOn, responseCheck);
        ActionPriceMapper mapper = new ActionPriceMapper();
        ObservableMap mapped = new ObservableMap<>(filtered, mapper);
        RefreshActionPriceErrorConsumer subscribeConsumer = new RefreshActionPriceErrorConsumer(this);
        Action emptyAction = Functions.EMPTY_ACTION;
        // ObservableDoOnLifecycle runs RefreshActionPriceErrorConsumer at subscription time. The
        // terminate and finally hooks then run after completion or error, in that order.
        new ObservableDoOnLifecycle<>(mapped, subscribeConsumer, emptyAction)
                .doOnTerminate(new RefreshActionPriceTerminate(this))
                .doFinally(new PayAgainClickListener(this, 0))
                .subscribe(new AppObserver(AppContextHolder.get()) {

                    @Override
                    public final void onError(@NonNull Throwable e) {
                        e.printStackTrace();
                        errorHandler.handle(e);
                    }

                    @Override
                    public final void onNext(Object list) {
                        // Copied into an ArrayList because Bundle.putParcelableArrayList accepts
                        // only an ArrayList.
                        ArrayList<SkuSelectActionBodyResponse> data = new ArrayList<>((List<SkuSelectActionBodyResponse>) list);
                        for (int i = 0; i < data.size(); i++) {
                            SkuSelectActionBodyResponse bodyResponse = data.get(i);
                            // Assumes childIndex is in 1..size of the group's item list. The unit
                            // price is written into the shared item bean, so the row and later
                            // reads see the new price.
                            ViewTypeCartItemBean viewTypeCartItemBean = viewTypeGroupBean.getViewTypeCartItemBeanList().get(bodyResponse.getChildIndex() - 1);
                            viewTypeCartItemBean.getItemBean().setUnitPrice(bodyResponse.getUnitPrice());
                        }
                        Bundle bundle = new Bundle();
                        bundle.putParcelableArrayList("key_payload_update_action", data);
                        bundle.putString("key_payload_update_action_title", viewTypeGroupBean.getViewTypeActionMarketingBean().getTitle());
                        cartAdapter.notifyItemChanged(index, bundle);
                    }

                    @Override
                    public final void onSubscribe(@NonNull Disposable d) {
                        ShoppingCartViewModel.this.addDisposable(d);
                    }
                });
    }

    public final void notifySelectAll(CartAdapter<CartItem> cartAdapter) {
        // Sends a "selected all" payload to every group row. Each group's adapter position is
        // groupStartPosition + i; for example, with start 3, the group at i = 2 is notified at
        // position 5.
        List<ViewTypeGroupBean> data = (List<ViewTypeGroupBean>) (List) CartDataManager.getInstance().getGroupList();
        if (ListUtils.isEmpty(data)) {
            return;
        }
        for (int i = 0; i < data.size(); i++) {
            // The group list is read again from the singleton on each pass, while the loop bound
            // comes from the list captured above.
            ViewTypeGroupBean viewTypeGroupBean = (ViewTypeGroupBean) CartDataManager.getInstance().getGroupList().get(i);
            if (viewTypeGroupBean.getGroupType() == 2) {
                // Type-2 groups also get an asynchronous price refresh at the same position. Its
                // payload arrives later than the select-all payload sent just below.
                refreshActionPrice(cartAdapter, viewTypeGroupBean, CartDataManager.getInstance().groupStartPosition + i);
            }
            Bundle bundle = new Bundle();
            bundle.putSerializable("key_payload_selected_all", viewTypeGroupBean);
            cartAdapter.notifyItemChanged(CartDataManager.getInstance().groupStartPosition + i, bundle);
        }
    }

    /**
     * Asks the server for the total price of the given SKU selections. With an empty or null list
     * it posts noSelection true, runs onComplete if it is present, and returns without a request.
     * In that case preCallback is never called.
     */
    public final void calculateTotal(ArrayList skuSelectCountBodies, Callback preCallback, Callback onComplete) {
        if (ListUtils.isEmpty(skuSelectCountBodies)) {
            noSelection.postValue(true);
            if (onComplete != null) {
                onComplete.apply();
            }
            return;
        }
        Observable<HttpResponse<CalculateTotalPriceResponseBody>> totalObservable = lifecycleHolder.apiClient.create(ShoppingCartApi.class)
                .calculateTotalPrice(skuSelectCountBodies);
        Observable observeOn = totalObservable.subscribeOn(IoScheduler.instance).observeOn(MainScheduler.get());
        Objects.requireNonNull(observeOn, "source is null");
        // Both callbacks go to the response check, so on a failed response they can be invoked
        // before the body is mapped. This is in addition to being passed to the final observer.
        CalculateTotalResponseCheck responseCheck = new CalculateTotalResponseCheck(this, onComplete, preCallback);
        ObservableMap filtered = new ObservableMap<>(observeOn, responseCheck);
        // Second stage: it unwraps HttpResponse to its data body, which CalculateTotalObserver
        // receives.
        ResponseMapper dataMapper = (ResponseMapper<HttpResponse<CalculateTotalPriceResponseBody>, CalculateTotalPriceResponseBody>) HttpResponse::getData;
        ObservableMap mapped = new ObservableMap<>(filtered, dataMapper);
        CalculateTotalConsumer subscribeConsumer = new CalculateTotalConsumer(this, 1);
        Action emptyAction = Functions.EMPTY_ACTION;
        new ObservableDoOnLifecycle<>(mapped, subscribeConsumer, emptyAction)
                .doOnTerminate(new CalculateTotalTerminate(this))
                .doFinally(new CalculateTotalFinally(this, 0))
                .subscribe(new CalculateTotalObserver(this, AppContextHolder.get(), preCallback));
    }

    /**
     * Loads a page of recommended goods for the given goods ids. isSelect true starts over from
     * page 1 with empty paging tokens. When isSelect is false and the request is for page 1, page
     * state 1 is posted first. The paging fields are sent with the request, and dataList is shared
     * with the response check and the observer.
     */
    public final void loadRecommendGoods(final ArrayList arrayList, final List dataList, final boolean isSelect) {
        if (isSelect) {
            pageIndex = 1;
            nextPageSign = "";
            scrollIdDifferent = "";
            scrollIdSimilar = "";
        } else if (pageIndex == 1) {
            postPageState(1);
        }

        ShoppingCartRecommendRequestBody requestBody = new ShoppingCartRecommendRequestBody();
        requestBody.setGoodsIds(arrayList);
        requestBody.setPageIndex(pageIndex);
        requestBody.setNextPageSign(nextPageSign);
        requestBody.setScrollIdDifferent(scrollIdDifferent);
        requestBody.setScrollIdSimilar(scrollIdSimilar);
        // Unlike the other requests here, this chain adds no subscribeOn or observeOn operators.
        Observable recommendGoodsData = lifecycleHolder.apiClient.create(ShoppingCartApi.class).getRecommendGoodsData(requestBody);
        RecommendGoodsResponseCheck responseCheck = new RecommendGoodsResponseCheck(this, isSelect, dataList);
        ObservableMap filtered = new ObservableMap<>(recommendGoodsData, responseCheck);
        ResponseMapper dataMapper = (ResponseMapper<HttpResponse<ShoppingCartRecommendResponseBody>, ShoppingCartRecommendResponseBody>) HttpResponse::getData;
        new ObservableMap<>(filtered, dataMapper).subscribe(new LoadRecommendObserver(this, AppContextHolder.get(), dataList));
    }

    /**
     * Fetches recommendation text for one goods id. An id of 0 is ignored and sends no request.
     */
    public final void loadRecommendText(final int goodsId) {
        if (goodsId == 0) {
            return;
        }
        Observable<HttpResponse<GetRecommendResponseBody>> recommendText = lifecycleHolder.apiClient.create(ShoppingCartApi.class)
                .getRecommendText(goodsId);
        io.reactivex.rxjava3.core.Scheduler scheduler = IoScheduler.instance;
        // Both subscription and observation use the IO scheduler, so the result is published with
        // postValue.
        Observable observeOn = recommendText.subscribeOn(scheduler).observeOn(scheduler);
        Objects.requireNonNull(observeOn, "source is null");
        RecommendTextResponseCheck responseCheck = new RecommendTextResponseCheck(this);
        ObservableMap filtered = new ObservableMap<>(observeOn, responseCheck);
        ResponseMapper dataMapper = (ResponseMapper<HttpResponse<GetRecommendResponseBody>, GetRecommendResponseBody>) HttpResponse::getData;
        new ObservableMap<>(filtered, dataMapper).subscribe(new AppObserver(AppContextHolder.get()) {

            @Override
            public final void onNext(@NonNull Object data) {
                GetRecommendResponseBody recommendResponseBody = (GetRecommendResponseBody) data;
                // The requested id is stamped onto the response, so observers of recommendTextData
                // can tell which goods the text belongs to.
                recommendResponseBody.setGoodsId(goodsId);
                ShoppingCartViewModel.this.recommendTextData.postValue(recommendResponseBody);
            }

            @Override
            public final void onSubscribe(@NonNull Disposable d) {
                ShoppingCartViewModel.this.addDisposable(d);
            }
        });
    }

    /**
     * Asks the server to split the selected SKUs into orders. An empty or null list returns
     * silently. On success, the original request list is posted to orderSplitSkus.
     */
    public final void splitOrder(final ArrayList<SkuSelectCountBody> skuSelectCountBodies) {
        if (ListUtils.isEmpty(skuSelectCountBodies)) {
            return;
        }
        OrderSplitRequestBody orderSplitRequestBody = new OrderSplitRequestBody();
        orderSplitRequestBody.setSkus(skuSelectCountBodies);
        Observable<HttpResponse<OrderSplitResponseBody>> splitObservable = lifecycleHolder.apiClient.create(ShoppingCartApi.class)
                .orderSplit(orderSplitRequestBody);
        io.reactivex.rxjava3.core.Scheduler scheduler = IoScheduler.instance;
        Observable observeOn = splitObservable.subscribeOn(scheduler).observeOn(scheduler);
        Objects.requireNonNull(observeOn, "source is null");
        SplitOrderMapper responseCheck = new SplitOrderMapper(this);
        ObservableMap filtered = new ObservableMap<>(observeOn, responseCheck);
        SplitOrderConsumer subscribeConsumer = new SplitOrderConsumer(this);
        Action emptyAction = Functions.EMPTY_ACTION;
        new ObservableDoOnLifecycle<>(filtered, subscribeConsumer, emptyAction)
                .doOnTerminate(new SplitOrderSubscribe(this))
                .doFinally(new SplitOrderFinally(this))
                .flatMap(new SplitOrderRetry(this, skuSelectCountBodies), false)
                .subscribe(new AppObserver(AppContextHolder.get()) {

                    @Override
                    public final void onError(@NonNull Throwable e) {
                        e.printStackTrace();
                        errorHandler.handle(e);
                    }

                    @Override
                    public final void onNext(@NotNull Object httpResponse) {
                        // The value posted is the list that was sent, not the server response.
                        // Observers learn that the split finished, not what it returned.
                        ShoppingCartViewModel.this.orderSplitSkus.postValue(skuSelectCountBodies);
                    }

                    @Override
                    public final void onSubscribe(@NonNull Disposable d) {
                        ShoppingCartViewModel.this.addDisposable(d);
                    }
                });
    }

    /**
     * Saves a new count for one SKU and passes the accepted response to resultCallback on the main
     * thread.
     */
    public final void updateSkuCount(int skuId, int count, ResultCallback<HttpResponse<Object>> resultCallback) {
        SkuSelectCountBody skuSelectCountBody = new SkuSelectCountBody();
        skuSelectCountBody.setSkuId(skuId);
        skuSelectCountBody.setSkuCnt(count);
        Observable<HttpResponse<Object>> saveObservable = lifecycleHolder.apiClient.create(ShoppingCartApi.class).saveCartItem(skuSelectCountBody);
        Observable observeOn = saveObservable.subscribeOn(IoScheduler.instance).observeOn(MainScheduler.get());
        Objects.requireNonNull(observeOn, "source is null");
        Condition responseCheck = new Condition() {
            @Override
            public final boolean test(Object obj) throws Throwable {
                boolean passes;
                HttpResponse httpResponse = (HttpResponse) obj;
                // A response passes if it succeeded or if it reports goods out of stock. For
                // example, isSuccess false with isGoodsNoStock true still reaches the callback.
                // Any other failure passes its message to DimenUtils.show and is dropped, so the
                // callback is not called.
                if (!httpResponse.isSuccess() && !httpResponse.isGoodsNoStock()) {
                    String message = httpResponse.getMessage();
                    DimenUtils.show(message);
                    passes = false;
                } else {
                    passes = true;
                }
                return passes;
            }
        };
        ObservableFilter filtered = new ObservableFilter<>(observeOn, responseCheck);
        CartResponseHandler subscribeConsumer = new CartResponseHandler(this);
        Action emptyAction = Functions.EMPTY_ACTION;
        // CartResponseHandler runs when the chain is subscribed. Then PayAgainClickListener with
        // mode 1 runs on termination, and UpdateSkuCountFinally runs last.
        new ObservableDoOnLifecycle<>(filtered, subscribeConsumer, emptyAction)
                .doOnTerminate(new PayAgainClickListener(this, 1))
                .doFinally(new UpdateSkuCountFinally(this))
                .subscribe(new AppObserver(AppContextHolder.get()) {

                    @Override
                    public final void onNext(Object httpResponse) {
                        resultCallback.apply((HttpResponse) httpResponse);
                    }

                    @Override
                    public final void onSubscribe(@NonNull Disposable d) {
                        ShoppingCartViewModel.this.addDisposable(d);
                    }
                });
    }
}

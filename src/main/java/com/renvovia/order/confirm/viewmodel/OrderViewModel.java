/*
 * Runs the network calls of the order-confirm screen through an OrderModel backed by a new
 * GoodsDataSource. Each method builds a request body, calls OrderApi from
 * lifecycleHolder.apiClient, subscribes on IoScheduler.io, and either posts the result to a
 * SafeLiveData field or passes it to a callback. The anonymous AppObserver subscribers hand their
 * Disposable to addDisposable. loadOrderPreview chains a mapper, lifecycle, next, error and
 * complete hooks, and an error fallback, all built from helper objects that receive this view
 * model. fillDeliveryGroup is a static helper that copies one delivery response into a
 * DeliveryGroup.
 */
package com.renvovia.order.confirm.viewmodel;

import appcontext.AppContextHolder;
import util.ListUtils;

import orderflow.CodeResponseFunction;
import orderflow.OrderPreviewObserver;
import orderflow.PayClickListener;
import orderflow.PreviewErrorConsumer;
import orderflow.PreviewNextConsumer;

import android.app.Application;
import android.util.Pair;

import androidx.annotation.NonNull;

import callbacks.Callback;

import com.renvovia.business.body.SkuSelectCountBody;
import com.renvovia.business.body.order.CalculatePointCurrencyReqBean;
import com.renvovia.business.body.order.CalculatePointCurrencyRespBean;
import com.renvovia.business.body.order.GenerateOrderResponseBody;
import com.renvovia.business.body.order.ChangePhoneRequestBody;
import com.renvovia.business.body.order.GetCodeRequestBody;
import com.renvovia.business.body.order.GetPhoneByOrderNoResponseBody;
import com.renvovia.business.body.order.OrderPreviewRequestBody;
import com.renvovia.business.body.order.OrderPreviewResponseBody;
import com.renvovia.business.body.order.SkusBean;
import com.renvovia.business.body.order.VerifyCodeRequestBody;
import com.renvovia.business.body.order.VerifyCodeResponseBody;
import com.renvovia.business.util.ValueConsumer;
import com.renvovia.common.mvvm.MvvmBaseViewModel;
import com.renvovia.common.mvvm.SafeLiveData;
import com.renvovia.common.net.model.HttpResponse;
import com.renvovia.order.confirm.api.OrderApi;
import com.renvovia.order.confirm.model.OrderConfirmCommonBean;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.internal.operators.observable.ObservableObserveOn;
import io.reactivex.rxjava3.internal.operators.observable.ObservableDoOnLifecycle;
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap;
import io.reactivex.rxjava3.internal.operators.observable.ObservableOnErrorNext;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import nd.GoodsDataSource;

import sk.MainScheduler;

import wd.AppObserver;

import com.renvovia.business.bean.coupon.CouponItemBean;
import orderconfirm.DeliveryGoods;
import orderconfirm.DeliveryGroup;
import orderconfirm.OrderModel;

import orderhandlers.ConfirmClickListener;
import orderhandlers.IndexedFunction;
import orderhandlers.ViewModelAction;
import orderhandlers.ViewModelFunction;

import pagehandlers.ViewModelConsumer;

import io.reactivex.rxjava3.core.Observable;

import al.IoScheduler;

public class OrderViewModel extends MvvmBaseViewModel<OrderModel> {


    /**
     * Public, and no method of this class reads or writes it. Other code uses the field directly.
     */
    public String lastCouponCode = "";
    /**
     * getPhoneByOrderNo posts the phone number returned by the server here, not an order number.
     */
    public SafeLiveData<String>                                    orderNoLiveData         = new SafeLiveData<>();
    public SafeLiveData<VerifyCodeResponseBody>                    verifyCodeLiveData      = new SafeLiveData<>();
    /**
     * No method written in this class posts to this field, or to commonBeanLiveData,
     * errorLiveData, generateOrderLiveData, skusLiveData, loadingLiveData or toastLiveData.
     */
    public SafeLiveData<Pair<Boolean, List<CouponItemBean>>>           couponListLiveData      = new SafeLiveData<>();
    public SafeLiveData<OrderConfirmCommonBean>                    commonBeanLiveData      = new SafeLiveData<>();
    public SafeLiveData<String>                                    errorLiveData           = new SafeLiveData<>();
    public SafeLiveData<GenerateOrderResponseBody>                 generateOrderLiveData   = new SafeLiveData<>();
    public SafeLiveData<List<SkusBean>>                            skusLiveData            = new SafeLiveData<>();
    public SafeLiveData<Boolean>                                   loadingLiveData         = new SafeLiveData<>();
    public SafeLiveData<String>                                    toastLiveData           = new SafeLiveData<>();

    public OrderViewModel(@NonNull Application application) {
        // Each view model builds its own OrderModel with a fresh GoodsDataSource.
        super(application, new OrderModel(new GoodsDataSource()));
    }

    /**
     * Fills deliveryGroup from one delivery response. items is always replaced with a new
     * list. count is only added to and never reset, so filling the same group twice counts its
     * SKUs twice.
     */
    public static void fillDeliveryGroup(
            OrderViewModel orderViewModel, OrderPreviewResponseBody.DeliveryOrderSkuVO vo,
            DeliveryGroup deliveryGroup) {

        // A new list is assigned before the loop, so items never keeps entries from an earlier
        // fill. count is not reset this way.
        ArrayList<DeliveryGoods> goods = new ArrayList<>();
        deliveryGroup.items = goods;

        vo.getDays();
        vo.getInterval();
        deliveryGroup.title = vo.getFirstText();
        deliveryGroup.subtitle = vo.getTwoText();
        deliveryGroup.fallbackText = vo.getDeliveryTypeText();
        deliveryGroup.image = vo.getGoodsFastDeliveryVO();

        // vo.getSkus() must not be null, because the enhanced for loop throws NullPointerException
        // on a null collection.
        for (SkusBean goodsItemData : vo.getSkus()) {
            DeliveryGoods good = new DeliveryGoods();
            goods.add(good);

            // Adds quantities, not entries. Two SKUs with counts 2 and 3 add 5 to count while
            // items gains 2 entries.
            deliveryGroup.count += goodsItemData.getSkuCnt();
            good.imageUrl = goodsItemData.getCoverImage();
            good.title = goodsItemData.getTitle();
            // Only the value 1 counts as on sale. 0, 2 or any other value marks the item sold out.
            if (goodsItemData.getIsOnSale() == 1) {
                good.soldOut = (false);
            } else {
                good.soldOut = (true);
            }
            if (!ListUtils.isEmpty(goodsItemData.getSkuValues())) {
                String firstEntryValue = (String) goodsItemData.getSkuValues().get(0);
                if (goodsItemData.getSkuValues().size() > 1) {
                    String secondEntryValue = (String) goodsItemData.getSkuValues().get(1);
                }
            }

            good.specification = (goodsItemData.getSpecification());
            good.originalPrice = (goodsItemData.getOriginalPrice());
            good.unitPrice = (goodsItemData.getUnitPrice());
            // The same getSkuCnt value that was added to deliveryGroup.count.
            good.quantity = (goodsItemData.getSkuCnt());
            good.skuId = goodsItemData.getSkuId();
            goodsItemData.getSpuId();
            good.returnTips = (goodsItemData.getReturnTips());
            good.discountValue = (goodsItemData.getDiscountValue());
            good.priceIconUrl = (goodsItemData.getPriceIconUrl());


        }
    }

    /**
     * Asks the server to convert pointAmount. ConfirmClickListener(this, 2) maps the response on
     * the io thread, and the result is delivered on the main thread. The consumer is called only
     * from onNext, so on a failed request this method never calls it.
     */
    public final void calculatePointCurrency2(int pointAmount, ValueConsumer<CalculatePointCurrencyRespBean>  consumer) {
        Observable<HttpResponse<CalculatePointCurrencyRespBean>> request = lifecycleHolder.apiClient.create(OrderApi.class)
                .calculatePointCurrency(new CalculatePointCurrencyReqBean(pointAmount));
        io.reactivex.rxjava3.core.Scheduler scheduler = IoScheduler.io;
        // The first observeOn keeps the mapper on the io thread. The main-thread switch happens
        // only after the map.
        Observable observed = request.subscribeOn(scheduler).observeOn(scheduler);
        Objects.requireNonNull(observed, "source is null");
        ConfirmClickListener mapper = new ConfirmClickListener(this, 2);
        Observable mapped = new ObservableMap<>(observed, mapper).subscribeOn(IoScheduler.io).observeOn(MainScheduler.get());
        Objects.requireNonNull(mapped, "source is null");
        mapped.subscribe(new AppObserver(AppContextHolder.getContext()) {
                    @Override
                    public final void onNext(Object value) {
                        HttpResponse res = (HttpResponse) value;
                        // The cast passes res.getData() through unchanged, so the consumer
                        // receives null when the response carries no data.
                        consumer.accept((CalculatePointCurrencyRespBean) res.getData());
                    }

                    @Override
                    public final void onSubscribe(@NonNull Disposable d) {
                        OrderViewModel.this.addDisposable(d);
                    }
                });
    }

    /**
     * The type argument is sent as the body's platform. Subscription and its Disposable are left
     * to PayClickListener, which receives the callback.
     */
    public final void getVerificationCode(int type, Callback callback, String orderNo, String phone) {
        GetCodeRequestBody body = new GetCodeRequestBody();
        body.setOrderNo(orderNo);
        body.setPhone(phone);
        body.setPlatform(type);
        Observable<HttpResponse> request = lifecycleHolder.apiClient
                .create(OrderApi.class)
                .getCode(body);
        // observeOn moves to the main thread before the map, so CodeResponseFunction runs on the
        // main thread. In calculatePointCurrency2 the mapper runs on io instead.
        Observable observed = request.subscribeOn(IoScheduler.io).observeOn(MainScheduler.get());
        Objects.requireNonNull(observed, "source is null");
        CodeResponseFunction mapper = new CodeResponseFunction(this);
        new ObservableMap<>(observed, mapper).subscribe(new PayClickListener(this, AppContextHolder.getContext(), callback));
    }

    /**
     * Looks up the phone the order was placed with and posts it to orderNoLiveData; the confirm
     * screen then asks for a code to that phone.
     */
    public final void getPhoneByOrderNo(String orderNo) {
        Observable<HttpResponse<GetPhoneByOrderNoResponseBody>> request = lifecycleHolder.apiClient
                .create(OrderApi.class)
                .getPhoneByOrderNo(orderNo);
        request.subscribeOn(IoScheduler.io).observeOn(MainScheduler.get())
                .subscribe(new AppObserver(AppContextHolder.getContext()) {
                    @Override
                    public final void onNext(Object value) {
                        HttpResponse<GetPhoneByOrderNoResponseBody> res = (HttpResponse<GetPhoneByOrderNoResponseBody>) value;
                        // res.getData() must not be null, or onNext throws NullPointerException
                        // before anything is posted.
                        orderNoLiveData.postValue(res.getData().getPhone());
                    }

                    @Override
                    public final void onSubscribe(@NonNull Disposable d) {
                        OrderViewModel.this.addDisposable(d);
                    }
                });
    }

    /**
     * Sends the typed code; the answer goes to verifyCodeLiveData.
     */
    public final void verifyCode(String orderNo, String phone, String code) {
        VerifyCodeRequestBody body = new VerifyCodeRequestBody();
        body.setOrderNo(orderNo);
        body.setPhone(phone);
        body.setCode(code);
        Observable<HttpResponse<VerifyCodeResponseBody>> request = lifecycleHolder.apiClient
                .create(OrderApi.class)
                .verifyCode(body);
        request.subscribeOn(IoScheduler.io).observeOn(MainScheduler.get())
                .subscribe(new AppObserver(AppContextHolder.getContext()) {
                    @Override
                    public final void onNext(Object value) {
                        HttpResponse<VerifyCodeResponseBody> res = (HttpResponse<VerifyCodeResponseBody>) value;
                        // Posts the data as received, so observers must handle a null body.
                        verifyCodeLiveData.postValue(res.getData());
                    }

                    @Override
                    public final void onSubscribe(@NonNull Disposable d) {
                        OrderViewModel.this.addDisposable(d);
                    }
                });
    }

    /**
     * Moves the order's confirmation to another phone; onChanged runs once the server has taken it.
     */
    public final void changePhone(String orderNo, String phone, int channel, Runnable onChanged) {
        ChangePhoneRequestBody body = new ChangePhoneRequestBody();
        body.setOrderNo(orderNo);
        body.setPhone(phone);
        // The channel fills the same platform field that getVerificationCode fills from its type
        // argument.
        body.setPlatform(channel);
        Observable<HttpResponse> request = lifecycleHolder.apiClient
                .create(OrderApi.class)
                .changePhone(body);
        request.subscribeOn(IoScheduler.io).observeOn(MainScheduler.get())
                .subscribe(new AppObserver(AppContextHolder.getContext()) {
                    @Override
                    public final void onNext(Object value) {
                        // Runs on the main thread for each emitted response, without inspecting
                        // the response. onChanged must not be null.
                        onChanged.run();
                    }

                    @Override
                    public final void onSubscribe(@NonNull Disposable d) {
                        OrderViewModel.this.addDisposable(d);
                    }
                });
    }

    /**
     * userPointAmount is boxed and passed on as is, so it may be null. redemptionSkus is a raw
     * list forwarded unchanged to the body and to the observer.
     */
    public final void loadOrderPreview(String userCouponId, String userShippingCouponId, Integer userPointAmount, int orderSource,
                                 String addressId,
                                 ArrayList<SkuSelectCountBody> skuSelectList,
                                 ArrayList redemptionSkus) {
        OrderPreviewRequestBody body = new OrderPreviewRequestBody();
        body.setUserCouponId(userCouponId);
        body.setUserShippingCouponId(userShippingCouponId);
        body.setUserPointAmount(userPointAmount);
        body.setAddressId(addressId);
        body.setOrderSource(orderSource);
        ArrayList<OrderPreviewRequestBody.SkuCntBean> skuCnts = new ArrayList<>();
        // Builds the SKU ids as comma-separated text, for example ids 11 and 12 become "11,12"
        // once the trailing comma is removed. The result is passed to OrderPreviewObserver.
        StringBuilder skuidsJoiner = new StringBuilder();
        if (skuSelectList != null) {
            for (SkuSelectCountBody bodySkuCount : skuSelectList) {
                OrderPreviewRequestBody.SkuCntBean skuCntBody = new OrderPreviewRequestBody.SkuCntBean();
                skuCntBody.setSkuCnt(bodySkuCount.getSkuCnt());
                skuCntBody.setSkuId(bodySkuCount.getSkuId());
                skuCnts.add(skuCntBody);
                skuidsJoiner.append(bodySkuCount.getSkuId());
                skuidsJoiner.append(",");
            }
            // Drops only the final comma. With an empty list the builder stays empty and nothing
            // is removed.
            if (skuidsJoiner.toString().endsWith(",")) {
                skuidsJoiner.deleteCharAt(skuidsJoiner.length() - 1);
            }
        }
        // The body always gets a non-null list, which is empty when skuSelectList is null.
        body.setSkus(skuCnts);
        body.setRedemptionSkus(redemptionSkus);
        Observable<HttpResponse<OrderPreviewResponseBody>> request = lifecycleHolder.apiClient
                .create(OrderApi.class)
                .orderPreview(body);
        io.reactivex.rxjava3.core.Scheduler scheduler = IoScheduler.io;
        // Both subscribeOn and observeOn use io, and no later step switches to the main thread.
        // The mapper, every hook and OrderPreviewObserver therefore run on the io scheduler.
        Observable observed = request.subscribeOn(scheduler).observeOn(scheduler);
        Objects.requireNonNull(observed, "source is null");
        ViewModelFunction mapper = new ViewModelFunction(this, 3);
        ObservableMap mapped = new ObservableMap<>(observed, mapper);
        // ObservableDoOnLifecycle calls ViewModelConsumer(this, 2) when the chain is subscribed.
        // The empty action means nothing extra runs on dispose.
        ViewModelConsumer subscribeConsumer = new ViewModelConsumer(this, 2);
        Action emptyAction = Functions.EMPTY_ACTION;
        // The hooks run in chain order. PreviewNextConsumer sees each mapped value,
        // PreviewErrorConsumer sees a failure, and ViewModelAction(this, 4) runs on completion.
        Observable withCallbacks = new ObservableDoOnLifecycle<>(mapped, subscribeConsumer, emptyAction)
                .doOnNext(new PreviewNextConsumer(this))
                .doOnError(new PreviewErrorConsumer(this))
                .doOnComplete(new ViewModelAction(this, 4));
        IndexedFunction resultFunction = new IndexedFunction(2);
        // ObservableOnErrorNext replaces an error with the Observable returned by
        // IndexedFunction(2). A failure therefore reaches PreviewErrorConsumer first, and the
        // observer then receives the fallback's emissions rather than the error.
        new ObservableOnErrorNext<>(withCallbacks, resultFunction)
                .subscribe(new OrderPreviewObserver(this, AppContextHolder.getContext(), redemptionSkus,
                        userCouponId, addressId, skuidsJoiner));
    }
}

/*
 * Loads one after-sales record by id and splits it into per-section LiveData that the detail
 * activity observes: status, return address, shipping, refund, SKU and application.
 * loadOrderCancelDetail stores the id, fetches on the IO scheduler, delivers on the main thread,
 * runs the response through two map steps and builds each section object from the bean.
 * addShippingInfo and updateRefundBankCard post a change; on success they reload with the stored
 * id, and on failure they put the server message on messageLiveData. Each subscription is handed
 * to addDisposable of the base view model.
 */
package com.renvovia.order.cancel.detail;

import io.reactivex.rxjava3.core.Observable;

import appcontext.AppContextHolder;
import util.StringUtils;

import al.IoScheduler;

import android.app.Application;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import androidx.annotation.NonNull;

import com.renvovia.business.bean.order.cancel.OrderCancelAddShippingRequestBody;
import com.renvovia.business.bean.order.cancel.OrderCancelDetailBean;
import com.renvovia.business.bean.order.cancel.UpdateRefundBankCardRequestBody;
import com.renvovia.business.bean.order.cancel.OrderCancelPreviewBeanV1;
import com.renvovia.common.mvvm.MvvmBaseViewModel;
import com.renvovia.common.mvvm.SafeLiveData;
import com.renvovia.common.net.model.HttpResponse;
import com.renvovia.order.cancel.detail.api.OrderCancelDetailApi;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.operators.observable.ObservableObserveOn;
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap;
import io.reactivex.rxjava3.internal.operators.observable.ObservableOnErrorNext;

import java.util.List;

import nd.GoodsDataSource;

import rg.DetailRequestCallback;
import rg.DetailResponseFunction;

import sk.MainScheduler;

import vg.CancelApplicationInfo;
import vg.RefundInfo;
import vg.ReturnAddressInfo;
import vg.ShippingInfo;
import vg.SkuInfo;
import vg.StatusInfo;

import wd.AppObserver;

import wg.OrderCancelDetailModel;

public class OrderCancelDetailViewModel extends MvvmBaseViewModel<OrderCancelDetailModel> {


    /**
     * Last id given to loadOrderCancelDetail; both update methods reload with it, so before any
     * load they would reload with null.
     */
    public String afterSalesId;
    public SafeLiveData<Boolean> loadingLiveData = new SafeLiveData<>();
    public SafeLiveData<StatusInfo> statusLiveData = new SafeLiveData<>();
    public SafeLiveData<RefundInfo> refundDetailLiveData = new SafeLiveData<>();
    public SafeLiveData<ReturnAddressInfo> returnAddressLiveData = new SafeLiveData<>();
    public SafeLiveData<ShippingInfo> shippingLiveData = new SafeLiveData<>();
    public SafeLiveData<SkuInfo> skuLiveData = new SafeLiveData<>();
    public SafeLiveData<List<OrderCancelPreviewBeanV1.BankBean>> bankListLiveData = new SafeLiveData<>();
    public SafeLiveData<CancelApplicationInfo> applicationLiveData = new SafeLiveData<>();
    /**
     * Carries the server message when an update request reports failure; the activity observes it
     * through MessageObserver.
     */
    public SafeLiveData<String> messageLiveData = new SafeLiveData<>();
    /**
     * The model is built over a new GoodsDataSource, while this class's own requests go straight
     * through lifecycleHolder.httpManager.
     */
    public OrderCancelDetailViewModel(@NonNull Application application) {
        super(application, new OrderCancelDetailModel(new GoodsDataSource()));
    }

    /**
     * Every call replaces the stored id and starts a new request; earlier requests are not
     * cancelled here, so their results can still arrive and overwrite the LiveData.
     */
    public final void loadOrderCancelDetail(String afterSalesId) {
        this.afterSalesId = afterSalesId;
        Observable orderCancelDetail = lifecycleHolder
            .httpManager.create(OrderCancelDetailApi.class)
            .getOrderCancelDetail(afterSalesId)
            .subscribeOn(IoScheduler.IO)
            .observeOn(MainScheduler.mainThread());
        // The response goes first through DetailRequestCallback, which holds this view model, then
        // through DetailResponseFunction; onNext casts the result to OrderCancelDetailBean, so
        // that second step must emit that type.
        new ObservableMap<>(
            new ObservableMap<>(orderCancelDetail, new DetailRequestCallback(this, 2)),
            new DetailResponseFunction(1))
            .subscribe(new AppObserver(AppContextHolder.getContext()) {
                @Override
                public final void onSubscribe(@NonNull Disposable disposable) {
                    OrderCancelDetailViewModel.this.addDisposable(disposable);
                }

                @Override
                public final void onNext(Object o) {
                    OrderCancelDetailBean bean = (OrderCancelDetailBean) o;
                    // Posted before any section, so its observer runs ahead of the section
                    // observers on the main thread.
                    loadingLiveData.setValue(true);
                    // Posted even when the bean has no status, in which case the observer gets an
                    // empty StatusInfo.
                    StatusInfo statusInfo = new StatusInfo();
                    OrderCancelDetailBean.StatusBean status = bean.getStatus();
                    if (status != null) {
                        statusInfo.title = status.getTitle();
                        CharSequence content = status.getContent();
                        List<String> weightList = status.getWeightList();
                        // Each weight word is wrapped in bold tags. For example, "Refund 100 sent"
                        // with weight "100" becomes "Refund <font><b>100</b></font> sent". Each
                        // word is matched as literal text.
                        if (content != null && weightList != null && weightList.size() > 0) {
                            for (String str : weightList) {
                                content = ((String)content).replace(str, "<font><b>" + str + "</b></font>");
                            }
                            // content becomes a Spanned only here; with no weight words it stays
                            // the plain server string.
                            content = Html.fromHtml((String)content);
                        }

                        // Appends the reverse code in bold red.
                        if (!TextUtils.isEmpty(status.getReverseCode())) {
                            // A reverse code with no content still shows, because the builder then
                            // starts empty.
                            if (content == null) {
                                content = "";
                            }
                            // The spans cover only the appended code. For content "Code: " (6
                            // chars) and reverse code "AB12", both spans run from 6 to 10;
                            // EXCLUSIVE_EXCLUSIVE keeps text later inserted at either edge outside
                            // the style.
                            int length = content.length();
                            SpannableStringBuilder builder = new SpannableStringBuilder(content);
                            builder.append(status.getReverseCode());
                            int length1 = builder.length();
                            builder.setSpan(new ForegroundColorSpan(Color.parseColor("#FFBB0C0C")), length, length1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            builder.setSpan(new StyleSpan(Typeface.BOLD), length, length1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            content = builder;
                        }

                        statusInfo.content = content;
                        statusInfo.status = status.getStatus();
                    }

                    statusLiveData.setValue(statusInfo);
                    // When the status code is 10 only the status is posted, and the other section
                    // LiveData keep whatever they held before, which on a first load means no
                    // value. A missing status lets all sections through.
                    if(status == null || 10 != status.getStatus()) {
                        OrderCancelDetailViewModel orderCancelDetailViewModel = OrderCancelDetailViewModel.this;

                        orderCancelDetailViewModel.getClass();
                        ReturnAddressInfo addressInfo = new ReturnAddressInfo();
                        OrderCancelDetailBean.ReturnAddressBean returnAddress = bean.getReturnAddress();
                        if (returnAddress != null) {
                            // The address is shown only for status "1"; a missing address still
                            // posts a default ReturnAddressInfo.
                            addressInfo.show = "1".equals(returnAddress.getStatus());
                            addressInfo.content = returnAddress.getContent();
                        }
                        orderCancelDetailViewModel.returnAddressLiveData.setValue(addressInfo);
                        OrderCancelDetailViewModel orderCancelDetailViewModel2 = OrderCancelDetailViewModel.this;

                        orderCancelDetailViewModel2.getClass();
                        ShippingInfo shipping = new ShippingInfo();
                        OrderCancelDetailBean.ShippingInfoBean shippingInfo = bean.getShippingInfo();
                        if (shippingInfo != null) {
                            // Shipping status "3" means shown and completed, "1" means shown but
                            // not completed, and any other value leaves it hidden; company,
                            // tracking id and query URL are copied in every case.
                            if("3".equals(shippingInfo.getStatus())){
                                shipping.show = true;
                                shipping.completed = true;
                            }else if("1".equals(shippingInfo.getStatus())){
                                shipping.show = true;
                            }
                            shipping.companyName = shippingInfo.getCompanyName();
                            shipping.trackingId = shippingInfo.getTrackingId();
                            shipping.queryUrl = shippingInfo.getQueryUrl();
                        }
                        orderCancelDetailViewModel2.shippingLiveData.setValue(shipping);

                        OrderCancelDetailViewModel orderCancelDetailViewModel3 = OrderCancelDetailViewModel.this;

                        orderCancelDetailViewModel3.getClass();
                        RefundInfo refundInfo = new RefundInfo();
                        OrderCancelDetailBean.RefundDetailBean refundDetail = bean.getRefundDetail();
                        if (refundDetail != null) {
                            // Shown only for status "1".
                            refundInfo.show = "1".equals(refundDetail.getStatus());
                            refundInfo.bankAmount = refundDetail.getSymbolBankAmount();
                            String symbolShippingAmount = refundDetail.getSymbolShippingAmount();
                            if(refundDetail.isHasShipping()){
                                // The string resource is the format pattern and the
                                // symbol-prefixed shipping amount fills it; without hasShipping,
                                // shippingFee keeps its default.
                                refundInfo.shippingFee = String.format(orderCancelDetailViewModel3.getApplication().getString(2114584689), symbolShippingAmount);
                            }
                            refundInfo.refundAmount = refundDetail.getSymbolBankAmount();
                        }
                        orderCancelDetailViewModel3.refundDetailLiveData.setValue(refundInfo);


                        OrderCancelDetailViewModel orderCancelDetailViewModel4 = OrderCancelDetailViewModel.this;

                        orderCancelDetailViewModel4.getClass();
                        // With no SKU in the bean, an empty SkuInfo is still posted.
                        SkuInfo skuInfo = new SkuInfo();
                        OrderCancelDetailBean.SkuBean sku = bean.getSku();
                        if (sku != null) {
                            skuInfo.title = sku.getTitle();
                            skuInfo.coverImage = sku.getCoverImage();
                            skuInfo.skuValues = sku.getSkuValues();
                            skuInfo.skuCount = sku.getSkuCnt();
                            skuInfo.discountPrice = sku.getSymbolDiscountPrice();
                        }
                        orderCancelDetailViewModel4.skuLiveData.setValue(skuInfo);


                        OrderCancelDetailViewModel orderCancelDetailViewModel5 = OrderCancelDetailViewModel.this;

                        orderCancelDetailViewModel5.getClass();
                        CancelApplicationInfo applicationInfo = new CancelApplicationInfo();
                        // applicationTime and reason are copied even when there is no refund
                        // detail.
                        applicationInfo.applicationTime = bean.getApplicationTime();
                        OrderCancelDetailBean.RefundDetailBean refundDetail2 = bean.getRefundDetail();
                        if (refundDetail2 != null) {
                            if (!StringUtils.isEmpty(refundDetail2.getAccount())) {
                                refundDetail2.getAccount();
                            }
                        }
                        applicationInfo.reason = bean.getReason();
                        orderCancelDetailViewModel5.applicationLiveData.setValue(applicationInfo);
                    }
                }
            });
    }


    /**
     * Sends the parcel the user sent back; once stored, the detail is loaded again.
     */
    public final void addShippingInfo(OrderCancelAddShippingRequestBody body) {
        lifecycleHolder.httpManager.create(OrderCancelDetailApi.class).addShippingInfo(body)
            .subscribeOn(IoScheduler.IO)
            .observeOn(MainScheduler.mainThread())
            .subscribe(new AppObserver<HttpResponse>(AppContextHolder.getContext()) {
                @Override
                public final void onSubscribe(@NonNull Disposable disposable) {
                    OrderCancelDetailViewModel.this.addDisposable(disposable);
                }

                @Override
                public final void onNext(@NonNull HttpResponse response) {
                    // A failed response posts its message and skips the reload; errors that do not
                    // reach onNext are left to AppObserver.
                    if (!response.isSuccess()) {
                        messageLiveData.setValue(response.getMessage());
                        return;
                    }
                    // Reloads with the stored id rather than anything from body, so the screen
                    // shows the record loaded last.
                    loadOrderCancelDetail(afterSalesId);
                }
            });
    }

    /**
     * Saves the bank account the refund goes to; once stored, the detail is loaded again.
     */
    public final void updateRefundBankCard(UpdateRefundBankCardRequestBody body) {
        lifecycleHolder.httpManager.create(OrderCancelDetailApi.class).updateRefundBankCard(body)
            .subscribeOn(IoScheduler.IO)
            .observeOn(MainScheduler.mainThread())
            .subscribe(new AppObserver<HttpResponse<Object>>(AppContextHolder.getContext()) {
                @Override
                public final void onSubscribe(@NonNull Disposable disposable) {
                    OrderCancelDetailViewModel.this.addDisposable(disposable);
                }

                @Override
                public final void onNext(@NonNull HttpResponse<Object> response) {
                    // Same flow as addShippingInfo: failure posts the message, and success reloads
                    // with the stored afterSalesId.
                    if (!response.isSuccess()) {
                        messageLiveData.setValue(response.getMessage());
                        return;
                    }
                    loadOrderCancelDetail(afterSalesId);
                }
            });
    }
}

/*
 * Loads one page of the user's coupons from a remote service and shapes each entry for display.
 * loadCouponList builds an RxJava chain by hand: the request runs on the IO scheduler, results
 * pass through a mapper, and errors switch to a fallback source. Lifecycle, item and error events
 * go to callbacks that each receive this view model. fillCouponBean copies one response entry into
 * a display bean, adding a formatted date range and a coloured discount label.
 */
package com.renvovia.user.coupon.viewmodel;

import appcontext.AppContextHolder;
import ae.DateFormatUtils;

import al.IoScheduler;

import android.app.Application;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import androidx.annotation.NonNull;

import ci.CountDownTickListenerImpl;
import ci.LoginCancelCallback;

import com.renvovia.business.bean.coupon.CouponItemBean;
import com.renvovia.business.body.coupon.CouponBeanResponseBody;
import com.renvovia.business.body.coupon.CouponListResponseBody;
import com.renvovia.common.mvvm.MvvmBaseViewModel;
import com.renvovia.common.mvvm.SafeLiveData;
import com.renvovia.common.net.model.HttpResponse;
import com.renvovia.user.R;
import com.renvovia.user.coupon.api.CouponManagerApi;

import coupon.CouponListItemBean;
import coupon.CouponRepository;

import gi.CouponListMapper;
import gi.CouponListObserver;
import gi.CouponListOnError;
import gi.CouponListOnNext;

import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.internal.operators.observable.ObservableDoOnLifecycle;
import io.reactivex.rxjava3.internal.operators.observable.ObservableObserveOn;
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap;
import io.reactivex.rxjava3.internal.operators.observable.ObservableOnErrorNext;
import io.reactivex.rxjava3.core.Scheduler;

import java.util.List;
import java.util.Objects;

import nd.GoodsDataSource;

import io.reactivex.rxjava3.core.Observable;

public class CouponManagerViewModel extends MvvmBaseViewModel<CouponRepository> {
    public SafeLiveData<String> errorMessage = new SafeLiveData<>();

    public SafeLiveData<List<CouponItemBean>> availableCoupons = new SafeLiveData<>();
    public SafeLiveData<List<CouponItemBean>> unavailableCoupons = new SafeLiveData<>();
    public SafeLiveData<List<CouponListItemBean>> couponList = new SafeLiveData<>();

    /**
     * Starts at false, so an observer attached before any request sees a non-loading state.
     */
    public SafeLiveData<Boolean> isLoading = new SafeLiveData<>(false);
    public String couponKeyword = "";
    public SafeLiveData<String> couponTip = new SafeLiveData<>();

    public CouponManagerViewModel(@NonNull Application application) {
        super(application, new CouponRepository(new GoodsDataSource()));
    }

    /**
     * Fills the coupon bean from the response body.
     */
    public static void fillCouponBean(CouponManagerViewModel viewModel, CouponBeanResponseBody couponItem, CouponItemBean bean) {
        // The coupon and its rule are dereferenced below without checks, so the response must
        // carry both; the user coupon id comes from the entry's own id, separate from the coupon
        // id.
        bean.setCouponId(couponItem.getCouponId());
        bean.setCouponBasicInfo(couponItem.getCouponBasicInfo());
        bean.setCouponConditionInfo(couponItem.getCouponConditionInfo());
        bean.setUserCouponId(couponItem.getId());
        bean.setCouponStatus(couponItem.getCondition());
        bean.setCouponName(couponItem.getCoupon().getTitle());
        bean.setCouponCondition(couponItem.getCoupon().getRule().getCondition());
        // Start and end are both formatted with MM/dd/yyyy HH:mm and joined by " - ", so the
        // result has the shape "MM/dd/yyyy HH:mm - MM/dd/yyyy HH:mm".
        bean.setCouponDate(String.format("%s - %s", DateFormatUtils.formatDate(couponItem.getStartTime(), "MM/dd/yyyy HH:mm") , DateFormatUtils.formatDate(couponItem.getEndTime(), "MM/dd/yyyy HH:mm")));

        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
        // Only discount type 1 uses the fixed-amount string; every other value falls to the
        // percentage string, and both take the discount value as format argument.
        if (couponItem.getCoupon().getRule().getDiscountType() == 1) {
            String data = AppContextHolder.getContext().getString(R.string.my_coupon_discountType_fixed, couponItem.getCoupon().getRule().getDiscountValue());
            stringBuilder.append(data);
        } else {
            String data = AppContextHolder.getContext().getString(R.string.my_coupon_discountType_percentage, couponItem.getCoupon().getRule().getDiscountValue());
            stringBuilder.append(data);
        }
        ForegroundColorSpan span;
        // Order decides the colour: a CouponListItemBean for an unavailable coupon is grey
        // whatever its condition, so even condition 0 gives grey there; otherwise condition 0 or 4
        // gives opaque black and any other condition gives grey.
        if (bean instanceof CouponListItemBean && !couponItem.isAvailable()) {
            span = new ForegroundColorSpan(Color.parseColor("#999999"));
        } else if (couponItem.getCondition() == 0 || couponItem.getCondition() == 4) {
            span = new ForegroundColorSpan(Color.parseColor("#FF000000"));
        } else {
            span = new ForegroundColorSpan(Color.parseColor("#999999"));
        }
        // The span covers the whole label, and EXCLUSIVE_EXCLUSIVE leaves text later inserted at
        // either end uncoloured.
        stringBuilder.setSpan(span, 0, stringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        bean.setCouponAmount(stringBuilder);
    }

    public final void loadCouponList(int page) {
        // Asks for the given page with an empty string as the second argument and a page size of
        // 10.
        Observable<HttpResponse<CouponListResponseBody>> couponManagerList = ((CouponRepository) lifecycleHolder).getService(CouponManagerApi.class)
                .getCouponManagerList(page, "", 10);
        Scheduler scheduler = IoScheduler.IO;
        // Both subscribing and delivery use the IO scheduler, so the downstream callbacks run on
        // an IO thread, not the main thread.
        Observable observeOn = couponManagerList.subscribeOn(scheduler).observeOn(scheduler);
        Objects.requireNonNull(observeOn, "source is null");
        CouponListMapper mapper = new CouponListMapper(this);
        ObservableMap mapped = new ObservableMap<>(observeOn, mapper);
        CountDownTickListenerImpl function = new CountDownTickListenerImpl(1);
        // When the mapped stream errors, ObservableOnErrorNext takes a replacement source from
        // this function and continues with it instead of passing the error on.
        ObservableOnErrorNext converted = new ObservableOnErrorNext<>(mapped, function);
        LoginCancelCallback onSubscribe = new LoginCancelCallback(this, 1);
        Action onDispose = Functions.EMPTY_ACTION;
        // ObservableDoOnLifecycle runs onSubscribe when a subscriber attaches and the empty action
        // on dispose; the next and error taps run before the final observer, which also gets the
        // current context.
        new ObservableDoOnLifecycle<>(converted, onSubscribe, onDispose)
                .doOnNext(new CouponListOnNext(this, 0))
                .doOnError(new CouponListOnError(this, 0))
                .subscribe(new CouponListObserver(this, AppContextHolder.getCurrentContext()));
    }
}

/*
 * Lets the user pick one coupon for the SKUs passed in the intent, or enter a code to apply.
 * handleIntent reads the address, the currently chosen coupon id and the SKU list; initWithBundle
 * sets up the list and at once requests the selectable coupons for those SKUs through the view
 * model's repository. The response runs through a map step, an error fallback and subscribe,
 * finally and after-terminate hooks before reaching CouponSelectObserver, which also gets the
 * current coupon id. The list, error and tip results come back as view-model LiveData observed in
 * initViewObservable.
 */
package com.renvovia.user.coupon.view;

import appcontext.AppContextHolder;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import callbacks.AddressListMapper;
import callbacks.ApplyClickListener;
import callbacks.ErrorMessageObserver;
import callbacks.SelectItemClickListener;

import listeners.SelectResultMapper;
import listeners.ZipCodeLoadingHandler;

import com.gyf.immersionbar.ImmersionBar;
import com.renvovia.base.RenvoviaBaseActivity;
import com.renvovia.business.body.SkuSelectCountBody;
import com.renvovia.business.body.coupon.CouponSelectResponseBody;
import com.renvovia.common.net.model.HttpResponse;
import com.renvovia.user.R;
import com.renvovia.user.coupon.api.CouponManagerApi;
import com.renvovia.user.coupon.viewmodel.CouponManagerViewModel;
import com.renvovia.user.databinding.CouponSelectActivityBinding;
import com.xiaojinzi.component.anno.RouterAnno;

import coupon.CouponRepository;

import actions.BackClickListener;
import actions.ConfirmClickListener;
import actions.CouponListObserver;
import actions.CouponTipObserver;
import actions.SearchTextChangeListener;

import observers.CouponFilter;
import observers.CouponSelectObserver;

import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.internal.operators.observable.ObservableObserveOn;
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap;
import io.reactivex.rxjava3.internal.operators.observable.ObservableOnErrorNext;
import io.reactivex.rxjava3.core.Scheduler;

import java.util.ArrayList;
import java.util.Objects;

import io.reactivex.rxjava3.core.Observable;

import al.IoScheduler;

import page.PageName;

@PageName("selectCoupon")
@RouterAnno(
    host = "user",
    path = "coupon_select_activity"
)
public class CouponSelectActivity extends RenvoviaBaseActivity<CouponManagerViewModel, CouponSelectActivityBinding> {

    /**
     * These empty defaults last only until handleIntent, which overwrites them with the intent
     * extras.
     */
    public String addressId = "";
    public String userCouponId = "";
    public static final int DEFAULT_TAB = CouponManagerTabLayoutFragment.DEFAULT_TAB;

    public String couponCode = "";
    public CouponSelectAdapter adapter;
    public ArrayList<SkuSelectCountBody> skuList;

    @Override
    public void initStatusBar(Activity activity) {
        ImmersionBar img = ImmersionBar.with(this);
        img.statusBarView(binding.statusBar);
        img.transparentStatusBar();
        img.navigationBarColor(2131099738);
        img.statusBarDarkFont(false);
        img.init();

    }

    @Override
    public void onResume() {
        // The page path is the coupon id from the intent, so it is null when the launcher sent no
        // user_coupon_id.
        pagePath = userCouponId;
        super.onResume();
    }

    @Override
    public void handleIntent(@NonNull Intent intent) {
        addressId = intent.getStringExtra("address_id");
        userCouponId = intent.getStringExtra("user_coupon_id");
        // Whatever list is read here is sent as the request body by initWithBundle.
        skuList = intent.getParcelableArrayListExtra("sku_list");
    }

    @Override
    public void initWithBundle(@Nullable Bundle savedInstanceState) {
        binding.rlToolbar.tvToolbarTitle.setText(R.string.coupons);

        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new CouponSelectAdapter(new ArrayList<>());
        adapter.setOnClickListener(new SelectItemClickListener(this, 1));
        binding.recyclerView.setAdapter(adapter);

        // Load the selectable coupons for the given SKUs
        CouponManagerViewModel couponViewModel = viewModel;
        String selectedCouponId = userCouponId;
        ArrayList<SkuSelectCountBody> skus = skuList;
        // The repository is taken from the view model's lifecycleHolder field by a cast, so that
        // field must hold a CouponRepository.
        Observable<HttpResponse<CouponSelectResponseBody>> couponSelectList = ((CouponRepository) couponViewModel.lifecycleHolder).getService(CouponManagerApi.class)
                .getCouponSelectList(skus);
        Scheduler scheduler = IoScheduler.background;
        // Both subscription and delivery use IoScheduler.background. Nothing in this chain
        // switches to the main thread.
        Observable observeOn = couponSelectList.subscribeOn(scheduler).observeOn(scheduler);
        // Fails at once with the message "source is null" if the chain built above is null.
        Objects.requireNonNull(observeOn, "source is null");
        SearchTextChangeListener selectMapper = new SearchTextChangeListener(couponViewModel, 1);
        // Every response is passed through this mapper, bound to the view model, before any other
        // step.
        ObservableMap mapped = new ObservableMap<>(observeOn, selectMapper);
        CouponFilter couponFilter = new CouponFilter(0);
        // If the mapped stream fails, CouponFilter supplies the stream to continue with instead of
        // passing the error down.
        ObservableOnErrorNext filtered = new ObservableOnErrorNext<>(mapped, couponFilter);
        AddressListMapper subscribeHandler = new AddressListMapper(couponViewModel, 2);
        Action emptyAction = Functions.EMPTY_ACTION;
        // AddressListMapper runs when the subscription starts and dispose does nothing; the
        // finally hook runs once the stream ends or is disposed, the after-terminate hook only
        // after completion or error.
        new io.reactivex.rxjava3.internal.operators.observable.ObservableDoOnLifecycle<>(filtered, subscribeHandler, emptyAction)
                .doFinally(new ZipCodeLoadingHandler(couponViewModel, 1))
                .doAfterTerminate(new SelectResultMapper(couponViewModel, 1))
                .subscribe(new CouponSelectObserver(couponViewModel, AppContextHolder.getContext(), selectedCouponId));

        binding.etToolbarSearch.setTextContentChangeListener(new SearchTextChangeListener(this, 0));
        // The apply button and the search field are bound after the request is started, each to a
        // listener on this activity.
        binding.btnApply.setOnClickListener(new ApplyClickListener(this, 2));
    }

    @Override
    public void initViewObservable() {

        // These observers are the only way results reach the screen, because the request chain
        // above stays on the background scheduler.
        viewModel.couponList.observe(this,new CouponListObserver(this, 0));
        viewModel.errorMessage.observe(this,new ErrorMessageObserver(this, 1));
        viewModel.couponTip.observe(this,new CouponTipObserver(this, 0));

    }

    @Override
    public void initListeners() {
        binding.rlToolbar.ivToolbarLeft.setOnClickListener(new BackClickListener(this, 0));

        binding.btnConfirm.setOnClickListener(new ConfirmClickListener(this, 0));
    }
}

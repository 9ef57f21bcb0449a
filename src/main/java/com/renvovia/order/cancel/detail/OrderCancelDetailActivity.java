/*
 * Screen that shows one return or refund request. handleIntent keeps the afterSalesId extra, and
 * initWithBundle sets the toolbar title and asks the view model to load that id.
 * initViewObservable attaches an observer built from this activity to each view-model LiveData, so
 * the view model's posts reach the layout. initListeners wires the back icon, the submit button
 * and the bank-name row, which starts its own bank-list request. initWithBundle reads the
 * afterSalesId field at call time, so it relies on handleIntent having run first.
 */
package com.renvovia.order.cancel.detail;

import appcontext.AppContextHolder;

import al.IoScheduler;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gyf.immersionbar.ImmersionBar;
import com.renvovia.base.RenvoviaBaseActivity;
import com.renvovia.business.bean.order.cancel.OrderCancelPreviewBeanV1;
import com.renvovia.common.net.model.HttpResponse;
import com.renvovia.order.cancel.detail.api.OrderCancelDetailApi;
import com.renvovia.order.databinding.ActivityOrderCancelDetailBinding;
import com.xiaojinzi.component.anno.RouterAnno;

import io.reactivex.rxjava3.internal.operators.observable.ObservableObserveOn;
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap;
import io.reactivex.rxjava3.internal.operators.observable.ObservableOnErrorNext;
import io.reactivex.rxjava3.core.Scheduler;

import java.util.List;

import m6.PackageFetchState;

import rg.ApplicationInfoObserver;
import rg.BankListChangedObserver;
import rg.DescriptionCloseListener;
import rg.ConfirmClickListener2;
import rg.LoadedObserver;
import rg.PayAgainClickListener;
import rg.TrackingDetailClickListener;
import rg.ItemClickListener;
import rg.CountDownTickListenerImpl;
import rg.ImageClickListener;

import io.reactivex.rxjava3.core.Observable;

import ug.BankListRequestCallback;
import ug.BankListResponseFunction;
import ug.MessageObserver;
import ug.RefundBankListSubscriber;

import page.PageName;

/**
 * Other code opens this screen through the router host and path below and must put afterSalesId in
 * the Intent as a String extra.
 */
@PageName("refunddetails")
@RouterAnno(
    host = "order",
    path = "return_details_activity"
)
public class OrderCancelDetailActivity extends RenvoviaBaseActivity<OrderCancelDetailViewModel, ActivityOrderCancelDetailBinding> {


    public static final int DEFAULT_INDEX = 0;
    /**
     * Set only by handleIntent and read by initWithBundle; the view model keeps its own copy once
     * loading starts.
     */
    public String afterSalesId;
    public OrderCancelPreviewBeanV1.BankBean selectedBank;


    @Override
    public final void initStatusBar(Activity activity) {
        final ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.getBarParams().getClass();
        immersionBar.statusBarView(binding.statusBar);
        immersionBar.transparentStatusBar();
        immersionBar.navigationBarColor(2131099752);
        immersionBar.statusBarDarkFont(true);
        // init applies the settings gathered by the calls above, so any new ImmersionBar setting
        // has to come before it.
        immersionBar.init();
    }

    @Override
    public final void initWithBundle(@Nullable Bundle savedInstanceState) {
        // An int passed to setText is taken as a string resource id.
        binding.rlToolbar.tvToolbarTitle.setText(2114584701);
        // Sends whatever handleIntent stored. If the "afterSalesId" extra is missing, getStringExtra
        // gives null and null is passed to the request.
        this.viewModel.loadOrderCancelDetail(afterSalesId);
    }

    @Override
    public final void initViewObservable() {
        // Every observer is bound to this activity as lifecycle owner and is also given the
        // activity itself, so the rendering for each section lives in those observer classes.
        viewModel.loadingLiveData.observe(this, new LoadedObserver(this, 1));
        viewModel.statusLiveData.observe(this, new PayAgainClickListener(this, 1));
        viewModel.refundDetailLiveData.observe(this, new TrackingDetailClickListener(this, 1));
        viewModel.returnAddressLiveData.observe(this, new ItemClickListener(this, 1));
        viewModel.shippingLiveData.observe(this, new CountDownTickListenerImpl(this, 1));
        viewModel.skuLiveData.observe(this, new ImageClickListener(this, 1));
        viewModel.applicationLiveData.observe(this, new ApplicationInfoObserver(this, 1));
        viewModel.bankListLiveData.observe(this, new BankListChangedObserver(this, 1));
        viewModel.messageLiveData.observe(this, new MessageObserver(this));
    }

    @Override
    public final void initListeners() {
        binding.rlToolbar.ivToolbarLeft.setOnClickListener(new DescriptionCloseListener(this, 1));
        binding.btnSubmit.setOnClickListener(new ConfirmClickListener2(this, 1));
        binding.llBankName.setOnClickListener(v -> {
            // Taps that isFastClick reports as too quick are dropped, so a burst of taps does not
            // start several bank-list requests.
            if(PackageFetchState.isFastClick()){
                return;
            }
            // Requests the refund bank list for the bank picker.
            OrderCancelDetailViewModel detailViewModel = viewModel;
            Observable<HttpResponse<List<OrderCancelPreviewBeanV1.BankBean>>> refundBankList = detailViewModel.lifecycleHolder.httpManager
                    .create(OrderCancelDetailApi.class).getRefundBankList();
            Scheduler ioScheduler = IoScheduler.IO;
            // Both subscribeOn and observeOn use the IO scheduler here, so the two map steps and
            // RefundBankListSubscriber run off the main thread.
            Observable on = refundBankList.subscribeOn(ioScheduler).observeOn(ioScheduler);
            BankListRequestCallback requestCallback = new BankListRequestCallback(detailViewModel, 0);
            // The raw HttpResponse passes first through BankListRequestCallback, which holds the
            // view model, and then through BankListResponseFunction; the subscriber gets the view
            // model and the application context.
            ObservableMap withCallback = new ObservableMap<>(on, requestCallback);
            BankListResponseFunction responseFunction = new BankListResponseFunction(0);
            new ObservableMap<>(withCallback, responseFunction)
                    .subscribe(new RefundBankListSubscriber(detailViewModel, AppContextHolder.getContext()));
        });
    }

    @Override
    public final void handleIntent(@NonNull Intent intent) {
        // Reads the launching Intent; a missing extra leaves the field null.
        afterSalesId = intent.getStringExtra("afterSalesId");
    }
}

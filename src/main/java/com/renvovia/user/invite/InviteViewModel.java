/*
 * Holds the shared state for the invite screens as a set of SafeLiveData fields that the
 * activities observe. loadInviteInfo and loadResources each get an InviteApi service from
 * lifecycleHolder and run the call and its delivery on IoScheduler.b. Each then chains handler
 * classes that receive this view model through map, error fallback, subscribe, per-item and
 * finally hooks. loadResources converts the returned resources into ShareDialogBean entries itself
 * and posts them to shareDialogsLiveData. currentPage and pageCount are plain paging counters that
 * this class only initialises.
 */
package com.renvovia.user.invite;

import appcontext.AppContextHolder;
import util.ListUtils;

import android.app.Application;

import androidx.annotation.NonNull;

import bi.ResourcesSubscribeHandler;

import ci.InviteInfoBodyFunction;
import ci.InviteInfoStateHandler;
import ci.RequestFinallyAction;
import ci.ListFinallyHandler;
import ci.ZipCodeFilter;
import ci.ZipCodeErrorHandler;

import com.google.android.gms.internal.firebase_auth_api.InputPatterns;
import com.renvovia.business.body.common.ImageCommonBody;
import com.renvovia.business.body.discover.ResourcesInfoResponseBody;
import com.renvovia.business.body.invite.CreateCodeResponseBody;
import com.renvovia.business.body.invite.InviteHistoryListResponseBody;
import com.renvovia.business.body.invite.InviteInfoResponseBody;
import com.renvovia.business.body.share.ShareDialogBean;
import com.renvovia.business.body.share.ShareDialogClickBean;
import com.renvovia.common.mvvm.MvvmBaseViewModel;
import com.renvovia.common.mvvm.SafeLiveData;
import com.renvovia.common.net.model.HttpResponse;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.operators.observable.ObservableDoOnLifecycle;
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap;
import io.reactivex.rxjava3.internal.operators.observable.ObservableOnErrorNext;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import ji.InviteInfoObserver;
import ji.InviteInfoResponseHandler;
import ji.InviteModel;
import ji.InviteSubscribeHandler;
import ji.ResourcesBodyFunction;
import ji.ResourcesFinallyAction;

import nd.GoodsDataSource;

import org.jetbrains.annotations.NotNull;

import io.reactivex.rxjava3.core.Observable;

import al.IoScheduler;

import wd.AppObserver;

public class InviteViewModel extends MvvmBaseViewModel<InviteModel> {
    public SafeLiveData<InviteInfoResponseBody> inviteInfoLiveData = new SafeLiveData<>();
    public SafeLiveData<CreateCodeResponseBody> createCodeLiveData = new SafeLiveData<>();
    public SafeLiveData<List<ShareDialogBean>> shareDialogsLiveData = new SafeLiveData<>();
    public SafeLiveData<Boolean> joinStatusLiveData = new SafeLiveData<>();
    public SafeLiveData<List<CreateCodeResponseBody>> createCodeListLiveData = new SafeLiveData<>();
    public SafeLiveData<ShareDialogClickBean> shareClickLiveData = new SafeLiveData<>();
    public SafeLiveData<String> shareUrlLiveData = new SafeLiveData<>();
    public SafeLiveData<List<InviteHistoryListResponseBody.HistoryBody>> inviteHistoryLiveData = new SafeLiveData<>();
    public SafeLiveData<List<InviteHistoryListResponseBody.HistoryBody>> inviteHistoryMoreLiveData = new SafeLiveData<>();
    /**
     * Both counters start at 1, and nothing in this class changes them afterwards.
     */
    public int currentPage = 1;
    public int pageCount = 1;
    public SafeLiveData<List<ImageCommonBody>> imagesLiveData = new SafeLiveData<>();

    /**
     * The model wraps a new GoodsDataSource, so each view model instance gets its own data source.
     */
    public InviteViewModel(@NonNull Application application) {
        super(application, new InviteModel(new GoodsDataSource()));
    }


    public final void loadInviteInfo() {
        Observable<HttpResponse<InviteInfoResponseBody>> inviteInfo = lifecycleHolder.getService(InviteApi.class)
                .getInviteInfo(0);
        Observable<HttpResponse<InviteInfoResponseBody>> observeOn = inviteInfo
                .subscribeOn(IoScheduler.b)
                .observeOn(IoScheduler.b);
        Objects.requireNonNull(observeOn, "source is null");
        // Same chain shape as the picture request. The response is mapped, an error is replaced
        // through InviteInfoBodyFunction, and the subscribe, per-item and finally hooks run before
        // InviteInfoObserver receives the result.
        new ObservableDoOnLifecycle<>(new ObservableOnErrorNext<>(new ObservableMap<>(observeOn, new InviteInfoResponseHandler(this, 0)), new InviteInfoBodyFunction(1)),
                new InviteSubscribeHandler(this), Functions.EMPTY_ACTION)
                .doOnNext(new InviteInfoStateHandler(this, 1))
                .doFinally(new RequestFinallyAction(this, 3))
                .subscribe(new InviteInfoObserver(this, AppContextHolder.getContext()));
    }

    public final void loadResources() {
        // Raw Observable types are used here, so the element type is not checked until
        // ResourcesInfoResponseBody reaches onNext.
        Observable tabs = lifecycleHolder.getService(InviteApi.class)
                .getTabs(9);
        InviteSubscribeHandler subscribeHandler = new InviteSubscribeHandler(this);
        // InviteSubscribeHandler serves here as the map function. ZipCodeFilter replaces an error
        // from the map stage, and ZipCodeErrorHandler then flat-maps each item with delayErrors
        // false, so the first inner error ends the stream at once.
        Observable mapped = new ObservableOnErrorNext<>(new ObservableMap<>(tabs, subscribeHandler), new ZipCodeFilter(1))
                .flatMap(new ZipCodeErrorHandler(this, 1), false);
        // A second error fallback, ResourcesBodyFunction, covers errors raised by the flatMap
        // stage, which the earlier fallback cannot catch.
        Observable observeOn = new ObservableOnErrorNext<>(mapped, new ResourcesBodyFunction(0))
                .subscribeOn(IoScheduler.b)
                .observeOn(IoScheduler.b);
        Objects.requireNonNull(observeOn, "source is null");
        // No dispose action is given, so only the subscribe hook ResourcesSubscribeHandler and the
        // finally hook do work around the stream's lifetime.
        new ObservableDoOnLifecycle<>(observeOn, new ResourcesSubscribeHandler(this, 4), Functions.EMPTY_ACTION)
                .doOnNext(new ListFinallyHandler(this, 1))
                .doFinally(new ResourcesFinallyAction(this, 1))
                .subscribe(new AppObserver<ResourcesInfoResponseBody>(AppContextHolder.getContext()) {

                    @Override
                    public final void onNext(@NotNull ResourcesInfoResponseBody infoResponseBody) {
                        // A null or empty resources list still posts an empty list, never null, so
                        // observers always get a list.
                        List<ShareDialogBean> shares = new ArrayList<>();
                        if (!ListUtils.isEmpty(infoResponseBody.getResources())) {
                            for (ResourcesInfoResponseBody.ResourcesBean resourcesBean : infoResponseBody.getResources()) {
                                ShareDialogBean shareDialogBean = new ShareDialogBean();
                                // The bean is added before its fields are filled. This works
                                // because the list holds the same object that is filled in the
                                // following lines.
                                shares.add(shareDialogBean);
                                shareDialogBean.setCoverImage(resourcesBean.getCoverImage());
                                shareDialogBean.setLink(resourcesBean.getLink());
                                shareDialogBean.setTitle(resourcesBean.getTitle());
                                // A null or empty link is skipped, because substring(1) is called
                                // on it. The type is set only when
                                // InputPatterns.isDigits accepts the link without its first character. If it
                                // accepts, a link of "/3" gives type 3. Otherwise the type is left
                                // at its default.
                                if (resourcesBean.getLink() != null && !resourcesBean.getLink().isEmpty() && InputPatterns
                                        .isDigits(resourcesBean.getLink().substring(1))) {
                                    // A digit string too long for an int makes parseInt throw
                                    // NumberFormatException inside onNext.
                                    shareDialogBean.setType(Integer.parseInt(resourcesBean.getLink().substring(1)));
                                }
                            }
                        }
                        // postValue is used because onNext runs on IoScheduler.b rather than
                        // through a direct set call.
                        InviteViewModel.this.shareDialogsLiveData.postValue(shares);
                    }

                    @Override
                    public final void onSubscribe(@NonNull Disposable d) {
                        // The subscription is handed to addDisposable so the view model can
                        // dispose it, which triggers ResourcesFinallyAction through doFinally.
                        InviteViewModel.this.addDisposable(d);
                    }
                });
    }


}

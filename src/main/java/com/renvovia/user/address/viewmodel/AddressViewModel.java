/*
 * Loads and holds address data for the address screens, exposing each result in a SafeLiveData
 * field that views observe. Each loader fetches an AddressApi service through the model and
 * subscribes the request on the io scheduler. Most loaders then pass responses through mapping and
 * error-recovery stages and run hooks on subscribe, on each item and at the end, before the
 * observer writes the value into one of the fields. Each subscription is handed to the base
 * class's addDisposable. scheduleLoad adds a time-limited delayed reload, backed by a lazily
 * created single-thread executor that onDestroy shuts down and by a static timestamp shared across
 * instances.
 */
package com.renvovia.user.address.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import appcontext.AppContextHolder;

import al.IoScheduler;

import bi.AddressListMapper;

import ci.ChangeAddressErrorHandler;
import ci.ChangeAddressFilter;
import ci.ChangeAddressMapper;
import ci.ChangeAddressResultHandler;
import ci.DelayedLoadTask;
import ci.ListErrorHandler;
import ci.ListFinallyHandler;
import ci.ListLoadingHandler;
import ci.ListResultMapper;
import ci.ZipCodeErrorHandler;
import ci.ZipCodeFilter;
import ci.ZipCodeLoadingHandler;
import ci.ZipCodeMapper;

import com.renvovia.business.body.address.AddAddressResponseBody;
import com.renvovia.business.body.address.AddressByIdResponseBody;
import com.renvovia.business.body.address.AddressByUserIdResponseBody;
import com.renvovia.business.body.address.AddressInitResponseBody;
import com.renvovia.business.body.address.ChangeAddressRequestBody;
import com.renvovia.business.body.address.ChangeAddressResponseBody;
import com.renvovia.business.body.address.ChangeAddressResultResponseBody;
import com.renvovia.business.body.address.GetChangeAddressRequestBody;
import com.renvovia.business.body.address.GetChangeAddressResponseBody;
import com.renvovia.business.body.address.UpdateAddressResponseBody;
import com.renvovia.business.body.address.ZipCodeResponseBody;
import com.renvovia.common.mvvm.MvvmBaseViewModel;
import com.renvovia.common.mvvm.SafeLiveData;
import com.renvovia.common.net.model.HttpResponse;
import com.renvovia.user.address.api.AddressApi;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.internal.operators.observable.ObservableDoFinally;
import io.reactivex.rxjava3.internal.operators.observable.ObservableObserveOn;
import io.reactivex.rxjava3.internal.operators.observable.ObservableDoOnLifecycle;
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap;
import io.reactivex.rxjava3.internal.operators.observable.ObservableOnErrorNext;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import nd.GoodsDataSource;

import org.jetbrains.annotations.NotNull;

import sk.MainScheduler;

import network.ApiServiceHolder;

import io.reactivex.rxjava3.core.Observable;

import ti.LoadingDismisser;

import callback.ResultCallback;

import wd.AppObserver;

import ai.AddressModel;

public class AddressViewModel extends MvvmBaseViewModel<AddressModel> {

    public SafeLiveData<List<AddressByUserIdResponseBody>> addresses = new SafeLiveData<>();
    public SafeLiveData<AddressInitResponseBody> addressInit = new SafeLiveData<>();
    public SafeLiveData<AddressByIdResponseBody> addressById = new SafeLiveData<>();
    public SafeLiveData<ZipCodeResponseBody> zipCode = new SafeLiveData<>();
    public SafeLiveData<UpdateAddressResponseBody> updateAddress = new SafeLiveData<>();
    public SafeLiveData<AddAddressResponseBody> addAddress = new SafeLiveData<>();
    public SafeLiveData<Integer> countResult = new SafeLiveData<>();
    //修改地址相关的
    public SafeLiveData<GetChangeAddressResponseBody> changeAddress;

    // Fields
    public ScheduledThreadPoolExecutor delayExecutor;
    /**
     * Static, so the ten-second window that scheduleLoad checks is shared by every
     * AddressViewModel instance. While it is still zero, a first call with restartDelay false
     * finds the window long past and schedules nothing.
     */
    public static long lastRequestTime = 0;
    public SafeLiveData<ChangeAddressResponseBody> changeAddressResponse;
    public SafeLiveData<ChangeAddressResultResponseBody> changeAddressResult;
    /** The loading status of the address list screens (8 show, 6 cancelable, 7 dismiss). */
    public SafeLiveData<Integer> viewState = new SafeLiveData<>();
    /** The address being edited was deleted. */
    public SafeLiveData<String> deleteAddressResult = new SafeLiveData<>();
    /** The address being edited was saved. */
    public SafeLiveData<UpdateAddressResponseBody> editResult = new SafeLiveData<>();
    /** True when the change-address screen should close. */
    public SafeLiveData<Boolean> closePageLiveData = new SafeLiveData<>();

    // Constructor
    public AddressViewModel(@NonNull Application application) {
        super(application, new AddressModel(new GoodsDataSource()));
        new SafeLiveData<>();
        // These three are created here rather than at declaration; they must be non-null before
        // any loader runs, because the observers write to them without checks.
        changeAddress = new SafeLiveData<>();
        changeAddressResponse = new SafeLiveData<>();
        changeAddressResult = new SafeLiveData<>();
    }

    // Methods
    public final void loadAddresses() {
        // lifecycleHolder holds the AddressModel passed to super, which is why this cast matches
        // the constructor; the service is fetched on every call rather than kept.
        Observable<HttpResponse<List<AddressByUserIdResponseBody>>> addressesByUserId = ((AddressModel) lifecycleHolder).getService(AddressApi.class)
                .getAddressesByUserId();
        // Network work runs on the io scheduler and results are delivered on the scheduler from
        // MainScheduler.get(), so onNext below runs there and uses setValue.
        Observable observedOn = addressesByUserId.subscribeOn(IoScheduler.ioScheduler).observeOn(MainScheduler.get());
        Objects.requireNonNull(observedOn, "source is null");
        // Stages in order: map each response with AddressListMapper; replace an error with the
        // observable that ListResultMapper returns; run ListErrorHandler on subscription, with the
        // empty action as the dispose hook; run ListLoadingHandler on each item; run
        // ListFinallyHandler once the chain ends, whether it succeeded or failed.
        ObservableMap mapped = new ObservableMap<>(observedOn, new AddressListMapper(this, 1));
        ObservableOnErrorNext filtered = new ObservableOnErrorNext<>(mapped, new ListResultMapper(0));
        Action emptyAction = Functions.EMPTY_ACTION;
        Observable withLoading = new ObservableDoOnLifecycle<>(filtered, new ListErrorHandler(this, 0), emptyAction)
                .doOnNext(new ListLoadingHandler(this, 0));
        new ObservableDoFinally<>(withLoading, new ListFinallyHandler(this, 0))
            .subscribe(new AppObserver(AppContextHolder.get()) {
                @Override
                public final void onSubscribe(@NonNull Disposable d) { AddressViewModel.this.addDisposable(d); }

                @Override
                public final void onNext(@NotNull Object o) {
                    // Unchecked cast: the item is whatever the mapping and recovery stages
                    // emitted, taken here to be the address list.
                    List res = (List) o;
                    AddressViewModel.this.addresses.setValue(res);
                }

                @Override
                public final void onError(@NonNull Throwable t) {
                    t.printStackTrace();
                    // Errors are printed and then passed to the app's error message handler. Nothing is written to
                    // addresses on failure.
                    new app.error.ErrorMessageHandler(AppContextHolder.get(), null).handle(t);
                }
            });
    }

    public final void loadZipCode(String zipCode, ResultCallback<ZipCodeResponseBody> callback) {
        Observable observedOn = ((AddressModel) lifecycleHolder).getService(AddressApi.class)
                .getRegionDictByZipCode(zipCode)
                .subscribeOn(IoScheduler.ioScheduler)
                .observeOn(MainScheduler.get());
        // Same stage order as loadAddresses but with zip-code stages; the finally hook reuses
        // ListLoadingHandler with a different second argument.
        ObservableMap mapped = new ObservableMap<>(observedOn, new ZipCodeMapper(this));
        ObservableOnErrorNext filtered = new ObservableOnErrorNext<>(mapped, new ZipCodeFilter(0));
        Action emptyAction = Functions.EMPTY_ACTION;
        new ObservableDoOnLifecycle<>(filtered, new ZipCodeErrorHandler(this, 0), emptyAction)
            .doOnNext(new ZipCodeLoadingHandler(this, 0))
            .doFinally(new ListLoadingHandler(this, 1))
            .subscribe(new AppObserver(AppContextHolder.get()) {
                @Override
                public final void onSubscribe(@NonNull Disposable d) { AddressViewModel.this.addDisposable(d); }

                @Override
                public final void onNext(@NotNull Object o) {
                    // Only the first element of the emitted list is used. A zero city or province
                    // id posts null to zipCode and skips the callback; for example, cityId 12 with
                    // provinceId 0 posts null. Otherwise a supplied callback receives the body and
                    // zipCode is left unchanged, and with no callback the body is posted to
                    // zipCode.
                    ZipCodeResponseBody zipCodeBody = (ZipCodeResponseBody) ((List) o).get(0);
                    if (zipCodeBody.getCityId() == 0 || zipCodeBody.getProvinceId() == 0) {
                        AddressViewModel.this.zipCode.postValue(null);
                    } else {
                        ResultCallback<ZipCodeResponseBody> localCallback = callback;
                        if (localCallback != null) {
                            localCallback.apply(zipCodeBody);
                        } else {
                            AddressViewModel.this.zipCode.postValue(zipCodeBody);
                        }
                    }
                }
            });
    }

    /**
     * Schedules one DelayedLoadTask for orderId, one second later, but only while at most 10000 ms
     * have passed since lastRequestTime.
     */
    public final void scheduleLoad(String orderId, boolean restartDelay) {
        if (restartDelay) {
            lastRequestTime = System.currentTimeMillis();
        }

        long currentTime = System.currentTimeMillis();
        // restartDelay true resets the timestamp to now, so such a call always schedules. Example:
        // after a restart at t=0, a call with false at t=9000 ms schedules a task, and one at
        // t=10001 ms does nothing.
        if (currentTime - lastRequestTime <= 10000) {
            if (delayExecutor == null) {
                // One core thread, so scheduled tasks run one at a time on the same thread.
                delayExecutor = new ScheduledThreadPoolExecutor(1, Executors.defaultThreadFactory());
            }
            delayExecutor.schedule(new DelayedLoadTask(this, orderId), 1000, TimeUnit.MILLISECONDS);
        }
    }

    @Override
    public final void onDestroy(@NonNull LifecycleOwner owner) {
        // shutdownNow drops any task still waiting out its delay. Clearing the field makes a later
        // scheduleLoad build a new executor instead of scheduling on a terminated one, which would
        // reject the task.
        if (delayExecutor != null) {
            delayExecutor.shutdownNow();
            delayExecutor = null;
        }
        super.onDestroy(owner);
    }

    //查询修改地址
    public final void loadChangeAddress(String orderId){
        ApiServiceHolder addressModel = (AddressModel) lifecycleHolder;
        GetChangeAddressRequestBody body = new GetChangeAddressRequestBody();
        body.setOrderId(orderId);
        Observable<HttpResponse<GetChangeAddressResponseBody>> changeAddressRequest = addressModel.getService(AddressApi.class)
                .getChangeAddress(body);
        io.reactivex.rxjava3.core.Scheduler ioScheduler = IoScheduler.ioScheduler;
        // Unlike the other loaders, results are also observed on the io scheduler, so onNext runs
        // there and the value is posted with postValue.
        Observable observedOn = changeAddressRequest.subscribeOn(ioScheduler).observeOn(ioScheduler);
        Objects.requireNonNull(observedOn, "source is null");
        ObservableMap mapped = new ObservableMap<>(observedOn, new ChangeAddressMapper(this));
        ObservableOnErrorNext filtered = new ObservableOnErrorNext<>(mapped, new ChangeAddressFilter());
        Action emptyAction = Functions.EMPTY_ACTION;
        // ChangeAddressErrorHandler runs on subscription, ChangeAddressResultHandler on each item
        // before the observer sees it, and LoadingDismisser once the chain ends.
        new ObservableDoOnLifecycle<>(filtered, new ChangeAddressErrorHandler(this), emptyAction)
                .doOnNext(new ChangeAddressResultHandler(this, 0))
                .doFinally(new LoadingDismisser(this, 2))
                .subscribe(new AppObserver(AppContextHolder.get()) {
                    @Override
                    public final void onSubscribe(@NonNull Disposable d) { AddressViewModel.this.addDisposable(d); }

                    @Override
                    public final void onNext(@NotNull Object o) {
                        GetChangeAddressResponseBody res = (GetChangeAddressResponseBody) o;
                        AddressViewModel.this.changeAddress.postValue(res);
                    }
                });
    }

    //修改地址
    public final void changeAddress(ChangeAddressRequestBody body) {
        ((AddressModel) lifecycleHolder).getService(AddressApi.class)
                .changeAddress(body)
                .subscribeOn(IoScheduler.ioScheduler)
                .observeOn(MainScheduler.get())
                .doOnSubscribe(new ChangeAddressErrorHandler(this))
                .doFinally(new LoadingDismisser(this, 2))
                .subscribe(new AppObserver<HttpResponse<ChangeAddressResponseBody>>(AppContextHolder.get()) {
                    @Override
                    public final void onSubscribe(@NonNull Disposable d) { AddressViewModel.this.addDisposable(d); }

                    @Override
                    public final void onNext(@NotNull HttpResponse<ChangeAddressResponseBody> response) {
                        // changeAddressResponse is written only when isSuccessOrToast accepts the
                        // response and the response carries data; a rejected or empty response
                        // leaves the previous value in place.
                        if (isSuccessOrToast(response) && response.getData() != null) {
                            AddressViewModel.this.changeAddressResponse.setValue(response.getData());
                        }
                    }
                });
    }

}

/*
 * Splash-screen ViewModel over a SplashRepository built on a new RepositoryManager2. getGaid moves
 * to a background executor, reads the advertising id, sets the is_first_install_open preference to
 * false and then calls loadDeepLinkData. That method fetches the deep link data, retries it,
 * filters it with SplashS2SPredicate, maps it and hands it to SplashErrorObserver.
 * requestSplashConfig runs a shorter chain for one country's currency info, and postDdlLog fills a
 * google_ddl_link log record. markFinished posts true to finishLiveData.
 */
package com.renvovia.splash.viewmodel;

import io.reactivex.rxjava3.internal.operators.observable.ObservableMap;
import io.reactivex.rxjava3.internal.operators.observable.ObservableFilter;
import app.observer.DispatchAdapter;

import android.app.Application;

import androidx.annotation.NonNull;

import appcontext.AppContextProvider;

import com.google.android.play.core.internal.OkHttpClients;
import com.google.firebase.crashlytics.internal.common.AppHelpers;
import com.renvovia.business.body.log.LogRequestBody;
import com.renvovia.business.body.splash.S2SResponseBody;
import com.renvovia.business.locale.CountryManager;
import com.renvovia.business.util.AdIdUtil;
import com.renvovia.common.util.BackgroundExecutor;
import com.paytm.pgsdk.SpUtil;
import com.renvovia.common.mvvm.MvvmBaseViewModel;
import com.renvovia.common.mvvm.SafeLiveData;

import app.env.EnvManager;

import io.reactivex.rxjava3.internal.operators.observable.ObservableRetryWhen;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import io.reactivex.rxjava3.core.Observable;

import repository.RepositoryManager2;

import splash.SplashErrorObserver;
import splash.SplashS2SPredicate;

import splashdata.SplashRepository;

public class SplashViewModel extends MvvmBaseViewModel<SplashRepository> {
    public final int timeoutSeconds = 60;

    public final SafeLiveData<Boolean> finishLiveData = new SafeLiveData<>();
    public final SafeLiveData<String> dataLiveData = new SafeLiveData<>();
    public final SafeLiveData<String> errorLiveData = new SafeLiveData<>();

    public SplashViewModel(@NonNull Application application) {
        super(application, new SplashRepository(new RepositoryManager2()));
    }

    /**
     * The method is static, so it needs no ViewModel instance; the caller supplies the response
     * code and the s2s, deep-link-page and jump parts.
     */
    public static void postDdlLog(int responseCode,
                                  LogRequestBody.S2sBean s2s,
                                  LogRequestBody.GetDeeplinkPageBean getDeepLinkPage,
                                  LogRequestBody.JumpBean jump
    ) {
        LogRequestBody log = new LogRequestBody("google_ddl_link");
        log.setAppVersion(EnvManager.getVersionName());
        log.setResponseCode(responseCode);
        CountryManager countryManager = CountryManager.INSTANCE;
        log.setCountryCode(CountryManager.getCurrentCountry());
        long timestamp = System.currentTimeMillis();
        // Values up to 9999999999 are treated as seconds and multiplied by 1000: for example,
        // 1234567890 becomes 1234567890000 ms. A millisecond reading is above that bound and is
        // used as is.
        Date d = new Date(9999999999L >= timestamp ? timestamp * 1000L : timestamp);
        // The pattern is formatted with the device's default locale, and a new SimpleDateFormat is
        // built on each call instead of sharing one.
        log.setTimestamp(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.getDefault()).format(d));
        log.setS2s(s2s);
        log.setGetDeeplinkPage(getDeepLinkPage);
        log.setJump(jump);
    }

    public final void loadDeepLinkData() {
        // 请求 ddl 落地页并分发结果
        Observable apiCall = ((Observable) lifecycleHolder.getDeepLinkData()).flatMap(new DispatchAdapter(14), false);
        OkHttpClients retryUtil = new OkHttpClients();
        // The retry wraps the flatMapped call, so each retry resubscribes the whole fetch as
        // retryUtil decides. compose is applied after the retry, so retries stay inside the
        // composed stream.
        Observable resultObservable = new ObservableRetryWhen<>(apiCall, retryUtil).compose(AppHelpers.ioToMain());
        SplashS2SPredicate predicate = new SplashS2SPredicate(this, 1);
        // Items rejected by the predicate are dropped here and never reach the mapper or the
        // observer.
        Observable RenvoviaDeepLinkObservable = new ObservableFilter<>(resultObservable, predicate);
        DispatchAdapter mapper = new DispatchAdapter(15);
        new ObservableMap<>(RenvoviaDeepLinkObservable, mapper).subscribe(new SplashErrorObserver(this, AppContextProvider.getAppContext(), 1));
    }
    /**
     * Loads the country's settings (currency and the like) for this launch; they are kept as
     * "country_select_body", as a country switch keeps them.
     */
    public final void requestSplashConfig(String countryCode) {
        Observable call = lifecycleHolder.getCountryCurrencyInfo(countryCode).compose(AppHelpers.ioToMain());
        // This uses the same observer class as loadDeepLinkData, but built with 2 instead of 1.
        new ObservableMap<>(call, new DispatchAdapter(13)).subscribe(new SplashErrorObserver(this, AppContextProvider.getAppContext(), 2));
    }

    /**
     * First open after install: reads the advertising id off the main thread, records that the
     * first open has happened, then asks for the deferred deep link, whose answer opens the page.
     */
    public final void getGaid() {
        BackgroundExecutor.getInstance().submit(new Runnable() {
            @Override
            public void run() {
                // These steps run in this order on the executor thread, so the deep link request
                // starts only after the ad id call returns and the flag is written.
                AdIdUtil.getAdId(getApplication());
                SpUtil.putBoolean(getApplication(), "is_first_install_open", false);
                loadDeepLinkData();
            }
        });
    }

    /***
     * 标记Splash页结束
     */
    public final void markFinished() {
        finishLiveData.postValue(true);
    }
}

package com.renvovia.home.viewmodel;

import io.reactivex.rxjava3.internal.operators.observable.ObservableMap;
import io.reactivex.rxjava3.internal.operators.observable.ObservableFilter;
import android.app.Application;

import android.util.Pair;

import androidx.annotation.NonNull;

import com.renvovia.business.body.home.FreshChatIdBean;
import com.renvovia.business.body.home.HotPointResponseBody;
import com.renvovia.business.body.home.NewVersionResponseBody;
import com.renvovia.business.body.login.LogInInfoBean;
import com.renvovia.common.mvvm.SafeLiveData;

import repository.RepositoryManager2;

import viewstate.HomeViewState;

import functions.IndexedFunction;

import com.google.firebase.crashlytics.internal.common.AppHelpers;
import com.renvovia.business.job.SwitchObserver;
import com.renvovia.business.model.LoginModel;
import com.renvovia.common.mvvm.MvvmBaseViewModel;
import com.renvovia.details.upgrade.viewmodel.TypedSubscriber;

import callback.ActionCallback;


import io.reactivex.rxjava3.core.Observable;

import appcontext.AppContextProvider;

import androidx.lifecycle.ViewModelKt;

import com.renvovia.android.domain.me.impl.MeDomainImpl;
import com.renvovia.home.view.UserInfoCollector;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public class HomeViewModel extends MvvmBaseViewModel<HomeViewState> {
    public final LoginModel homeModel;

    /** The old home shell's state: the me tab's hot point and the newest version, as answered. */
    public final SafeLiveData<HotPointResponseBody> hotPointData = new SafeLiveData<>();
    public final SafeLiveData<NewVersionResponseBody> checkNewVersionData = new SafeLiveData<>();
    /** The host the app's web pages are served from. */
    public final SafeLiveData<String> webViewUrlHostData = new SafeLiveData<>();
    /** The chat user's ids with the login info to fill in, a change of the chat contact, a request to log in. */
    public final SafeLiveData<Pair<FreshChatIdBean, LogInInfoBean>> freshChatUserData = new SafeLiveData<>();
    public final SafeLiveData<Boolean> freshChatContactChange = new SafeLiveData<>();
    public final SafeLiveData<Integer> goLoginPageData = new SafeLiveData<>();

    /**
     * AppContextProvider.init() runs here, before loadHome and fetchGuestToken call getContext(). The
     * view state and homeModel each get their own RepositoryManager2.
     */
    public HomeViewModel(@NonNull Application application) {
        super(application, new HomeViewState(new RepositoryManager2()));
        AppContextProvider.init();
        this.homeModel = new LoginModel(new RepositoryManager2());
    }

    /**
     * Each call builds and subscribes a new chain from fetchLoginInitConfig, so repeated calls run
     * concurrent requests.
     */
    public final void loadHome() {
        Observable source = this.homeModel.fetchLoginInitConfig().compose(AppHelpers.ioToMain());
        Observable mapped = new ObservableFilter<>(source, new androidx.camera.camera2.internal.compat.workaround.FinishAndFilterCallbacks(this, 1));
        new ObservableMap<>(mapped, new IndexedFunction(9)).subscribe(new SwitchObserver(this, AppContextProvider.getErrorHandlerConfig(), 2));
    }

    public final void fetchGuestToken(ActionCallback fragment, ActionCallback actionCallback) {
        // The cast relies on lifecycleHolder holding the HomeViewState passed to super.
        Observable source = ((HomeViewState) this.lifecycleHolder).fetchUpgradeConfig().compose(AppHelpers.loginIoToMain());
        Observable mapped = new ObservableFilter<>(source, new androidx.camera.camera2.internal.compat.workaround.FinishAndFilterCallbacks(actionCallback, 2));
        new ObservableMap<>(mapped, new IndexedFunction(10)).compose(AppHelpers.loginIoToMain()).subscribe(new TypedSubscriber(this, AppContextProvider.getErrorHandlerConfig(), fragment, actionCallback));
    }

    /**
     * Loads the user's main info; UserInfoCollector fills in the session's missing md5 id or user
     * number from it. The load ends with the view model.
     */
    public final void loadUserData() {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> MeDomainImpl.INSTANCE.getUserInfo().collect(UserInfoCollector.INSTANCE, continuation));
    }
}

/*
 * Base AndroidViewModel that observes its owner's lifecycle and owns a lazily created UiState
 * whose streams the base activity and fragment observe. It delegates Rx disposal to an optional
 * BaseViewModel holder. The post methods write into those same streams, so postLoadingState(8)
 * reaches the screen's showLoadingStatus. The static helpers classify an HttpResponse as
 * successful and non-empty, and can run callbacks or show a toast.
 */
package com.renvovia.common.mvvm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import callback.ActionCallback;

import com.renvovia.common.net.model.HttpResponse;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.Collection;
import java.util.Map;

import state.UiState;

import ui.DimenUtils;

public class MvvmBaseViewModel<M extends BaseViewModel> extends AndroidViewModel
        implements DefaultLifecycleObserver {
    public UiState uiState;
    /**
     * Null when built with the one-argument constructor, so every use checks for it.
     */
    public final M lifecycleHolder;


    public MvvmBaseViewModel(@NonNull Application application) {
        this(application, null);
    }

    public MvvmBaseViewModel(@NonNull Application application, M model) {
        super(application);
        this.lifecycleHolder = model;
    }

    /**
     * Without a holder, the disposable is ignored and nothing here disposes it.
     */
    public final void addDisposable(Disposable disposable) {
        if (lifecycleHolder != null) {
            lifecycleHolder.addRxJavaDispose(disposable);
        }
    }

    /**
     * Returns true only for a successful response whose data is non-null and, if it is a
     * Collection or Map, non-empty. A success with no usable data runs success and returns false,
     * and a failure runs error and returns false. For example, a success carrying an empty list
     * runs only success.
     */
    public static boolean isNonEmptyResponse(@NonNull HttpResponse response, @NonNull ActionCallback success, @NonNull ActionCallback error) {
        if (response.isSuccess()) {
            final Object data = response.getData();
            if (data == null) {
                success.onAction();
                return false;
            } else {
                if (data instanceof Collection && ((Collection) data).isEmpty()) {
                    success.onAction();
                    return false;
                }

                if (data instanceof Map && ((Map) data).isEmpty()) {
                    success.onAction();
                    return false;
                }

                return true;
            }
        } else {
            response.getCode();
            response.getMessage();
            error.onAction();
            return false;
        }
    }

    /**
     * Applies the same emptiness rules as isNonEmptyResponse, without callbacks; every failed
     * response, token failure or not, gives false.
     */
    public static boolean isUsableResponse(@NonNull HttpResponse response) {
        if (response.isSuccess()) {
            final Object data = response.getData();
            if (data == null) {
                return false;
            } else {
                if (data instanceof Collection && ((Collection) data).isEmpty()) {
                    return false;
                }

                if (data instanceof Map && ((Map) data).isEmpty()) {
                    return false;
                }

                return true;
            }
        } else {
            if (response.isTokenFail()) {
                return false;
            } else {
                response.getCode();
                response.getMessage();
                return false;
            }
        }
    }

    public static boolean isSuccessResponse(@NonNull HttpResponse response) {
        if (response.isSuccess()) {
            return true;
        } else {
            response.getCode();
            response.getMessage();
            return false;
        }
    }

    /**
     * On failure, the response's message is shown as a toast.
     */
    public static boolean isSuccessOrToast(@NonNull HttpResponse response) {
        if (response.isSuccess()) {
            return true;
        } else {
            DimenUtils.showToast(response.getMessage());
            return false;
        }
    }

    /**
     * Created on first access, and created again after onCleared has nulled it.
     */
    @NonNull
    public final UiState getUiState() {
        if (uiState == null) {
            uiState = new UiState(10);
        }
        return uiState;
    }

    /**
     * postValue may be called from any thread, and observers get the value on the main thread; if
     * several values are posted before that, only the last is delivered.
     */
    public final void postLoadingState(int state) {
        UiState uiState = getUiState();
        SafeLiveData loadingState = UiState.obtain((SafeLiveData) uiState.loadingState);
        uiState.loadingState = loadingState;
        loadingState.postValue(state);
    }

    /**
     * The base activity observes this stream as event 1, which passes the value to
     * handleLoadMoreStatus.
     */
    public final void postPageState(int state) {
        UiState uiState = getUiState();
        SafeLiveData pageState = UiState.obtain((SafeLiveData) uiState.pageState);
        uiState.pageState = pageState;
        pageState.postValue(state);
    }

    @Override
    public final void onCreate(LifecycleOwner owner) {
        // This and the following callbacks run the interface defaults and add nothing here.
        DefaultLifecycleObserver.super.onCreate(owner);
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStart(owner);
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onResume(owner);
    }

    @Override
    public final void onPause(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onPause(owner);
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStop(owner);
    }

    /**
     * Unlike the other callbacks this one is not final, so an override that skips super leaves the
     * holder's disposables uncleared.
     */
    @Override
    public void onDestroy(LifecycleOwner owner) {
        BaseViewModel holder = this.lifecycleHolder;
        if (holder != null) {
            holder.clearRxJavaDispose();
        }
    }

    /**
     * Forwards clearing to the holder and drops uiState, which getUiState would rebuild if called
     * later.
     */
    @Override
    public final void onCleared() {
        super.onCleared();
        BaseViewModel holder = this.lifecycleHolder;
        if (holder != null) {
            holder.onCleared();
        }

        this.uiState = null;
    }
}

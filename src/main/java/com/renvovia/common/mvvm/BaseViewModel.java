/*
 * Holds a repository manager and collects RxJava subscriptions for a view model. onCleared empties
 * the manager's cache, drops the manager, then clears and drops the subscription container.
 * addRxJavaDispose recreates the container if it is called after that.
 */
package com.renvovia.common.mvvm;

import android.util.LruCache;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import repository.RepositoryManager;
import repository.RepositoryManager2;

/**
 * No specific requirement for ViewModel, inherit it
 * 不需要特殊需求的ViewModel，请继承它
 */
public class BaseViewModel {

    protected RepositoryManager mRepositoryManager;
    private CompositeDisposable mCompositeDisposable;

    public BaseViewModel(RepositoryManager mRepositoryManager) {
        this.mRepositoryManager = mRepositoryManager;
        this.mCompositeDisposable = new CompositeDisposable();
    }

    /**
     * The null check exists because onCleared sets the container to null, so a later add starts a
     * fresh container.
     */
    public void addRxJavaDispose(Disposable disposable) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }

    public void clearRxJavaDispose() {
        if (mCompositeDisposable != null) {
            // clear disposes every subscription added so far but keeps the container usable for
            // new ones.
            mCompositeDisposable.clear();
        }
    }

    public void onCleared() {
        if (mRepositoryManager != null) {
            // This cast requires the manager to be a RepositoryManager2; any other type makes
            // onCleared throw ClassCastException.
            LruCache cache = ((RepositoryManager2) mRepositoryManager).cache;
            if (cache != null) {
                cache.evictAll();
            }
            // After this line, subclasses reading mRepositoryManager get null.
            mRepositoryManager = null;//释放资源
        }
        if (mCompositeDisposable != null) {
            mCompositeDisposable.clear();
            mCompositeDisposable = null;
        }
    }

}

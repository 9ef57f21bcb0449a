/*
 * Observes the attribution report stream only to log each event under one fixed tag, with no
 * result passed back to the sender.
 */
package com.renvovia.business.attribute.util;

import android.util.Log;

import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.core.Observer;

public final class AttributeReportSubscriber implements Observer {
    private final String TAG = "归因上报";
    @Override
    public void onNext(Object response) {
        Log.d(TAG, "onNext");
    }

    @Override
    public void onError(Throwable throwable) {
        // A throwable with no message logs as "onErrornull", since string concatenation renders
        // null that way.
        Log.d(TAG, "onError" + throwable.getMessage());
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        Log.d(TAG, "onSubscribe");
    }

    @Override
    public void onComplete() {
        Log.d(TAG, "onComplete");
    }
}

/*
 * Sends one attribution event to the analytics API and retries the failed call with growing
 * delays. The result is delivered to a logging-only observer.
 */
package com.renvovia.business.attribute.util;

import com.google.firebase.crashlytics.internal.common.AppHelpers;
import com.renvovia.business.attribute.body.AttributeRequestBody;

import app.net.AnalyticsHolder;
import app.net.NetClientHolder;
import app.observer.DispatchAdapter;

import io.reactivex.rxjava3.internal.operators.observable.ObservableRetryWhen;

import io.reactivex.rxjava3.core.Observable;

public final class AttributeReporter {

    public static volatile AttributeReporter instance;

    public final void report(AttributeRequestBody body) {
        // A one-element array lets the retry handler, which the lambda-free code creates
        // separately, count attempts for this single report; each call starts again at 0.
        int[] retries = new int[]{0};

        boolean mergeEnabled = NetClientHolder.mergeEnabled;
        Observable logEvent2 =
                ((Observable) ((AttributeNetManager.ApiService) AnalyticsHolder.INSTANCE.getApiClient()
                        .create(AttributeNetManager.ApiService.class))
                        .logEvent(body))
                        .flatMap(new DispatchAdapter(2), false);
        RetryWithDelay retryHandler = new RetryWithDelay(this, retries, 0);

        // retryWhen resubscribes the whole chain, including the logEvent request, each time the
        // handler's Observable emits. It ends with the error when the handler emits an error.
        new ObservableRetryWhen(logEvent2, retryHandler)
                .compose(AppHelpers.ioToMain())
                .subscribe(new AttributeObserver(this, 0));
    }

}

/*
 * RxJava observer for one push-report upload. On each response it calls PushReporter.logReport
 * with the request body as JSON, "1" or "0" for success, and the response code as text. On error
 * it records "0" with an empty code. Subscribe and complete only write to the log.
 */
package com.renvovia.business.push.util;

import android.util.Log;

import com.google.gson.Gson;
import com.renvovia.business.push.body.PushRequestBody;
import com.renvovia.common.net.model.HttpResponse;

import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.core.Observer;

public final class PushReportObserver implements Observer {

    /**
     * Kept so every outcome can report the exact request that was sent.
     */
    public final PushRequestBody body;
    public final PushReporter reporter;

    public PushReportObserver(PushReporter pushReporter, PushRequestBody body) {
        this.reporter = pushReporter;
        this.body = body;
    }


    @Override
    public final void onSubscribe(Disposable d) {
        Log.d("归因上报", "onSubscribe");
    }

    @Override
    public final void onNext(Object o) {
        // The raw Observer receives Object, so the value is cast to HttpResponse; any other type
        // throws ClassCastException.
        HttpResponse response = (HttpResponse) o;
        Log.d("归因上报", "onNext");
        if (response.isSuccess()) {
            PushReporter.logReport(reporter, new Gson().toJson(body), "1", response.getCode().toString());
        } else {
            PushReporter.logReport(reporter, new Gson().toJson(body), "0", response.getCode().toString());
        }
    }

    @Override
    public final void onError(Throwable e) {
        Log.d("归因上报", "onError" + e.getMessage());
        // No response exists on failure, so the code field is left empty.
        PushReporter.logReport(reporter, new Gson().toJson(body), "0", "");

    }

    @Override
    public final void onComplete() {
        Log.d("归因上报", "onComplete");
    }
}

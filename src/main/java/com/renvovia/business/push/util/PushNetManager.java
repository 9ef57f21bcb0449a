/*
 * Reports push-related events to the server's saveEvent endpoint through the shared Retrofit
 * client, in fire-and-forget style. Each outcome is only written to the debug log, and nothing is
 * returned to the caller. getInstance lazily creates one shared object with double-checked
 * locking. logEvent2 is static, though, so sending an event does not need that instance.
 */
package com.renvovia.business.push.util;

import android.util.Log;

import com.renvovia.business.push.body.PushRequestBody;
import com.renvovia.common.net.RetrofitHelper;
import com.renvovia.common.net.model.HttpResponse;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Objects;

import retrofit2.http.Body;
import retrofit2.http.POST;

public final class PushNetManager {

    /**
     * volatile makes the double-checked locking in getInstance sound, because a thread that sees a
     * non-null value also sees a fully constructed object.
     */
    public static volatile PushNetManager instance;

    public static PushNetManager getInstance() {
        if (instance == null) {
            synchronized (PushNetManager.class) {
                if (instance == null) {
                    instance = new PushNetManager();
                }
            }
        }
        return instance;
    }


    /**
     * Each call creates the ApiService proxy again from the shared Retrofit instance. Both the
     * request and its callbacks run on the io scheduler, so this may be called from the main
     * thread. Failures are logged and dropped with no retry, and the Disposable is not kept, so a
     * sent request cannot be cancelled.
     */
    public static void logEvent2(PushRequestBody requestBody) {
        Observable<HttpResponse<Object>> observable = RetrofitHelper.Holder.INSTANCE.retrofit.create(ApiService.class).logEvent(requestBody);
        Scheduler scheduler = Schedulers.io();
        Observable<HttpResponse<Object>> httpResponseObservable = observable.subscribeOn(scheduler).observeOn(scheduler);
        Objects.requireNonNull(httpResponseObservable, "source is null");
        httpResponseObservable.subscribe(new Observer<HttpResponse<Object>>() {

            @Override
            public void onError(Throwable e) {
                // getMessage() can be null, in which case the log reads "onErrornull".
                Log.d("归因上报", "onError" + e.getMessage());
            }

            @Override
            public void onNext(HttpResponse<Object> stringHttpResponse) {
                Log.d("归因上报", "onNext");
            }

            @Override
            public void onComplete() {
                Log.d("归因上报", "onComplete");
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                Log.d("归因上报", "onSubscribe");
            }
        });
    }

    public interface ApiService {

        /**
         * The leading slash makes Retrofit resolve this path from the host root, replacing any
         * path in the base URL.
         */
        @POST("/api/v1/shop/push/saveEvent")
        Observable<HttpResponse<Object>> logEvent(@Body PushRequestBody requestBody);
    }
}

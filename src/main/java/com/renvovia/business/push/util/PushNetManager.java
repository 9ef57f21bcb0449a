package com.renvovia.business.push.util;

import al.a_2;

import android.support.v4.media.e_2;
import android.util.Log;

import com.renvovia.business.push.body.PushRequestBody;
import com.renvovia.common.net.RetrofitHelper;
import com.renvovia.common.net.model.HttpResponse;

import io.reactivex.rxjava3.core.Scheduler;

import java.util.Objects;

import tk.l_2;
import tk.p_2;

import zl.o_2;

public final class PushNetManager {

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


    public static void logEvent2(PushRequestBody requestBody) {
        l_2<HttpResponse<Object>> observable = RetrofitHelper.Holder.INSTANCE.retrofit.create(ApiService.class).logEvent(requestBody);
        Scheduler scheduler = a_2.b;
        l_2<HttpResponse<Object>> httpResponseObservable = observable.j(scheduler).g(scheduler);
        Objects.requireNonNull(httpResponseObservable, "source is null");
        httpResponseObservable.subscribe(new p_2<HttpResponse<Object>>() {

            @Override
            public void onError(Throwable e) {
                Log.d("归因上报", e_2.e("onError").append(e.getMessage()).toString());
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
            public void onSubscribe(io.reactivex.rxjava3.disposables.c_2 disposable) {
                Log.d("归因上报", "onSubscribe");
            }
        });
    }

    public interface ApiService {

        @o_2("/api/v1/shop/push/saveEvent")
        l_2<HttpResponse<Object>> logEvent(@zl.a_2 PushRequestBody requestBody);
    }
}

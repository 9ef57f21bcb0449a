/*
 * Sends an attribution request body to the event report endpoint through the shared Retrofit
 * instance. The response is mapped through a ResponseMapper, wrapped in a retry-when operator,
 * moved onto the IO scheduler and subscribed with a logging observer, so the call returns at once.
 */
package com.renvovia.business.attribute.util;

import com.renvovia.business.attribute.body.AttributeRequestBody;
import com.renvovia.common.net.RetrofitHelper;
import com.renvovia.common.net.model.HttpResponse;

import retrofit2.http.Body;
import retrofit2.http.POST;

import io.reactivex.rxjava3.internal.operators.observable.ObservableRetryWhen;
import io.reactivex.rxjava3.core.Scheduler;

import java.util.Objects;

import mapper.ResponseMapper;

import io.reactivex.rxjava3.core.Observable;

import al.IoScheduler;

public final class AttributeNetManager {
    public static volatile AttributeNetManager instance = null;

    public final void reportAttribution(AttributeRequestBody body) {
        // state handed to the retry handler
        final int[] i = {0};
        Observable request = RetrofitHelper.Holder.INSTANCE.retrofit.create(ApiService.class)
                .logEvent(body)
                .flatMap(new ResponseMapper(10), false);
        // Resubscribes to the whole request chain whenever the handler signals a retry, so each
        // retry issues a fresh POST.
        Observable retried = new ObservableRetryWhen(request, new RetryWithDelay(this, i, 0));
        Scheduler scheduler = IoScheduler.scheduler;
        // Both subscription and delivery use the same IO scheduler, so the observer's logging also
        // runs off the main thread.
        Observable scheduled = retried
                .subscribeOn(scheduler)
                .observeOn(scheduler);
        Objects.requireNonNull(scheduled, "source is null");
        scheduled.subscribe(new AttributeReportSubscriber());
    }

    public interface ApiService {
        @POST("/api/buyer/ug/app/eventreport")
        Observable<HttpResponse<Object>> logEvent(@Body AttributeRequestBody body);
    }

}

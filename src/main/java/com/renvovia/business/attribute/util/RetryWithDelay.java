/*
 * Retry policy for attribution requests used with retryWhen. It allows up to three retries,
 * waiting 1, 2, then 3 seconds, and passes the error on after that. Both modes share the retries
 * array, so the count lives across all errors of one report.
 */
package com.renvovia.business.attribute.util;

import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;

import app.rx.functions.Function5;

/**
 * Mode 0 maps each item of the incoming Observable through a mode-1 instance; mode 1 decides per
 * error whether to retry.
 */
public final class RetryWithDelay implements Function5 {
    public final int mode;
    /** The reporter or net manager whose request is retried. */
    public final Object manager;
    /**
     * The count, at index 0, of retries already scheduled; it is shared with the mode-1 instances
     * created below.
     */
    public final int[] retries;

    public RetryWithDelay(Object attributeReporter, int[] retryCounts, int retryMode) {
        this.mode = retryMode;
        this.manager = attributeReporter;
        this.retries = retryCounts;
    }

    @Override
    public final Object apply(Object obj) {
        int mode = this.mode;
        Object attributeReporter = this.manager;
        int[] retryCounts = this.retries;
        switch (mode) {
            case 0:
                Observable apiCall = (Observable) obj;
                // Each error that retryWhen emits is turned into either a timer or an error by a
                // mode-1 instance that holds the same counter.
                return apiCall.flatMap(new RetryWithDelay(attributeReporter, retryCounts, 1), false);
            default:
                Throwable error = (Throwable) obj;
                // 最多重试3次
                if (retryCounts[0] < 3) {
                    // The delay equals the new count: the first error waits 1 s, the second 2 s
                    // and the third 3 s. The fourth finds the count at 3 and fails.
                    retryCounts[0] = retryCounts[0] + 1;
                    TimeUnit unit = TimeUnit.SECONDS;
                    Scheduler scheduler = Schedulers.computation();
                    Objects.requireNonNull(unit, "unit is null");
                    Objects.requireNonNull(scheduler, "scheduler is null");
                    // The timer's single emission tells retryWhen to resubscribe the request.
                    return Observable.timer(retryCounts[0], unit, scheduler);
                }
                // An error from the handler ends retrying and reaches the subscriber's onError.
                return Observable.error(error);
        }
    }
}

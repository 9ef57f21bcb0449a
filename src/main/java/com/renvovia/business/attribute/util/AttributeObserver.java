/*
 * Rx observer with two roles chosen by mode. It is either the end subscriber for attribution
 * reports, which only logs, or a wrapper that turns a stream of Retrofit Responses into Result
 * items for a downstream Observer.
 */
package com.renvovia.business.attribute.util;

import android.util.Log;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.exceptions.CompositeException;

import io.reactivex.rxjava3.core.Observer;

import retrofit2.Response;

import retrofit2.adapter.rxjava3.Result;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.exceptions.Exceptions;

/**
 * Mode 0 only logs each callback under its log tag; any other mode forwards to a downstream
 * Observer, wrapping values and errors in Result items.
 */
public final class AttributeObserver implements Observer {
    public final int mode;
    public final Object downstream;


    public AttributeObserver (Object downstream, int mode) {
        this.mode = mode;
        this.downstream = downstream;
    }

    @Override
    public final void onComplete() {
        switch (mode) {
            case 0:
                Log.d("归因上报", "onComplete");
                break;
            // Passes completion straight through; the cast assumes a non-zero mode was built with
            // an Observer.
            default:
                ((Observer) downstream).onComplete();
        }
    }

    @Override
    public final void onError(Throwable e) {
        switch (mode) {
            case 0:
                Log.d("归因上报", "onError" + e.getMessage());
                break;
            // A failure becomes a normal Result.error item followed by onComplete, so downstream
            // sees errors as data and never gets onError for them.
            default:
                Observer observer = (Observer) this.downstream;
                try {
                    if (e == null) {
                        throw new NullPointerException("error == null");
                    }
                    observer.onNext(Result.error(e));
                } catch (Throwable failure) {
                    try {
                        observer.onError(failure);
                    } catch (Throwable secondFailure) {
                        // If onError also throws, fatal errors are rethrown and the rest are sent
                        // together to the global RxJava handler.
                        Exceptions.throwIfFatal(secondFailure);
                        RxJavaPlugins.onError(new CompositeException(failure, secondFailure));
                    }
                    break;
                }
                observer.onComplete();
                break;
        }
    }

    @Override
    public final void onNext(Object obj) {
        switch (mode) {
            case 0:
                Log.d("归因上报", "onNext");
                break;
            default:
                // The cast requires Response items; anything else throws ClassCastException.
                Response response = (Response) obj;
                Observer observer = (Observer) this.downstream;
                if (response != null) {
                    observer.onNext(Result.response(response));
                } else {
                    // A null response is thrown rather than forwarded, since Result.response needs
                    // a real Response.
                    throw new NullPointerException("response == null");
                }


        }
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        switch (mode) {
            case 0:
                Log.d("归因上报", "onSubscribe");
                break;
            default:
                ((Observer) this.downstream).onSubscribe(disposable);

        }
    }
}

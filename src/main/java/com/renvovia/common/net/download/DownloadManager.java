/*
 * Downloads a file by URL through Retrofit and RxJava. Constructing DownloadManager builds the
 * shared static Retrofit with an OkHttp client that carries a DownloadInterceptor; download2 then
 * uses it to stream the response body to a FileCallback. An instance must be constructed before
 * download2 is called, because retrofit is only assigned in the constructor.
 */
package com.renvovia.common.net.download;

import appcontext.AppContextHolder;
import appcontext.AppContextProvider;


import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.operators.observable.ObservableObserveOn;
import io.reactivex.rxjava3.internal.operators.observable.ObservableDoOnEach;

import al.IoScheduler;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import retrofit2.Retrofit;

import io.reactivex.rxjava3.core.Observable;

import xh.FileCallback;

import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;

import yd.DownloadInterceptor;

import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public final class DownloadManager {

    public static DownloadManager instance;
    public static Retrofit retrofit;

    public DownloadManager() {
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .addInterceptor(new DownloadInterceptor())
                .connectTimeout(20, TimeUnit.SECONDS).build();

        Retrofit.Builder builder = new Retrofit.Builder();
        Objects.requireNonNull(okHttpClient, "client == null");
        builder.client(okHttpClient);
        builder.addCallAdapterFactory(RxJava3CallAdapterFactory.create());
        builder.baseUrl(AppContextHolder.getBaseUrl());
        retrofit = builder.build();
    }

    public interface ApiService {

        @GET
        @Streaming
        Observable<ResponseBody> download(@Url String url);
    }

    public static void download2(String url, FileCallback fileCallback) {

        Observable observable = retrofit.create(ApiService.class)
                .download(url)
                .subscribeOn(IoScheduler.scheduler)
                .observeOn(IoScheduler.scheduler);
        // Each emitted body goes to fileCallback.saveFile before the DownLoadObserver sees it;
        // errors and completion are left to the observer.
        new ObservableDoOnEach<>(observable, fileCallback::saveFile, Functions.emptyConsumer(), Functions.EMPTY_ACTION, Functions.EMPTY_ACTION)
                .subscribe(new DownLoadObserver(AppContextProvider.getErrorHandlerConfig(), fileCallback));
    }
}

package com.renvovia.common.net.download;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import http.RequestInterceptor;

import io.reactivex.rxjava3.core.Observable;
import rx.ReactiveScheduler;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import retrofit2.r0_2;
import retrofit2.s0_2;

import app.AppContextProvider;

import adapter.RxCallAdapterFactory;

import functions.Functions;

public final class FileDownloader {

    /**
     * Set only by the constructor, and replaced by each new instance. download2 needs an instance
     * to have been built first.
     */
    public static s0_2 retrofit;
    public static FileDownloader instance;


    public FileDownloader() {

        // Waits 20 seconds for a connection.
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new RequestInterceptor())
                .connectTimeout(20, TimeUnit.SECONDS)
                .build();

        r0_2 builder = new r0_2();
        // Fails fast with a clear message instead of later inside the builder.
        Objects.requireNonNull(client, "client == null");
        builder.b = client;
        RxCallAdapterFactory adapterFactory = new RxCallAdapterFactory();
        builder.e.add(adapterFactory);
        builder.b(AppContextProvider.baseUrl);
        retrofit = builder.c();
    }


    /** The downloader, built on first use; building it sets up the retrofit that download2 uses. */
    public static FileDownloader getInstance() {
        if (instance == null) {
            instance = new FileDownloader();
        }
        return instance;
    }

    /** Downloads {@code url} through download2. */
    public void download(String url, DownLoadListener listener) {
        download2(url, listener);
    }

    /**
     * Downloads {@code url} and reports data and failures to {@code listener}.
     */
    public static void download2(String url, DownLoadListener listener) {
        Observable<ResponseBody> call = retrofit.b(DownloadManager.ApiService.class).download(url);
        ReactiveScheduler scheduler = io.reactivex.rxjava3.schedulers.Schedulers.io();
        call.o(scheduler).m(scheduler)
                .d(responseBody -> {
                    if (listener != null) {
                        listener.onData(responseBody);
                    }
                }, Functions.EMPTY_CONSUMER, Functions.EMPTY_ACTION, Functions.EMPTY_ACTION)
                .subscribe(new DownLoadObserver(AppContextProvider.getErrorHandlerConfig(), listener));

    }


}

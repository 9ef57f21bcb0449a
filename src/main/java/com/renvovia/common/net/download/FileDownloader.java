/*
 * Builds one Retrofit client for downloads and starts downloads that write the body to the
 * listener's file on an IO thread, then report to the listener. The constructor stores the client
 * in the static retrofit field, so a FileDownloader must exist (through getInstance) before the
 * static download2 is called.
 */
package com.renvovia.common.net.download;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import yd.DownloadInterceptor;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;

import appcontext.AppContextProvider;



public final class FileDownloader {

    public static Retrofit retrofit;
    public static FileDownloader instance;


    public FileDownloader() {

        // Every response passes through DownloadInterceptor; only the connect timeout, 20 seconds,
        // is set here.
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new DownloadInterceptor())
                .connectTimeout(20, TimeUnit.SECONDS)
                .build();

        Retrofit.Builder builder = new Retrofit.Builder();
        Objects.requireNonNull(client, "client == null");
        builder.client(client);
        builder.addCallAdapterFactory(RxJava3CallAdapterFactory.create());
        builder.baseUrl(AppContextProvider.baseUrl);
        retrofit = builder.build();
    }


    /** The downloader, built on first use; building it sets up the retrofit that download2 uses. */
    public static FileDownloader getInstance() {
        // Each constructor call replaces the static retrofit, so only the first call here builds a
        // client.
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
     * Downloads {@code url} into the listener's file, then reports data and failures to {@code listener}.
     */
    public static void download2(String url, DownLoadListener listener) {
        Observable<ResponseBody> call = retrofit.create(DownloadManager.ApiService.class).download(url);
        Scheduler scheduler = io.reactivex.rxjava3.schedulers.Schedulers.io();
        // Both subscription and delivery use the IO scheduler, so saveFile and the listener
        // callbacks all run off the main thread.
        call.subscribeOn(scheduler).observeOn(scheduler)
                .doOnNext(responseBody -> {
                    // If saveFile throws IOException, RxJava passes it to the observer's onError,
                    // which ends in listener.onFailure instead of onData.
                    if (listener != null) {
                        listener.saveFile(responseBody);
                    }
                })
                .subscribe(new DownLoadObserver(AppContextProvider.getErrorHandlerConfig(), listener));

    }


}

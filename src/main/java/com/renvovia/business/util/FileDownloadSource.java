package com.renvovia.business.util;

import android.content.Context;
import android.util.Pair;

import java.io.File;
import java.util.concurrent.ExecutionException;

import app.image.ImageLoader;
import app.reactive.ObservableEmitter;
import app.reactive.ResultSubscriber;
import app.reactive.SingleEmitterWrapper;
import app.reactive.SingleSubscriber;

/**
 * Downloads one url and emits it as a (url, File) pair or as a single File.
 */
public final class FileDownloadSource implements ResultSubscriber, SingleSubscriber {

    public final int mode;

    public final String url;

    public final Context context;

    public FileDownloadSource(Context context,int mode, String url) {
        this.mode = mode;
        this.url = url;
        this.context = context;
    }

    @Override
    public final void subscribeObservable(ObservableEmitter emitter) {
        // Mode 0, mode 2 and every other mode behave identically.
        switch (this.mode) {
            case 0:
                try {
                    Context context = this.context;
                    String str = this.url;
                    // get() blocks the calling thread until the download finishes.
                    Pair localFileDownloadedPair = new Pair(str, (File)ImageLoader.getInstance().downloadFile(context, str).get());
                    emitter.onNext(localFileDownloadedPair);
                } catch (Exception e) {

                }
                // Any download error is swallowed, so subscribers see completion with no item
                // emitted.
                emitter.onComplete();
                return;
            default: {
                try {
                    Context context = this.context;
                    String str = this.url;
                    Pair localFileDownloadedPair = new Pair(str, (File) ImageLoader.getInstance().downloadFile(context, str).get());
                    emitter.onNext(localFileDownloadedPair);
                } catch (Exception e) {

                }
                emitter.onComplete();
                return;
            }
        }
        }


    /**
     * This constructor always sets mode 2.
     */
    public FileDownloadSource(Context context, String url) {
        this.mode = 2;
        this.context = context;
        this.url = url;
    }

    @Override
    public final void subscribeSingle(SingleEmitterWrapper mSingleEmitterWrapper) throws InterruptedException, ExecutionException {
        // Download errors are thrown from here rather than reported through the emitter.
        File file = (File)ImageLoader.getInstance().downloadFile(this.context, this.url).get();
        mSingleEmitterWrapper.onSuccess(file);
    }

}

/*
 * Rx sources that download one URL through ImageLoader and block until the file is ready. As an
 * ObservableOnSubscribe it emits a (url, file) pair and then completes. Download errors are
 * swallowed, so a failure gives a completed stream with no item. As a SingleOnSubscribe it emits
 * the file, or lets the exception fail the Single. Both switch branches of the Observable path run
 * the same steps, whatever the mode.
 */
package com.renvovia.business.util;

import android.content.Context;
import android.util.Pair;

import java.io.File;
import java.util.concurrent.ExecutionException;

import image.ImageLoader;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleOnSubscribe;

public final class FileDownloadSource implements ObservableOnSubscribe<Object>, SingleOnSubscribe<File> {

    /**
     * Picks the switch branch in subscribe(ObservableEmitter). The two-argument constructor sets
     * it to 2, which takes the default branch.
     */
    public final int mode;

    public final String url;

    public final Context context;

    public FileDownloadSource(Context context,int mode, String url) {
        this.mode = mode;
        this.url = url;
        this.context = context;
    }

    @Override
    public final void subscribe(ObservableEmitter<Object> emitter) {
        switch (this.mode) {
            case 0:
                try {
                    Context context = this.context;
                    String str = this.url;
                    // get() blocks the subscribing thread until the download finishes. The url is
                    // the pair's first element, and consumers use it to tell the images apart.
                    Pair localFileDownloadedPair = new Pair(str, (File)ImageLoader.getInstance().download(context, str).get());
                    emitter.onNext(localFileDownloadedPair);
                } catch (Exception e) {

                }
                // Runs after both success and failure, so an error never reaches onError on this
                // path.
                emitter.onComplete();
                return;
            default: {
                try {
                    Context context = this.context;
                    String str = this.url;
                    Pair localFileDownloadedPair = new Pair(str, (File) ImageLoader.getInstance().download(context, str).get());
                    emitter.onNext(localFileDownloadedPair);
                } catch (Exception e) {

                }
                emitter.onComplete();
                return;
            }
        }
        }


    public FileDownloadSource(Context context, String url) {
        this.mode = 2;
        this.context = context;
        this.url = url;
    }

    @Override
    public final void subscribe(SingleEmitter<File> mSingleEmitterWrapper) throws InterruptedException, ExecutionException {
        // Exceptions from get() propagate out of subscribe, and RxJava delivers them to the
        // Single's onError.
        File file = (File)ImageLoader.getInstance().download(this.context, this.url).get();
        mSingleEmitterWrapper.onSuccess(file);
    }

}

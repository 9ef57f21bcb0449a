/*
 * Collects two downloaded images into a shared two-slot array and shares them to Instagram Stories
 * once the stream completes. onNext puts each (key, file) pair into slot 0 or slot 1 by comparing
 * its key with firstImageKey and secondImageKey. Other objects and other keys are ignored.
 * onComplete then passes both slots to ShareHelper.shareToInstagram and reports true to the
 * callback.
 */
package com.renvovia.business.util;

import android.content.Context;
import android.util.Pair;

import java.io.File;
import java.util.Objects;

import app.callback.ResultListener;
import app.error.ErrorHandlerConfig;
import app.error.ErrorSubscriber;
import com.renvovia.business.jsbridge.BooleanResultCallback;

public final class InstagramImageShareObserver extends ErrorSubscriber {
    /**
     * Needs at least two slots. A slot that no pair fills keeps whatever the caller put in it when
     * onComplete shares.
     */
    public final File[] imageFiles;

    /**
     * Declared as ResultListener, but the constructor only accepts a BooleanResultCallback, which
     * is what onComplete casts it back to.
     */
    public final ResultListener callback;

    public final String firstImageKey;

    public final Context context;
    public final String shareText;
    public final String shareTag;
    public final String secondImageKey;

    public InstagramImageShareObserver(ErrorHandlerConfig errorHandlerConfig, String firstImageKey, File[] imageFiles,
            String secondImageKey, Context context, String shareText, String shareTag,
            BooleanResultCallback callback) {
        super(errorHandlerConfig);
        this.firstImageKey = firstImageKey;
        this.imageFiles = imageFiles;
        this.secondImageKey = secondImageKey;
        this.context = context;
        this.shareText = shareText;
        this.shareTag = shareTag;
        this.callback = callback;
    }

    @Override
    public final void onComplete() {
        // The superclass completion runs before the share and before the callback.
        super.onComplete();
        Context context = this.context;
        File[] files = this.imageFiles;
        ShareHelper.shareToInstagram(context, "InstagramStories", "image/*", files[0], files[1], this.shareText,
                this.shareTag);
        ((BooleanResultCallback) this.callback).onResult(true);
    }

    public final void onNext(Object obj) {
        if (obj instanceof Pair) {
            Pair pair = (Pair) obj;
            String imageKey = (String) pair.first;
            // If both keys are equal, the first slot takes the file, and the second slot is never
            // filled from that key.
            boolean isFirstKey = Objects.equals(imageKey, this.firstImageKey);
            File[] files = this.imageFiles;
            if (isFirstKey) {
                files[0] = (File) pair.second;
            } else if (Objects.equals(imageKey, this.secondImageKey)) {
                files[1] = (File) pair.second;
            }
        }
    }
}

/*
 * Download listener for a video saved as shareVideo.mp4. When data arrives it points slot 0 of the
 * shared array at that file, shares it with slot 1 to Instagram Stories, and reports true. On
 * failure it does nothing, so the callback is not called.
 */
package com.renvovia.business.util;

import android.content.Context;

import java.io.File;

import app.callback.ResultListener;
import com.renvovia.business.jsbridge.BooleanResultCallback;
import com.renvovia.common.net.download.DownLoadListener;

public final class InstagramVideoShareObserver extends DownLoadListener {
    public final File[] videoFiles;
    public final String directory;

    public final Context context;
    public final String shareText;
    public final String shareTag;
    public final ResultListener callback;

    public InstagramVideoShareObserver(String url, File[] files, String directory, Context context, String shareText,
                                       String shareTag, BooleanResultCallback callback) {
        super(url, "shareVideo.mp4");
        this.videoFiles = files;
        this.directory = directory;
        this.context = context;
        this.shareText = shareText;
        this.shareTag = shareTag;
        this.callback = callback;
    }

    @Override
    public final void onData(Object file) {
        // The argument is ignored and the path is rebuilt from directory and the fixed name given
        // to the superclass. This matches the download only if directory is the folder it was
        // written to.
        this.videoFiles[0] = new File(this.directory, "shareVideo.mp4");
        ShareHelper.shareToInstagram(this.context, "InstagramStories", "video/*", this.videoFiles[0],
                this.videoFiles[1], this.shareText,
                this.shareTag);
        ((BooleanResultCallback) this.callback).onResult(true);
    }

    @Override
    public final void onFailure() {
    }
}

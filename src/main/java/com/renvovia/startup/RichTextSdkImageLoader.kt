/*
 * Adapts the app's ImageLoader and helpers to the rich-text image loader interface. Plain image
 * views load directly, drawable downloads go through RichTextDrawableLoadListener, and dp values
 * are converted against the application. Fast-click checks are delegated to DeviceUtils.
 */
package com.renvovia.startup

import android.content.Context
import android.widget.ImageView
import appcontext.AppContextProvider
import com.google.firebase.crashlytics.internal.common.AppHelpers
import app.util2.DeviceUtils
import image.ImageLoader
import imageloader.AccountSelectCallback as DownloadCallback
import imageloader.ImageLoader as RichTextImageLoader

class RichTextSdkImageLoader : RichTextImageLoader {
    override fun loadImage(imageView: ImageView, url: String) {
                ImageLoader.getInstance().loadImage(imageView, url)
    }

    override fun downloadDrawable(context: Context, url: String?, callBack: DownloadCallback) {
                // callBack must be a RichTextCallback, since the listener casts it on success.
                ImageLoader.getInstance().loadDrawable(context, url, RichTextDrawableLoadListener(callBack))
    }

    override fun dp2px(value: Int): Int {
                return AppHelpers.dpToPx(AppContextProvider.getApplication(), value)
    }

    override fun isFastClick(): Boolean {
                // A second click within one second counts as fast.
                return DeviceUtils.isRateLimitedOneSecond()
    }
}

package com.renvovia.startup

import android.graphics.drawable.Drawable
import android.widget.TextView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import imageload.ImageLoadListener
import com.bumptech.glide.request.target.Target as GlideTarget
import imageloader.AccountSelectCallback as DownloadCallback
import app.richtext2.TextViewImageGetter as ImageGetter
import app.richtext2.ImageLoadCallback as RichTextCallback

class RichTextDrawableLoadListener(private val callBack: DownloadCallback) : ImageLoadListener {
    override fun onSuccess(resource: Drawable?, model: Any?, target: GlideTarget<*>?, dataSource: DataSource?, isFirstResource: Boolean) {
                // callBack must be a RichTextCallback; the cast throws otherwise.
                val richTextCallback = callBack as RichTextCallback
                // A null resource leaves the drawable and the text unchanged.
                if (resource != null) {
                    val urlDrawable = richTextCallback.getDrawable()
                    //4: addLevel
                    //android:level
                    urlDrawable.addLevel(1, 1, resource)
                    val imageGetter: ImageGetter = richTextCallback.getGetter()
                    // Here size holds getPadding() and padding holds getSize(); the branches below
                    // use these local values.
                    val size: Int = imageGetter.getPadding()
                    val padding: Int = imageGetter.getSize()
                    // Both positive: fixed bounds. Any other mix, including negatives, falls
                    // through to the intrinsic size.
                    if (size > 0 && padding > 0) {
                        urlDrawable.setBounds(0, 0, size, padding)
                    } else if (padding > 0 && size == 0) {
                        // Width keeps the aspect ratio; e.g. a 200x100 image with padding 50 gives
                        // width 100.
                        val ratio: Float =
                            resource.getIntrinsicWidth() * padding * 1f / resource.getIntrinsicHeight()
                        urlDrawable.setBounds(0, 0, ratio.toInt(), padding)
                    } else if (size > 0 && padding == 0) {
                        // Height keeps the aspect ratio; e.g. a 200x100 image with size 80 gives
                        // height 40.
                        val ratio: Float =
                            resource.getIntrinsicHeight() * size * 1f / resource.getIntrinsicWidth()
                        urlDrawable.setBounds(0, 0, imageGetter.getPadding(), ratio.toInt())
                    } else {
                        urlDrawable.setBounds(0, 0, resource.getIntrinsicWidth(), resource.getIntrinsicHeight())
                    }
                    //3刷新显示
                    urlDrawable.setLevel(1)
                    val textView: TextView = richTextCallback.getTextView()
                    // Re-setting the same text makes the TextView lay out again with the new
                    // bounds.
                    textView.setText(textView.getText())
                }
    }

    /**
     * A failed load changes nothing; the drawable keeps its earlier state.
     */
    override fun onFail(
        e: GlideException?,
        model: Any?,
        target: GlideTarget<*>?,
        isFirstResource: Boolean,
    ) {
            }
}

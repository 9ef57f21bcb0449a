/*
 * Glide listener that puts a downloaded image into the rich-text callback's drawable and refreshes
 * the TextView that shows it. On success, the callback is cast to the rich-text ImageLoadCallback
 * and the image is added as level 1 of its drawable. The bounds come from the getter's padding and
 * size values, and one side is scaled by the aspect ratio when the other is zero. The drawable is
 * then switched to level 1. Failures are ignored.
 */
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
                // The cast throws ClassCastException if the callback is not a RichTextCallback.
                val richTextCallback = callBack as RichTextCallback
                // A null resource leaves the drawable and the text as they were.
                if (resource != null) {
                    val urlDrawable = richTextCallback.getDrawable()
                    //4: addLevel
                    //android:level
                    urlDrawable.addLevel(1, 1, resource)
                    val imageGetter: ImageGetter = richTextCallback.getGetter()
                    // Here width holds getPadding() and height holds getSize(); the branches below
                    // use these local values.
                    val width: Int = imageGetter.getPadding()
                    val height: Int = imageGetter.getSize()
                    if (width > 0 && height > 0) {
                        urlDrawable.setBounds(0, 0, width, height)
                    } else if (height > 0 && width == 0) {
                        // Width keeps the aspect ratio; e.g. a 200x100 image with height 50 gives
                        // width 100.
                        val ratio: Float =
                            resource.getIntrinsicWidth() * height * 1f / resource.getIntrinsicHeight()
                        // toInt truncates; a 200x150 image with height 50 gives 66.67, so the
                        // width becomes 66.
                        urlDrawable.setBounds(0, 0, ratio.toInt(), height)
                    } else if (width > 0 && height == 0) {
                        // Height keeps the aspect ratio; e.g. a 200x100 image with width 80 gives
                        // height 40.
                        val ratio: Float =
                            resource.getIntrinsicHeight() * width * 1f / resource.getIntrinsicWidth()
                        urlDrawable.setBounds(0, 0, imageGetter.getPadding(), ratio.toInt())
                    } else {
                        // Reached when both values are zero or either is negative; the image keeps
                        // its intrinsic size.
                        urlDrawable.setBounds(0, 0, resource.getIntrinsicWidth(), resource.getIntrinsicHeight())
                    }
                    //3刷新显示
                    urlDrawable.setLevel(1)
                    val textView: TextView = richTextCallback.getTextView()
                    // Setting the same text again makes the TextView redraw, so the new level and
                    // bounds show.
                    textView.setText(textView.getText())
                }
    }

    override fun onFail(
        e: GlideException?,
        model: Any?,
        target: GlideTarget<*>?,
        isFirstResource: Boolean,
    ) {
            }
}

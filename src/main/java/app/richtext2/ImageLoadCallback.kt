package app.richtext2

import android.graphics.drawable.LevelListDrawable
import android.widget.TextView
import imageloader.AccountSelectCallback

/**
 * One image of a rich text: the drawable already placed in the text, the getter that asked for
 * it (its size) and the text view to refresh once the image has loaded.
 */
class ImageLoadCallback(
    private val drawable: LevelListDrawable,
    private val getter: TextViewImageGetter,
    private val textView: TextView,
) : AccountSelectCallback {

    fun getDrawable(): LevelListDrawable = drawable

    fun getGetter(): TextViewImageGetter = getter

    fun getTextView(): TextView = textView
}

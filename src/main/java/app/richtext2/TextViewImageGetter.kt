/*
 * Answers each Html image request at once with an empty LevelListDrawable. It also asks
 * RichTextHelper's ability interface to download the source, passing an ImageLoadCallback built
 * from that drawable, this getter and the TextView.
 */
package app.richtext2

import android.graphics.drawable.Drawable
import android.graphics.drawable.LevelListDrawable
import android.text.Html
import android.widget.TextView
import app.richtext.RichTextHelper
import java.lang.ref.WeakReference

class TextViewImageGetter(
    textView: TextView,
    private val size: Int = 0
) : Html.ImageGetter {
    /**
     * Held weakly; once the TextView is collected no download starts, but an empty drawable is
     * still returned.
     */
    private val textViewRef = WeakReference(textView)

    override fun getDrawable(source: String?): Drawable? {
        val textView = textViewRef.get()
        val drawable: LevelListDrawable = LevelListDrawable()
        if (null != textView) {
            val context = textView.context
            RichTextHelper.abilityInterface.downloadDrawable(
                context,
                source,
                ImageLoadCallback(drawable, this, textView)
            )
        }
        return drawable
    }

    private val padding = 0;

    fun getSize(): Int = size

    fun getPadding(): Int = padding
}

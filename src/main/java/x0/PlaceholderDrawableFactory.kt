package x0

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable

/** The goods image placeholder mark, drawn as one solid shape on the card's grey placeholder. */
object PlaceholderDrawableFactory {

    @JvmStatic
    fun create(): Drawable = GradientDrawable().apply { setColor(0xFFE0E0E0.toInt()) }
}

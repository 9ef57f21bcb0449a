package com.renvovia.android.infrastructure.component.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide

/**
 * A small button of an icon and an optional text, laid over the goods banner (for example the
 * wear-with entry).
 */
class UucPicButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val iconView = ImageView(context)
    private val textView = TextView(context)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        val iconSize = (24 * resources.displayMetrics.density).toInt()
        addView(iconView, LayoutParams(iconSize, iconSize))
        addView(textView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    /** Loads the icon from its URL; an empty text leaves only the icon. */
    fun setIconAndText(icon: String?, text: String?) {
        Glide.with(this).load(icon).into(iconView)
        textView.text = text
        textView.visibility = if (text.isNullOrEmpty()) GONE else VISIBLE
    }
}

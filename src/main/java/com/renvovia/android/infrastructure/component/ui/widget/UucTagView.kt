package com.renvovia.android.infrastructure.component.ui.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import com.google.firebase.crashlytics.internal.common.AppHelpers

/**
 * A small one-line text tag on a goods card, on a rounded background of the tag's colour.
 */
class UucTagView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)
        gravity = Gravity.CENTER
        maxLines = 1
        val hp = AppHelpers.dpToPx(context, 4)
        setPadding(hp, 0, hp, 0)
        includeFontPadding = false
    }

    /** Fills the tag with a colour given as text ("#RRGGBB"); an unreadable colour leaves it bare. */
    fun setTagBackground(color: String) {
        val value = runCatching { Color.parseColor(color) }.getOrNull() ?: return
        background = GradientDrawable().apply {
            setColor(value)
            cornerRadius = AppHelpers.dpToPx(context, 2).toFloat()
        }
    }
}

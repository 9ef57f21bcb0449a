package com.renvovia.business.widget.components

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView

/**
 * A text view whose text starts at its top (start) edge, so a wrapped item of a list lines up
 * with the row's top whatever the row's height.
 */
class TopGravityTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle,
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        gravity = Gravity.TOP or Gravity.START
    }
}

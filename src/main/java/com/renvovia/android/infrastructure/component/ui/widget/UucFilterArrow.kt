package com.renvovia.android.infrastructure.component.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.renvovia.android.infrastructure.component.ui.R

/**
 * The arrow of a filter entry: points down, and up while selected (its filter expanded).
 */
class UucFilterArrow @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatImageView(context, attrs, defStyleAttr) {

    init {
        setImageResource(R.drawable.arrow_filter_down)
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        setImageResource(if (selected) R.drawable.arrow_filter_up else R.drawable.arrow_filter_down)
    }
}

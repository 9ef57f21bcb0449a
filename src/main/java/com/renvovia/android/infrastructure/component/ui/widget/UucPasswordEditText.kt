package com.renvovia.android.infrastructure.component.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/** The box the one-time code is typed into; it keeps the listener its screen hands it. */
class UucPasswordEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatEditText(context, attrs) {

    private var onTextChangeListener: WidgetMarker? = null

    fun setOnTextChangeListener(listener: WidgetMarker?) {
        onTextChangeListener = listener
    }
}

/*
 * Horizontal LinearLayout that centres its children vertically, with a 30 dp minimum height and 10
 * dp left and right padding, each converted to pixels for the current context.
 */
package com.renvovia.components.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import com.google.firebase.crashlytics.internal.common.AppHelpers

class LokiNextActionButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init{
        orientation = HORIZONTAL

        gravity = Gravity.CENTER_VERTICAL

        minimumHeight = AppHelpers.dpToPx(context, 30)

        setPadding(
            AppHelpers.dpToPx(context, 10),
            0,
            AppHelpers.dpToPx(context, 10),
            0
        )
    }
}

package com.renvovia.components.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import com.google.firebase.crashlytics.internal.common.f

class LokiNextActionButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init{
        orientation = HORIZONTAL

        gravity = Gravity.CENTER_VERTICAL

        minimumHeight = f.t(context, 30)

        // Horizontal padding only. The height comes from the content and the minimum height set
        // above.
        setPadding(
            f.t(context, 10),
            0,
            f.t(context, 10),
            0
        )
    }
}

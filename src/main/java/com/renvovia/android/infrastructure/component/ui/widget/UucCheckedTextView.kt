/*
 * Text view that fixes its look in code: 12sp centred text, a colour state list so the colour
 * follows the view's state, a drawable background, and 10dp side padding with none above or below.
 * These settings run after the superclass has read the XML attributes, so they replace any of the
 * same settings given in XML.
 */
package com.renvovia.android.infrastructure.component.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatTextView
import com.google.firebase.crashlytics.internal.common.AppHelpers
import com.renvovia.android.infrastructure.component.ui.R

class UucCheckedTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        gravity = Gravity.CENTER
        setTextColor(
            AppCompatResources.getColorStateList(
                context,
                R.color.ui_component_color_black_white,
            ),
        )
        setBackgroundResource(R.drawable.ui_component_round_broder_text)
        val hp = AppHelpers.dpToPx(context, 10)
        setPadding(hp, 0, hp, 0)
        includeFontPadding = false
    }

}

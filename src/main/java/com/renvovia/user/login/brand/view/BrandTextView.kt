/*
 * A text view styled to match the brand edit fields: black 12sp text, the brand hint colour, 10dp
 * side padding, a fixed 36dp height, vertical centring and the unfocused field background. The
 * optional editable attribute chooses between that background and a separate not-editable one.
 */
package com.renvovia.user.login.brand.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity

import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import com.google.firebase.crashlytics.internal.common.AppHelpers
import com.renvovia.user.R

class BrandTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    init {
        background = AppCompatResources.getDrawable(context, R.drawable.et_brand_un_focus_bg)
        setTextColor(Color.BLACK)
        setHintTextColor(ContextCompat.getColor(context, R.color.brand_text_hint_color))
        textSize = 12f
        gravity = Gravity.CENTER_VERTICAL
        setPadding(
            AppHelpers.dpToPx(context, 10),
            0,
            AppHelpers.dpToPx(context, 10),
            0,
        )
        // dpToPx converts 36dp for this screen's density; setHeight pins both minimum and maximum
        // height, so longer text cannot grow the view.
        val h = AppHelpers.dpToPx(context, 36)
        setHeight(h)

        attrs?.let {
            val ta = context.obtainStyledAttributes(it, R.styleable.BrandTextView)
            // editable defaults to true, so leaving it out keeps the unfocused background; false
            // switches to the not-editable drawable.
            background = if (ta.getBoolean(R.styleable.BrandTextView_editable, true)) {
                AppCompatResources.getDrawable(context, R.drawable.et_brand_un_focus_bg)
            } else {
                AppCompatResources.getDrawable(context, R.drawable.et_brand_un_change_bg)
            }
            ta.recycle()
        }
    }


}

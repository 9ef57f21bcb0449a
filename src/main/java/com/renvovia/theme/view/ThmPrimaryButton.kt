/*
 * Restyles a ThmButton as the primary variant: its init block finds the tv_text label and the
 * arrow, gives both the contrast text color, and sets the contrast background color resource as
 * the background; if either child is missing, the non-null lookup throws.
 */
package com.renvovia.theme.view

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.renvovia.theme.R

class ThmPrimaryButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ThmButton(context, attrs, defStyleAttr) {
    init {
        val primaryDrawable = ContextCompat.getDrawable(context, R.color.thm_contrast_background_color)
        val primaryColor = ContextCompat.getColor(context, R.color.thm_contrast_text_color)
        val textView: TextView = findViewById(R.id.tv_text)
        val arrow: ThmArrow = findViewById(R.id.arrow)
        textView.setTextColor(primaryColor)
        arrow.setColor(primaryColor)
        setBackground(primaryDrawable)
    }
}

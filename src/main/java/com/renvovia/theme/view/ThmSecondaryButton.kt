/*
 * Restyles a ThmButton as the secondary variant: the tv_text label and the arrow get the primary
 * text color, and the background becomes the white block with black border drawable, the same
 * steps ThmPrimaryButton takes with other resources.
 */
package com.renvovia.theme.view

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.renvovia.theme.R

class ThmSecondaryButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ThmButton(context, attrs, defStyleAttr) {
    init {
        val secondaryDrawable = ContextCompat.getDrawable(context, R.drawable.thm_white_block_with_black_border)
        val secondaryColor = ContextCompat.getColor(context, R.color.thm_primary_text_color)
        val textView: TextView = findViewById(R.id.tv_text)
        val arrow: ThmArrow = findViewById(R.id.arrow)
        textView.setTextColor(secondaryColor)
        arrow.setColor(secondaryColor)
        setBackground(secondaryDrawable)
    }
}

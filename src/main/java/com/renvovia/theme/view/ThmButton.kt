/*
 * A horizontal row holding a text label and a ThmArrow, set up from XML attributes. init reads all
 * the attributes and recycles the array. It then styles the text, gives the arrow the text colour
 * and chooses one of two width arrangements. setText changes only the label afterwards.
 */
package com.renvovia.theme.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StringRes
import com.renvovia.theme.R

open class ThmButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val textView: TextView

    init {
        LayoutInflater.from(context)
            .inflate(
                R.layout.thm_button, rootView as ViewGroup, true
            )

        gravity = Gravity.CENTER_VERTICAL

        textView = findViewById(
            R.id.tv_text
        )

        // The inflated layout must hold a ThmArrow with id arrow, because any other view type
        // there fails this cast.
        val arrow = findViewById<View>(R.id.arrow) as ThmArrow

        context.obtainStyledAttributes(
            attrs, R.styleable.ThmButton
        ).apply {
            val arrowLength = getDimensionPixelSize(
                R.styleable.ThmButton_thm_arrow_length,
                -1
            )
            val spaceWeight = getDimensionPixelSize(
                R.styleable.ThmButton_thm_space,
                -1
            )

            // Without thm_text_color the colour is 0, which is transparent, and the arrow gets
            // that colour too.
            val textColor = getColor(
                R.styleable.ThmButton_thm_text_color,
                0
            )
            val text = getText(
                R.styleable.ThmButton_thm_text
            )

            val textSize = getDimension(
                R.styleable.ThmButton_thm_text_size,
                0f
            )

            recycle()

            textView.text = text
            textView.setTextColor(textColor)
            // The size is applied in pixels because getDimension has already converted the XML
            // unit. Without the attribute the layout's own text size stays.
            if (textSize > 0) {
                textView.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX, textSize
                )
            }

            arrow.setColor(textColor)

            // A fixed arrow length takes precedence over thm_space. The arrow keeps that width,
            // and the label, at width 0 and weight 1, takes the rest of the row.
            if (arrowLength > 0) {
                arrow.layoutParams.also {
                    it.width = arrowLength
                }.let {
                    arrow.layoutParams = it
                }

                textView.width = 0
                (textView.layoutParams as LayoutParams).also {
                    it.weight = 1.0f
                }.let {
                    textView.layoutParams = it
                }
            } else if (spaceWeight > 0) {
                (textView.layoutParams as LayoutParams).also {
                    // Otherwise a positive thm_space swaps the roles: the label wraps its text and
                    // the arrow stretches over the leftover width. Only whether the value is
                    // positive matters here, and with neither attribute set the layout file's
                    // widths stand.
                    it.width = ViewGroup.LayoutParams.WRAP_CONTENT
                }.let {
                    textView.layoutParams = it
                }
                (arrow.layoutParams as LayoutParams).also {
                    it.width = 0
                    it.weight = 1.0f
                }.let {
                    arrow.layoutParams = it
                }
            }
        }
    }
    fun setText(@StringRes textRes: Int) {
        textView.setText(textRes)
    }

    fun setText(text: CharSequence) {
        textView.text = text
    }

}

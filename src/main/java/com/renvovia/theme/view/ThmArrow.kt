/*
 * A forward arrow inflated from a layout, whose arrow image and second view share one colour. That
 * colour comes from the thm_color attribute, or by default from the primary text colour.
 */
package com.renvovia.theme.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import com.renvovia.theme.R

class ThmArrow @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    private val arrowImage: ImageView
    private val clusterView: View

    init {
        LayoutInflater.from(context).inflate(R.layout.thm_arrow_forward, this, true)

        val defaultColor = ContextCompat.getColor(
            context, R.color.thm_primary_text_color
        )
        val color = context.obtainStyledAttributes(
            attrs, R.styleable.ThmArrow
        ).run {
            getColor(R.styleable.ThmArrow_thm_color, defaultColor).also { recycle() }
        }

        arrowImage = findViewById(R.id.iv_arrow)
        clusterView = findViewById(R.id.cluster)

        setColor(color)
    }

    fun setColor(@ColorInt color: Int) {
        // mutate gives this image its own drawable state, so tinting it does not recolour other
        // users of the same drawable resource.
        arrowImage.drawable.mutate().apply {
            setTint(color)
        }.let {
            arrowImage.setImageDrawable(it)
        }
        clusterView.setBackgroundColor(color)
    }
}

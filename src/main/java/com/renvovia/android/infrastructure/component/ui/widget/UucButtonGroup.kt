/*
 * A horizontal button strip drawn with a 1dp grey outline with rounded corners and 1dp grey lines
 * between its items. setButtons rebuilds the strip from a list of ButtonSpec, putting each title
 * and optional icon in a FrameLayout. Each FrameLayout takes an equal share of the width and shows
 * the theme's selectable background.
 */
package com.renvovia.android.infrastructure.component.ui.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.google.firebase.crashlytics.internal.common.AppHelpers

class UucButtonGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /**
     * Resource id of the theme's selectableItemBackground, resolved on first use and reused for
     * every item; it is 0 if the theme does not resolve it.
     */
    private val rippleDrawable by lazy {
        val ta =
            context.obtainStyledAttributes(intArrayOf(android.R.attr.selectableItemBackground))
        val resId = ta.getResourceId(0, 0)
        ta.recycle()
        resId
    }

    init {
        // Dividers are drawn only between children, so there is no line before the first item or
        // after the last.
        showDividers = SHOW_DIVIDER_MIDDLE
        val lineWidth = AppHelpers.dpToPx(context, 1)
        val lineColor = Color.parseColor("#FFD4D4D4")

        dividerDrawable = ShapeDrawable().apply {
            setIntrinsicWidth(lineWidth)
            paint.color = lineColor
        }

        dividerPadding

        background = GradientDrawable().apply {
            setStroke(lineWidth, lineColor)
            cornerRadii = floatArrayOf()
            // Assigned after cornerRadii, so the outline uses a single 10dp radius on all corners.
            cornerRadius = AppHelpers.dpToPx(context, 10).toFloat()
        }
    }

    fun setButtons(menu: List<ButtonSpec>) {
        // Clears earlier items, so each call replaces the strip; an empty list leaves only the
        // outline.
        removeAllViews()
        val gap = AppHelpers.dpToPx(context, 4)
        val size = AppHelpers.dpToPx(context,14)
        menu.forEach { spec ->
            val textView = TextView(context).apply {
                text = spec.title
                textSize = 12f
                setTextColor(Color.BLACK)
                spec.icon?.apply {
                    // The icon needs bounds before setCompoundDrawablesRelative, which draws it at
                    // the bounds it already has; here they are a 14dp square.
                    setBounds(0, 0, size, size)
                }
                setCompoundDrawablesRelative(spec.icon, null, null, null)
                gravity = Gravity.CENTER_VERTICAL
                compoundDrawablePadding = gap
            }

            // Width 0 with weight 1 gives each item an equal share of the strip; -1 is
            // MATCH_PARENT height.
            val item = LinearLayout.LayoutParams(0, -1, 1f)
            val clickableItemLayout = FrameLayout(context).apply {
                // setBackgroundResource with 0 removes the background, so items show no press
                // feedback if the attribute did not resolve.
                setBackgroundResource(rippleDrawable)
                addView(textView, FrameLayout.LayoutParams(-2, -1, Gravity.CENTER_HORIZONTAL))
            }
            addView(clickableItemLayout, item)
        }
    }

}

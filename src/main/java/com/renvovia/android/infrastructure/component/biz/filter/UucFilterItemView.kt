/*
 * Builds a horizontal filter chip in code: an optional icon, one line of text and an arrow.
 * Selection drives the text's selected state, which icon is loaded and how wide it is drawn, and
 * the arrow tint from the label font colour. The expanded state is kept in the arrow's own
 * selected flag and survives setSelected. Icons and labels are read only when setSelected or
 * setExpanded runs, so set them first.
 */
package com.renvovia.android.infrastructure.component.biz.filter

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import com.google.android.play.core.assetpacks.AppTextHelpers
import com.google.firebase.crashlytics.internal.common.AppHelpers
import com.renvovia.android.infrastructure.component.ui.widget.UucFilterArrow
import com.renvovia.business.body.common.LabelCommonBody
import com.renvovia.business.body.common.MediaCommonBody
import image.ImageLoader

/**
 * The generated overloads include the (Context, AttributeSet) constructor that XML inflation
 * calls.
 */
class UucFilterItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    private val iconView: ImageView
    internal val textView: TextView
    /**
     * Its selected flag is the chip's expanded state, read back in setSelected.
     */
    internal val arrow: UucFilterArrow

    /**
     * 12 dp in pixels, used as the icon height and as the arrow's width and height.
     */
    private val iconSize: Int

    /**
     * Read only in setSelected, so a new value shows on the next call.
     */
    var normalIcon: MediaCommonBody? = null
    var selectedIcon: MediaCommonBody? = null

    val spacing = 10.dp10Int
    val dividerHeight = 1.dp1Int

    fun setExpanded(isExpanded: Boolean) {
        arrow.isSelected = isExpanded
        updateArrowColor()
    }

    fun setText(text: String) {
        textView.text = text
    }

    init {
        // 12 dp on the left and right, no vertical padding.
        val padding = AppHelpers.dpToPx(context, 12)
        val vertical = 0.dp0Int
        setPadding(padding, vertical, padding, vertical)
        clipToPadding = false
        gravity = Gravity.CENTER_VERTICAL

        // icon View
        iconView = ImageView(context)
        iconSize = AppHelpers.dpToPx(context, 12)
        val iconParams = LayoutParams(LayoutParams.WRAP_CONTENT, iconSize)

        // Half the padding, so 6 dp between icon and text, and the same between text and arrow.
        iconParams.rightMargin = padding / 2
        iconView.layoutParams = iconParams
        addView(iconView)

        // text View
        textView = TextView(context).apply {
            textSize = 12.0F
            setTextColor(Color.BLACK)
            includeFontPadding = false
            isElegantTextHeight = true
            // Longer text is cut at 104 dp with an ending ellipsis.
            maxWidth = 104.dpInt
            maxLines = 1
            ellipsize = TextUtils.TruncateAt.END
        }
        val textParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        textView.layoutParams = textParams
        addView(textView)

        // arrow
        arrow = UucFilterArrow(context, null)
        val arrowParams = LayoutParams(iconSize, iconSize)
        arrowParams.leftMargin = padding / 2
        arrow.layoutParams = arrowParams
        addView(arrow)
    }

    override fun setSelected(selected: Boolean) {
        // LinearLayout passes selection down to its children, which would overwrite the arrow's
        // expanded flag, so it is saved here and put back after super.
        val isExpanded = arrow.isSelected
        super.setSelected(selected)
        arrow.isSelected = isExpanded
        textView.isSelected = selected
        val icon = if (isSelected) selectedIcon else normalIcon
        iconView.isVisible = icon != null
        if (icon != null) {
            ImageLoader.getInstance().load(iconView, icon.url)
            // Width keeps the aspect ratio at iconSize height, e.g. a 60x20 icon at iconSize 36
            // gives 108. An icon without a height (0) keeps its own width.
            val w = if (icon.height > 0) icon.width * iconSize / icon.height else LayoutParams.WRAP_CONTENT
            iconView.layoutParams = (iconView.layoutParams as LayoutParams).also { it.width = w; it.height = iconSize }
        }
        updateArrowColor()
    }

    /**
     * Picks the label that matches the current selection and tints the arrow with its font colour;
     * a hidden arrow is left untouched.
     */
    fun updateArrowColor() {
        if (arrow.isVisible) {
            val label = if (isSelected) selectedLabel else normalLabel
            val hex = label?.fontColor
            val defColor = if (isSelected) Color.WHITE else Color.BLACK
            // Falls back to white when selected and black otherwise, unless AppTextHelpers.isColor accepts hex.
            val color = if (hex != null && AppTextHelpers.isColor(hex)) Color.parseColor(hex) else defColor
            arrow.setColorFilter(color, PorterDuff.Mode.SRC_IN)
        }
    }

    /**
     * Read only in updateArrowColor, like selectedLabel.
     */
    var normalLabel: LabelCommonBody? = null

    var selectedLabel: LabelCommonBody? = null

    private val Int.dp10Int: Int
        get() = AppHelpers.dpToPx(context, 10)

    private val Int.dp1Int: Int
        get() = AppHelpers.dpToPx(context, 1)

    /**
     * Converts the receiver from dp, e.g. 104.dpInt gives 104 dp in pixels.
     */
    private val Int.dpInt: Int
        get() = AppHelpers.dpToPx(context, this)

    private val Int.dp0Int: Int
        get() = AppHelpers.dpToPx(context, this)
}

/*
 * Secondary button whose text is black when enabled and gray when disabled, drawn over its own
 * background drawable. Like the primary button, it reads text size and height from XML under
 * differently named attributes. onMeasure keeps the width from super and sets the height to
 * AppHelpers.dpToPx(context, buttonHeight).
 */
package com.renvovia.android.infrastructure.component.ui.button

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatButton
import androidx.core.graphics.toColorInt
import com.google.firebase.crashlytics.internal.common.AppHelpers
import com.renvovia.android.infrastructure.component.ui.R
import com.renvovia.theme.ThemeHolder
import kotlin.jvm.JvmOverloads

class RenvoviaSecondaryButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatButton(context, attrs, defStyleAttr) {

    /**
     * onMeasure reads this value, so a new value takes effect at the next measure pass.
     */
    var buttonHeight = 40

    init {
        val newBrandThemeLazy = ThemeHolder.newBrandThemeLazy
        setBackgroundResource(R.drawable.ui_component_button_secondary_new_brand)
        setTextColor(Color.WHITE)
        // State sets are matched in order and the first match wins. The empty set matches every
        // state, so it must stay last. A disabled button gets #8B8B8B and any enabled one gets
        // black.
        setTextColor(ColorStateList(arrayOf(
            intArrayOf(-android.R.attr.state_enabled),
            intArrayOf()
        ), intArrayOf(
            "#8B8B8B".toColorInt(),
            Color.BLACK
        )))
        setTextSize(16F)
        gravity = Gravity.CENTER
        //TODO: 关闭无障碍服务需另外评估
        // 默认设置为禁用无障碍服务
        contentDescription = ""
        // Without XML attributes, as when the button is built in code, the text size stays 16sp
        // and buttonHeight stays 40.
        if (attrs != null) {
            context.obtainStyledAttributes(
                    attrs,
                    R.styleable.RenvoviaSecondaryButton
            ).run {
                // These attribute names differ from RenvoviaPrimaryButton: ucc_secondary_text_size
                // and ucc_second_button_height, with defaults 16 and 40.
                setTextSize(getInt(R.styleable.RenvoviaSecondaryButton_ucc_secondary_text_size, 16).toFloat())
                buttonHeight = getInt(R.styleable.RenvoviaSecondaryButton_ucc_second_button_height, 40)
                recycle()
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Height comes from AppHelpers.dpToPx for buttonHeight. Only the measured width is kept.
        setMeasuredDimension(measuredWidth, AppHelpers.dpToPx(context, buttonHeight))
    }

}

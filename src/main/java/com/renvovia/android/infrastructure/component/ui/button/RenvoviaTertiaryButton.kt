/*
 * Tertiary button with its own background drawable, white centred 16sp text and an empty content
 * description. It reads no XML attributes. onMeasure keeps the width from super and replaces the
 * height using buttonHeight.
 */
package com.renvovia.android.infrastructure.component.ui.button

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatButton
import com.google.firebase.crashlytics.internal.common.AppHelpers
import com.renvovia.android.infrastructure.component.ui.R
import kotlin.jvm.JvmOverloads

class RenvoviaTertiaryButton @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : AppCompatButton(context, attrs, defStyleAttr) {

    /**
     * This value can be set only from code, and a change shows after the next measure pass, for
     * example after requestLayout().
     */
    var buttonHeight = 40

    init {
        setBackgroundResource(R.drawable.ui_component_button_tertiary_new_brand)
        setTextColor(Color.WHITE)
        setTextSize(16F)
        gravity = Gravity.CENTER
        //TODO: 关闭无障碍服务需另外评估
        // 默认设置为禁用无障碍服务
        contentDescription = ""
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Height always comes from AppHelpers.dpToPx for buttonHeight, ignoring the height spec.
        setMeasuredDimension(measuredWidth, AppHelpers.dpToPx(context, buttonHeight))
    }
}

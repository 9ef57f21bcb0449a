/*
 * Primary button that styles itself in init with a fixed background, white centred 16sp text and
 * an empty content description, and lets two XML attributes override the text size and height.
 * onMeasure keeps the width from super but replaces the height with AppHelpers.dpToPx(context,
 * buttonHeight).
 */
package com.renvovia.android.infrastructure.component.ui.button

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatButton
import com.google.firebase.crashlytics.internal.common.AppHelpers
import com.renvovia.android.infrastructure.component.ui.R
import com.renvovia.theme.ThemeHolder
import kotlin.jvm.JvmOverloads

class RenvoviaPrimaryButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatButton(context, attrs, defStyleAttr) {

    /**
     * Value handed to AppHelpers.dpToPx in onMeasure. It is 40 unless ucc_button_height is set in XML.
     */
    var buttonHeight = 40

    init {
        val newBrandThemeLazy = ThemeHolder.newBrandThemeLazy
        //新品牌使用新的drawable
        setBackgroundResource(R.drawable.ui_component_button_primary_new_brand)
        setTextColor(Color.WHITE)
        setTextSize(16F)
        gravity = Gravity.CENTER
        //TODO: 关闭无障碍服务需另外评估
        // 默认设置为禁用无障碍服务
        contentDescription = ""
        // Attributes are read only on XML inflation. A button built in code keeps 16sp text and a
        // buttonHeight of 40.
        if (attrs != null) {
            context.obtainStyledAttributes(
                    attrs,
                    R.styleable.RenvoviaPrimaryButton
            ).run {
                // ucc_text_size is read as a plain integer and applied as sp, so a value of 18
                // gives 18sp.
                setTextSize(getInt(R.styleable.RenvoviaPrimaryButton_ucc_text_size, 16).toFloat())
                buttonHeight = getInt(R.styleable.RenvoviaPrimaryButton_ucc_button_height, 40)
                // Recycling returns the TypedArray for reuse, so it must not be read after this
                // call.
                recycle()
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        setMeasuredDimension(measuredWidth, AppHelpers.dpToPx(context, buttonHeight))
    }
}

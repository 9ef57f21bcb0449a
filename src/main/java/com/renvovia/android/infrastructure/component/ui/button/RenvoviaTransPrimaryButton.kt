/*
 * Button whose background and text colour come from the current theme's
 * thm_trans_button_background and thm_trans_button_text_color attributes rather than from fixed
 * resources. It reuses the styleable of RenvoviaPrimaryButton, so ucc_text_size and
 * ucc_button_height work the same way here. onMeasure sets the height from buttonHeight.
 */
package com.renvovia.android.infrastructure.component.ui.button

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import androidx.appcompat.widget.AppCompatButton
import com.google.firebase.crashlytics.internal.common.AppHelpers
import com.renvovia.android.infrastructure.component.ui.R.styleable
import com.renvovia.theme.R.attr
import kotlin.jvm.JvmOverloads

class RenvoviaTransPrimaryButton @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : AppCompatButton(context, attrs, defStyleAttr) {

    var buttonHeight = 40;

    init {
        val backgroundRes = TypedValue()
        // With resolveRefs set to true, the call follows references, so resourceId holds the id
        // the theme points at. The theme must define the attribute for that id to be filled in.
        context.theme.resolveAttribute(attr.thm_trans_button_background, backgroundRes, true)
        setBackgroundResource(backgroundRes.resourceId)
        val textColorRes = TypedValue()
        context.theme.resolveAttribute(attr.thm_trans_button_text_color, textColorRes, true)
        // A single colour int is set here, so the text has no per-state colours.
        @SuppressLint("ResourceType")
        setTextColor(resources.getColor(textColorRes.resourceId))
        setTextSize(16F)
        gravity = Gravity.CENTER
        //TODO: 关闭无障碍服务需另外评估
        // 默认设置为禁用无障碍服务
        contentDescription = ""
        if (attrs != null) {
            context.obtainStyledAttributes(
                    attrs,
                    styleable.RenvoviaPrimaryButton
            ).run {
                setTextSize(getInt(styleable.RenvoviaPrimaryButton_ucc_text_size, 16).toFloat())
                buttonHeight = getInt(styleable.RenvoviaPrimaryButton_ucc_button_height, 40)
                recycle()
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Height comes from AppHelpers.dpToPx for buttonHeight, and only the measured width survives.
        setMeasuredDimension(measuredWidth, AppHelpers.dpToPx(context, buttonHeight))
    }


}

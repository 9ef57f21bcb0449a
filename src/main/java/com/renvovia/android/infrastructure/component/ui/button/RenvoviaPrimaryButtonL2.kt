/*
 * Primary button variant with its own background drawable, white centred 16sp text, an empty
 * content description and a fixed measured height. It reads no XML attributes of its own.
 */
package com.renvovia.android.infrastructure.component.ui.button

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatButton
import com.renvovia.android.infrastructure.component.ui.R
import com.renvovia.theme.ThemeHolder
import kotlin.jvm.JvmOverloads

class RenvoviaPrimaryButtonL2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatButton(context, attrs, defStyleAttr) {

    init {
        val newBrandThemeLazy = ThemeHolder.newBrandThemeLazy
        setBackgroundResource(R.drawable.ui_component_button_primary_l2_new_brand)
        setTextColor(Color.WHITE)
        // init runs after the AppCompatButton constructor has applied the XML attributes, so an
        // android:textSize, textColor or background set in XML is overwritten here.
        setTextSize(16F)
        gravity = Gravity.CENTER
        //TODO: 关闭无障碍服务需另外评估
        // 默认设置为禁用无障碍服务
        contentDescription = ""
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Fixed height of AppHelpers.dpToPx for 40, whatever the height spec. No XML attribute changes it.
        setMeasuredDimension(measuredWidth, com.google.firebase.crashlytics.internal.common.AppHelpers.dpToPx(context, 40))
    }

}

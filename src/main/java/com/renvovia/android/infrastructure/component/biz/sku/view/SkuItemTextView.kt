/*
 * Shows one SKU attribute value as a text chip and mirrors the bean's checked and available flags
 * onto the view's selected, activated and alpha states. The bean is held in a lateinit field, so
 * setData must run before refresh, reset, setItemSelected or getData. Selection state lives in the
 * bean, and each change copies it back to isSelected.
 */
package com.renvovia.android.infrastructure.component.biz.sku.view

import android.content.Context
import android.content.res.ColorStateList
import android.os.Build
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import com.google.firebase.crashlytics.internal.common.AppHelpers
import com.renvovia.android.infrastructure.component.ui.R
import com.renvovia.business.bean.sku.SkuItemAttributeBean

class SkuItemTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr), SkuItemView {

    var lastAlpha = -1f
    lateinit var skuItemAttributeBean: SkuItemAttributeBean

    init {
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        gravity = Gravity.CENTER
        // API 23 and later use the overload that takes a theme, here null; older versions use the
        // single-argument form.
        val selectorColor: ColorStateList = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            resources.getColorStateList(R.color.ui_component_color_black_white, null)
        } else {
            resources.getColorStateList(R.color.ui_component_color_black_white)
        }
        setTextColor(selectorColor)
        setBackgroundResource(R.drawable.ui_component_round_broder_text)
    }

    override fun refresh() {
        // Clears the checked flag in both the bean and the view.
        skuItemAttributeBean.isChecked = false
        isSelected = false
    }

    override fun reset() {
        // Toggles only when unchecked, so the bean always ends up checked, whatever its earlier
        // state.
        if (!skuItemAttributeBean.isChecked) {
            skuItemAttributeBean.toggle()
        }
        isSelected = skuItemAttributeBean.isChecked
    }

    override fun setEnabledState(isEnabled: Boolean) {
        // Activated is set to the inverse of enabled, so unavailable items get a state of their
        // own as well as a 0.5 alpha.
        isActivated = !isEnabled
        alpha = if (isEnabled) 1.0f else 0.5f
    }


    override fun setData(skuItemAttributeBean: SkuItemAttributeBean) {
        this.skuItemAttributeBean = skuItemAttributeBean
        text = skuItemAttributeBean.skuValue
        // Applies 10 dp of left and right padding and none on top or bottom, converted to pixels
        // and set again on every bind.
        val horizontalPadding = AppHelpers.dpToPx(context, 10)
        setPadding(horizontalPadding, 0, horizontalPadding, 0)
        isSelected = skuItemAttributeBean.isChecked
        setEnabledState(skuItemAttributeBean.isAvailable)
    }

    override fun setItemSelected() {
        skuItemAttributeBean.isChecked = true
        isSelected = skuItemAttributeBean.isChecked
    }

    override fun getData(): SkuItemAttributeBean {
        return skuItemAttributeBean
    }

    override fun setViewId(id: Int) {
        setId(id)
    }

    override fun setViewLayoutParams(params: ViewGroup.LayoutParams?) {
        setLayoutParams(params)
    }

    override fun clear() {
        lastAlpha = -1f
    }
}

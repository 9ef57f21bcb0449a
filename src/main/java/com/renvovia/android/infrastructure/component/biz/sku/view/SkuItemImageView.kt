/*
 * Shows one colour option as an image chip and copies the bound attribute bean's checked and
 * available flags onto the view's selected, activated and alpha state. setData must run first,
 * because it assigns the lateinit bean that refresh, reset, setItemSelected and getData read, and
 * reading it earlier throws. Each change of selection is written both to the bean's isChecked and
 * to isSelected, so the data and the drawn state stay in step.
 */
package com.renvovia.android.infrastructure.component.biz.sku.view

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import image.ImageLoader
import com.google.firebase.crashlytics.internal.common.AppHelpers
import com.renvovia.android.infrastructure.component.biz.R
import com.renvovia.business.bean.sku.SkuItemAttributeBean

/**
 * 颜色sku布局
 */
class SkuItemImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : AppCompatImageView(context, attrs, defStyle), SkuItemView {

    var lastAlpha: Float = 1.0f

    lateinit var skuItemAttributeBean: SkuItemAttributeBean

    /**
     * The 4dp padding on every side keeps the image inside the border background, and FIT_XY
     * stretches the loaded image to fill that inner area.
     */
    init {
        scaleType = ImageView.ScaleType.FIT_XY
        val padding = AppHelpers.dpToPx(context, 4)
        setPadding(padding, padding, padding, padding)
        setBackgroundResource(R.drawable.base_module_color_image_border)
    }

    /**
     * Unchecks unconditionally; the row calls this on every chip that does not match the chosen
     * value.
     */
    override fun refresh() {
        skuItemAttributeBean.isChecked = false
        isSelected = false
    }

    /**
     * Leaves the bean checked: toggle runs only while isChecked is false, and isSelected then
     * follows the resulting flag.
     */
    override fun reset() {
        if (skuItemAttributeBean.isChecked.not()) {
            skuItemAttributeBean.toggle()
        }
        isSelected = skuItemAttributeBean.isChecked
    }

    /**
     * A disabled chip is marked activated and drawn at half opacity, and an enabled one clears
     * activated and returns to full opacity.
     */
    override fun setEnabledState(enabled: Boolean) {
        isActivated = enabled.not()
        alpha = if (enabled) 1.0f else 0.5f
    }

    override fun setData(skuItemAttributeBean: SkuItemAttributeBean) {
        this.skuItemAttributeBean = skuItemAttributeBean
        ImageLoader.getInstance().loadImage(this, skuItemAttributeBean.colorImageUrl, 4)
        isSelected = skuItemAttributeBean.isChecked
        setEnabledState(skuItemAttributeBean.isAvailable)
    }

    override fun setItemSelected() {
        this.skuItemAttributeBean.isChecked = true
        isSelected = skuItemAttributeBean.isChecked

    }

    override fun clear() {
        lastAlpha = -1.0f
    }

    override fun getData(): SkuItemAttributeBean {
        return skuItemAttributeBean
    }

    override fun setViewId(viewId: Int) {
        id = viewId
    }

    override fun setViewLayoutParams(layoutParams: ViewGroup.LayoutParams?) {
        this.layoutParams = layoutParams
    }
}

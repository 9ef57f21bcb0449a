/*
 * A bottom popup that shows a rating guide with a title, a description and two image buttons.
 * onCreate binds the layout from getImplLayoutId and wires the close button to dismiss. It then
 * sizes the image container and fills the text and images from pageData. Callers reach the two
 * image views through the getters to attach their own handling.
 */
package com.renvovia.android.infrastructure.component.biz.rate.view

import android.content.Context
import android.view.View

import image.ImageLoader

import com.google.firebase.crashlytics.internal.common.AppHelpers
import com.lxj.xpopup.core.BottomPopupView
import com.renvovia.android.infrastructure.component.biz.R
import com.renvovia.android.infrastructure.component.biz.databinding.BizComponentRateGuideBinding
import com.renvovia.android.infrastructure.component.biz.rate.data.RatePageData

class RateAppGuidePopView : BottomPopupView {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Read only in onCreate, so it must be assigned before the popup is created to have any
     * effect.
     */
    var pageData: RatePageData? = null

    constructor(context: Context):super(context)

    constructor(context: Context, pageData: RatePageData?):this(context){
        this.pageData = pageData
    }

    private var binding: BizComponentRateGuideBinding ?= null

    override fun onCreate() {
        // The binding wraps the popup implementation view. The listener and field setup below depend on
        // this step having run first.
        binding = BizComponentRateGuideBinding.bind(popupImplView)

        // With no pageData, the title, description and images keep whatever the layout defines.
        binding?.apply {
            bizComponentRateGuideClose.setOnClickListener {
                dismiss()
            }
            // 设置间距
            val space = AppHelpers.dpToPx(context, 40)
            // Keeps a 335:101 ratio against the screen width minus the 40dp space. For example, at
            // a 1080px width with 120px of space: (960*101)/335 = 96960/335, which integer
            // division makes 289px.
            bizComponentGuideImageContainer.layoutParams.height = (AppHelpers.screenWidth()-space)*101/335

            pageData?.let {
                bizComponentRateGuideTitle.text = it.header
                bizComponentRateGuideDesc.text = it.content
                ImageLoader.getInstance().load(bizComponentRateGuideImageBad, it.badButtonPic)
                ImageLoader.getInstance().load(bizComponentRateGuideImageGood, it.goodButtonPic)
            }
        }
    }

    override fun getImplLayoutId(): Int = R.layout.biz_component_rate_guide

    /**
     * Valid only after onCreate; before that binding is null and the !! throws.
     */
    fun getBadButton(): View = binding!!.bizComponentRateGuideImageBad

    fun getGoodButton(): View = binding!!.bizComponentRateGuideImageGood
}

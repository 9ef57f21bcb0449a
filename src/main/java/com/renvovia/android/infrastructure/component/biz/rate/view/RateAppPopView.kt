/*
 * A bottom popup for rating the app, with a title, a description and cancel and confirm buttons.
 * Below them it shows either a text input or an image, chosen by mode. onCreate binds the layout,
 * fills the shared text from pageData, then dispatches on mode. Mode 0 shows the input and mode 1
 * shows the image. Any other value runs neither loader, so both views keep their layout
 * visibility. Getters expose the views for callers to wire up after creation.
 */
package com.renvovia.android.infrastructure.component.biz.rate.view

import android.content.Context
import android.view.View

import image.ImageLoader

import com.google.firebase.crashlytics.internal.common.AppHelpers
import com.lxj.xpopup.core.BottomPopupView
import com.renvovia.android.infrastructure.component.biz.R
import com.renvovia.android.infrastructure.component.biz.databinding.BizComponentRateBinding
import com.renvovia.android.infrastructure.component.biz.rate.activity.RateAppActivity
import com.renvovia.android.infrastructure.component.biz.rate.data.RatePageData

class RateAppPopView : BottomPopupView {

    companion object {
        const val DEFAULT_MODE = 0
    }

    var pageData: RatePageData?= null
    /**
     * Like pageData, read only in onCreate, so set it before the popup is created.
     */
    var mode = DEFAULT_MODE
    private var binding: BizComponentRateBinding ?= null

    constructor(context: Context) : super(context)

    constructor(context: RateAppActivity, mode: Int, pageData: RatePageData?) : this(context){
        this.pageData = pageData
        this.mode = mode
    }

    override fun onCreate() {
        binding = BizComponentRateBinding.bind(popupImplView)

        binding?.apply {
            bizComponentRateClose.setOnClickListener {
                dismiss()
            }
            // With a null pageData these views receive null, so they show no text.
            bizComponentRateTitle.text = pageData?.header
            bizComponentRateDesc.text= pageData?.content
            bizComponentRateCancel.text = pageData?.rejectButton
            bizComponentRateConfirm.text = pageData?.acceptButton
        }

        when(mode){
            DEFAULT_MODE -> loadDefaultContent()
            1 -> loadVpnNotifyMode()
        }
    }

    private fun loadDefaultContent(){
        binding?.apply {
            bizComponentRateEdit.visibility = View.VISIBLE
            bizComponentRateImg.visibility = View.GONE
            // 设置间距
            val space = AppHelpers.dpToPx(context, 40)
            // The input takes a 335:101 ratio of the screen width minus 40dp. For example, a 960px
            // remainder gives 96960/335 = 289px.
            bizComponentRateEdit.layoutParams.height = (AppHelpers.screenWidth()-space)*101/335
            bizComponentRateEdit.hint = pageData?.inputPrompt
        }
    }

    private fun loadVpnNotifyMode(){
        binding?.apply {
            bizComponentRateEdit.visibility = View.GONE
            bizComponentRateImg.visibility = View.VISIBLE
            // 设置间距
            val space = AppHelpers.dpToPx(context, 40)
            // The image uses a taller 335:142 ratio. A 960px remainder gives 136320/335 = 406px
            // after integer division.
            bizComponentRateImg.layoutParams.height = (AppHelpers.screenWidth()-space)*142/335
            ImageLoader.getInstance().load(bizComponentRateImg, pageData?.contentPic)
        }
    }

    override fun getImplLayoutId(): Int = R.layout.biz_component_rate

    /**
     * This getter and the view getters below use !!, so they throw if called before onCreate has
     * bound the layout.
     */
    fun getConfirmButton(): View = binding!!.bizComponentRateConfirm

    fun getCancelButton(): View = binding!!.bizComponentRateCancel

    /**
     * Returns the trimmed input text. When binding is null it returns an empty string rather than
     * throwing.
     */
    fun getCommentContent() = binding?.bizComponentRateEdit?.text?.toString()?.trim() ?: ""

    fun getContentImage(): View = binding!!.bizComponentRateImg

}

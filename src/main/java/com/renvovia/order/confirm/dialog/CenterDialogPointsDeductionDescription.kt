/*
 * Centered dialog that shows the title, HTML content and confirm label from an AboutInfo; the
 * close icon and the confirm button both dismiss it.
 */
package com.renvovia.order.confirm.dialog

import android.content.Context
import android.os.Build
import android.text.Html
import android.text.TextUtils
import com.lxj.xpopup.core.CenterPopupView
import com.renvovia.business.body.order.CustomSpendRespBody
import com.renvovia.order.R
import com.renvovia.order.databinding.DialogPointsReturningDescriptionBinding

/**
 * 积分扣款中心弹窗
 */
class CenterDialogPointsDeductionDescription(context: Context,private val aboutInfo: CustomSpendRespBody.AboutInfo?) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_points_returning_description
    }

    override fun onCreate() {
        super.onCreate()
        // Binds the same layout the points returning dialog uses, through view binding on
        // contentView.
        DialogPointsReturningDescriptionBinding.bind(contentView).apply {
            tvTitle.text = aboutInfo?.title ?: ""
            // Content and confirm text are set only when non-empty, so the layout defaults remain
            // otherwise, while the title falls back to an empty string. HTML uses the compact flag
            // on API 24 and above.
            if(!TextUtils.isEmpty(aboutInfo?.content)){
                tvContent.text =  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    Html.fromHtml(aboutInfo?.content,Html.FROM_HTML_MODE_COMPACT)
                }else{
                   Html.fromHtml(aboutInfo?.content)
                }.trim()
            }
            if(!TextUtils.isEmpty(aboutInfo?.confirmText)){
                btnConfirm.text = aboutInfo?.confirmText
            }
            ibClose.setOnClickListener {
                dismiss()
            }
            btnConfirm.setOnClickListener {
                dismiss()
            }
        }
    }
}

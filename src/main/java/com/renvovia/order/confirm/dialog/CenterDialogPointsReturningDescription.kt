/*
 * Centered dialog that shows one plain-text message in tv_content; the close icon and the confirm
 * button both just dismiss it.
 */
package com.renvovia.order.confirm.dialog

import android.content.Context
import android.widget.ImageButton
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.renvovia.order.R

/**
 * 积分退回中心弹窗
 */
class CenterDialogPointsReturningDescription(context: Context, private val message: String?) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_points_returning_description
    }

    override fun onCreate() {
        super.onCreate()
        val btnClose = findViewById<ImageButton>(R.id.ib_close)
        val btnConfirm = findViewById<TextView>(R.id.btn_confirm)
        val descriptionText = findViewById<TextView>(R.id.tv_content)
        // The message is assigned as plain text with no HTML parsing, and a null message is
        // assigned as is.
        descriptionText.text = message
        btnClose.setOnClickListener {
            dismiss()
        }
        btnConfirm.setOnClickListener {
            dismiss()
        }
    }
}

/*
 * Partial-shadow popup that shows the content string given at construction in tv_content. Tapping
 * the view_mask view dismisses it. The layout dialog_delivery_method must contain both views,
 * because onCreate looks them up without null checks.
 */
package com.renvovia.order.confirm.dialog

import android.content.Context
import android.view.View
import android.widget.TextView
import com.lxj.xpopup.impl.PartShadowPopupView
import com.renvovia.order.R

class BottomDialogDeliveryMethod(
    context: Context,
    val content: String,
) : PartShadowPopupView(context) {

    override fun onCreate() {
        super.onCreate()
        findViewById<View>(R.id.view_mask).setOnClickListener {
            dismiss()
        }

        findViewById<TextView>(R.id.tv_content).text = content
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_delivery_method
    }
}

package com.renvovia.android.infrastructure.component.ui.dialog

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import callback.SimpleCallback
import com.lxj.xpopup.core.BasePopupView
import com.google.firebase.crashlytics.internal.common.AppHelpers
import com.renvovia.android.infrastructure.component.biz.filter.FilterPopupCallback
import model.RootDataBean
import com.lxj.xpopup.XPopup.Builder as GaloisPoly

class RenvoviaDialogBuilder(
    val context: Context,
) {
    /** 主标题 */
    var title: CharSequence? = null

    /** 主内容 */
    var content: CharSequence? = null

    /** 主按钮 */
    var primaryButton: RootDataBean? = null

    /** 次按钮 */
    var secondaryButton: RootDataBean? = null

    /** 自定义布局 */
    var customView: View? = null

    /** 是否可取消 */
    var cancelable = false

    /** 确认回调 */
    var onConfirm: (() -> Unit)? = null

    /** 取消回调 */
    var onCancel: (() -> Unit)? = null

    /** 点击之后是否自动关闭 */
    var dismissOnClick = true

    /**
     * Order: defaults first, then the callback, then the maximum width. The popup shows an RenvoviaDialog that holds this builder.
     */
    fun show2() {
        GaloisPoly(context).apply {
            applyDefaults()
            setPopupCallback(FilterPopupCallback(this@RenvoviaDialogBuilder, 2))
            maxWidth(AppHelpers.dpToPx(this@RenvoviaDialogBuilder.context, 315))
        }.asCustom(RenvoviaDialog(this)).show()
    }

    /**
     * Fills the dialog's views: title and content (hidden when empty), the custom view, and each
     * button's text, size and click (hidden without a button). The close button tells the popup's
     * callback and dismisses; with no popup (null) nothing is dismissed.
     */
    fun bindViews(
        closeBtn: View,
        title: TextView,
        content: TextView,
        customContainer: ViewGroup,
        primaryButton: Button,
        secondaryButton: Button,
        popupView: BasePopupView?
    ) {
        title.text = this.title
        title.visibility = if (this.title.isNullOrEmpty()) View.GONE else View.VISIBLE
        content.text = this.content
        content.visibility = if (this.content.isNullOrEmpty()) View.GONE else View.VISIBLE
        val customView = customView
        if (customView != null) {
            customContainer.removeAllViews()
            customContainer.addView(customView)
            customContainer.visibility = View.VISIBLE
        } else {
            customContainer.visibility = View.GONE
        }
        bindButton(primaryButton, this.primaryButton, popupView, 0)
        bindButton(secondaryButton, this.secondaryButton, popupView, 1)
        closeBtn.setOnClickListener {
            if (popupView != null) {
                (popupView.popupInfo?.popupCallback as? SimpleCallback)?.onClose(popupView)
                popupView.dismiss()
            }
        }
    }

    private fun bindButton(view: Button, button: RootDataBean?, popupView: BasePopupView?, action: Int) {
        if (button == null) {
            view.visibility = View.GONE
            return
        }
        view.visibility = View.VISIBLE
        view.text = button.firstValue
        button.secondValue?.let { view.textSize = it }
        view.setOnClickListener(ButtonClickListener(button, this, popupView, action))
    }

    /** Back key and outside taps close the dialog only when it is cancelable. */
    private fun GaloisPoly.applyDefaults() {
        dismissOnBackPressed(cancelable)
        dismissOnTouchOutside(cancelable)
    }
}

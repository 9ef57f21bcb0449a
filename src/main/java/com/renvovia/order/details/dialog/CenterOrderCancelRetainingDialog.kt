/*
 * Shows a centered dialog with a title, body and footer text, and reports taps on the body and
 * footer to an optional ButtonClickListener; the close icon dismisses without notifying it.
 */
package com.renvovia.order.details.dialog

import android.content.Context
import android.widget.ImageButton
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView

internal class CenterOrderCancelRetainingDialog constructor(
    context: Context,
    private val title: String?,
    private val content: String?,
    private val footerText: String?
) : CenterPopupView(context) {

    companion object {
        const val DEFAULT_TYPE = 0
    }

    /**
     * Read at tap time, so it can be set before or after the dialog is shown; while it is null,
     * body and footer taps do nothing.
     */
    private var listener: ButtonClickListener? = null

    constructor(context: Context) : this(context, null, null, null)

    override fun onCreate() {
        super.onCreate()

        val closeButton = findViewById<ImageButton>(R.id.iv_close)
        val titleTextView = findViewById<TextView>(R.id.block_title_text)
        val contentTextView = findViewById<TextView>(R.id.block_description_text)
        val footerTextView = findViewById<TextView>(R.id.block_footer_text)

        titleTextView.text = title
        contentTextView.text = content
        footerTextView.text = footerText

        // Tapping the body text counts as the positive action and the footer as the negative one;
        // neither tap dismisses the dialog by itself.
        contentTextView.setOnClickListener { listener?.onPositive() }
        footerTextView.setOnClickListener { listener?.onNegative() }
        closeButton.setOnClickListener { dismiss() }
    }

    // 设置布局文件
    override fun getImplLayoutId(): Int {
        return R.layout.details_dialog_confirm_cancel
    }

    // 按钮点击监听器接口
    interface ButtonClickListener {
        fun onPositive()
        fun onNegative()
    }

    fun setOnButtonClickListener(listener: ButtonClickListener) {
        this.listener = listener
    }

}

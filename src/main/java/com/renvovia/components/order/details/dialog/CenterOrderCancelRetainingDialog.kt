/*
 * Centered popup with a message, positive and negative buttons, and a close button. The texts come
 * from the constructor and are applied in onCreate. The optional listener, set through
 * setOnButtonClickListener, is told which button was pressed, and then the popup dismisses itself.
 */
package com.renvovia.components.order.details.dialog

import android.content.Context
import android.widget.ImageButton
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.renvovia.components.R

class CenterOrderCancelRetainingDialog(
    context: Context,
    private val content: String?,
    private val positiveText: String?,
    private val negativeText: String?
) : CenterPopupView(context) {
    /**
     * Leaves the message and both button texts null, so those views show no text.
     */
    constructor(context: Context) : this(context, null, null, null)

    private var listener: ButtonClickListener? = null

    override fun getImplLayoutId(): Int {
        return R.layout.loki_dialog_order_cancel_retaining
    }

    override fun onCreate() {
        super.onCreate()
        val ibClose = findViewById<ImageButton>(R.id.ib_close)
        val tvContent = findViewById<TextView>(R.id.tv_content)
        val btnPositive = findViewById<TextView>(R.id.btn_positive)
        val btnNegative = findViewById<TextView>(R.id.btn_negative)
        tvContent.text = content
        btnPositive.text = positiveText
        btnNegative.text = negativeText
        // The callback runs before dismiss. With no listener set, a click only dismisses the
        // popup.
        btnPositive.setOnClickListener {
            listener?.onPositive()
            dismiss()
        }
        btnNegative.setOnClickListener {
            listener?.onNegative()
            dismiss()
        }
        // Closing dismisses the popup without calling either callback.
        ibClose.setOnClickListener {
            dismiss()
        }
    }

    fun setOnButtonClickListener(listener: ButtonClickListener) {
        this.listener = listener
    }

    interface ButtonClickListener {

        fun onNegative()

        fun onPositive()
    }

    companion object {
        const val DEFAULT_TYPE = 0
    }
}

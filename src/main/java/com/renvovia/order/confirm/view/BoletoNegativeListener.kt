package com.renvovia.order.confirm.view

import android.content.ClipData
import android.content.ClipboardManager
import android.view.View
import com.renvovia.business.bean.order.details.OrderDetailsResponseBean

/**
 * The Boleto ticket's share button, by [kind]. Kind 1: the Boleto's number (its typeable line, or
 * the barcode's code when there is none) goes to the clipboard, to paste it where the user pays.
 */
class BoletoNegativeListener(
    private val kind: Int,
    private val bean: OrderDetailsResponseBean.PayTicketBean,
    private val clipboard: ClipboardManager
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            1 -> clipboard.setPrimaryClip(ClipData.newPlainText("boleto_code", bean.payTicket ?: bean.payCode ?: ""))
            else -> throw IllegalStateException("no click of kind $kind")
        }
    }
}

package com.renvovia.order.confirm.view

import android.view.View
import android.widget.TextView
import android.text.style.ClickableSpan
import com.google.common.reflect.s_2

/**
 * The link under a payment method's subtext: a tap opens [url] through the app's URL router.
 */
class LinkClickSpan(
    private val adapter: OrderConfirmAdapter,
    private val url: String?,
    private val textView: TextView
) : ClickableSpan() {
    override fun onClick(widget: View) {
        s_2.navigateTo(textView.context, url)
    }
}

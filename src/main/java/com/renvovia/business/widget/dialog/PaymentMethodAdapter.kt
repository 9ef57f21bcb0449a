/*
 * A RecyclerView adapter that lists payment channels with a checkbox each, using every channel's
 * checked flag as its selection state. The first available row to be bound is selected
 * automatically. Later taps move the selection by clearing every flag, setting the tapped one and
 * rebinding all rows. Each selection is reported as a code through PaymentMethodChangeListener.
 */
package com.renvovia.business.widget.dialog

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.renvovia.business.R
import com.renvovia.business.body.order.PaymentMethodsResponseBody

class PaymentMethodAdapter(private val onPaymentMethodChangeListener: PaymentMethodChangeListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Both lateinit fields must be assigned before the RecyclerView asks for a count or a row;
     * otherwise access throws UninitializedPropertyAccessException.
     */
    private lateinit var context: Context
    private lateinit var paymentMethodsResponse: PaymentMethodsResponseBody
    /**
     * This flips to true only once, so only the first available row ever bound gets the automatic
     * selection. For example, channels [unavailable A, available B, available C] select and report
     * B.
     */
    private var defaultSelected = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflate = LayoutInflater.from(context).inflate(R.layout.order_details_bottom_dialog_payment_methods_item, parent, false)
        return PaymentMethodViewHolder(inflate).apply {
            checkBox = inflate.findViewById(R.id.cb_payment_method)
            icon = inflate.findViewById(R.id.iv_payment_method_icon)
            label = inflate.findViewById(R.id.tv_payment_method_label)
            tips = inflate.findViewById(R.id.tv_tips)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as PaymentMethodViewHolder
        // Rows map one-to-one to payChannels by position, matching getItemCount.
        val payChannels = paymentMethodsResponse.payChannels[position]
        Glide.with(viewHolder.itemView)
                .load(payChannels.icon)
                .into(viewHolder.icon)
        viewHolder.label.text = payChannels.name
        if (TextUtils.isEmpty(payChannels.text)) {
            viewHolder.tips.visibility = View.GONE
        } else {
            viewHolder.tips.text = payChannels.text
            viewHolder.tips.visibility = View.VISIBLE
        }
        if (payChannels.available) {
            viewHolder.checkBox.isEnabled = true
            viewHolder.label.isEnabled = true
            viewHolder.icon.imageAlpha = 255
            if (!defaultSelected) {
                defaultSelected = true
                viewHolder.checkBox.isChecked = true
                payChannels.checked = true
                onPaymentMethodChangeListener.onPaymentMethodSelected(payChannels.code)
            } else {
                // Later rows show the stored flag, so rebinding after a tap displays the new
                // choice.
                viewHolder.checkBox.isChecked = payChannels.checked
            }
        } else {
            // Unavailable rows disable the checkbox and label and dim the icon to alpha 100 of
            // 255; the click handler below ignores taps on them.
            viewHolder.checkBox.isEnabled = false
            viewHolder.label.isEnabled = false
            viewHolder.icon.imageAlpha = 100
        }
        // A tap on an available row clears every channel's flag, checks this one, reports its code,
        // then redraws all rows so exactly one checkbox shows as checked.
        viewHolder.itemView.setOnClickListener { v: View? ->
            if (!payChannels.available) return@setOnClickListener
            paymentMethodsResponse.payChannels.forEach { channel ->
                channel.checked = false
            }
            payChannels.checked = true
            onPaymentMethodChangeListener.onPaymentMethodSelected(payChannels.code)
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int {
        return paymentMethodsResponse.payChannels.size
    }
}

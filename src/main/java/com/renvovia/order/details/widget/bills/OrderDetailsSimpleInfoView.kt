/*
 * Fills the order-summary widget from the order details bean on its view model: order id, creation
 * time, delivery type, tracking number, carrier logo, payment number and payment channel. Binder
 * and Creator both report type 6, so they belong to the same widget type. Each optional part is
 * shown or hidden depending on whether its source value is empty. Every branch sets visibility
 * both ways, so the result depends only on the current details and not on what the views showed
 * before.
 */
package com.renvovia.order.details.widget.bills

import android.text.TextUtils
import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.renvovia.common.mvvm.dynamicpage.DynamicBinder
import com.renvovia.common.mvvm.dynamicpage.DynamicCreator
import com.renvovia.common.mvvm.dynamicpage.MVVMAdapter
import com.renvovia.order.databinding.WidgetOrderSimpleInfoBinding
import copyactions.CopyClickListener
import copyactions.PaymentNoCopyClickListener
import image.ImageLoader
import com.bumptech.glide.Glide

class OrderDetailsSimpleInfoView {

    /**
     * The outer class is only a holder, and Binder and Creator are nested in its companion object.
     */
    companion object {

        //================Binder================
        class Binder(widgetContainer: MVVMAdapter) :
            DynamicBinder<WidgetOrderSimpleInfoBinding, OrderDetailsSimpleInfoViewModel>(
                widgetContainer
            ) {
            /**
             * This type must stay equal to Creator's getType, which also returns 6.
             */
            override fun getType(): Int = 6
            override fun bind(
                binding: WidgetOrderSimpleInfoBinding,
                model: OrderDetailsSimpleInfoViewModel,
                lifecycleOwner: LifecycleOwner
            ) {
                // The details field is lateinit, so reading it here throws if the view model was
                // never given a bean.
                val details = model.details
                binding.tvId.text = details.orderId
                binding.tvDate.text = details.createTimeString
                binding.tvDeliveryType.text = details.deliveryTypeText
                // The text is set even when empty, and the next block hides the row in that case.
                binding.tvTrackingNo.text = details.shippingNo
                binding.ibCopy.setOnClickListener(CopyClickListener(1, binding, details))
                // TextUtils.isEmpty is true for both null and "", and the label and its row are
                // hidden together.
                if (TextUtils.isEmpty(details.shippingNo)) {
                    binding.tvLabelTrackingNo.visibility = View.GONE
                    binding.llTrackingNo.visibility = View.GONE
                } else {
                    binding.tvLabelTrackingNo.visibility = View.VISIBLE
                    binding.llTrackingNo.visibility = View.VISIBLE
                }
                // The carrier logo is loaded through ImageLoader only when its URL is non-empty.
                if (TextUtils.isEmpty(details.shippingNameImage)) {
                    binding.ivTrackingLogo.visibility = View.GONE
                } else {
                    ImageLoader.getInstance()
                        .load(binding.ivTrackingLogo, details.shippingNameImage)
                    binding.ivTrackingLogo.visibility = View.VISIBLE
                }
                //payNo
                if (TextUtils.isEmpty(details.payNo)) {
                    binding.llPaymentNo.visibility = View.GONE
                    binding.tvLabelPaymentNo.visibility = View.GONE
                } else {
                    binding.tvPaymentNo.setText(details.payNo)
                    binding.ibCopyPaymentNo.setOnClickListener(
                        PaymentNoCopyClickListener(
                            1,
                            details,
                            binding
                        )
                    )

                    binding.llPaymentNo.visibility = View.VISIBLE
                    binding.tvLabelPaymentNo.visibility = View.VISIBLE
                }
                //payChannel
                val payChannel = details.payChannel
                // With no payment channel, the separator and all three channel views are hidden.
                if (null == payChannel) {
                    binding.separatorInner.visibility = View.GONE
                    binding.ivPaymentIcon.visibility = View.GONE
                    binding.tvPaymentName.visibility = View.GONE
                    binding.tvPaymentTips.visibility = View.GONE
                } else {
                    // Icon, name and description each decide their own visibility, so any of them
                    // can be missing on its own.
                    if (!TextUtils.isEmpty(payChannel.icon)) {
                        Glide.with(binding.ivPaymentIcon.context).load(payChannel.icon)
                            .into(binding.ivPaymentIcon)
                        binding.ivPaymentIcon.visibility = View.VISIBLE
                    } else {
                        binding.ivPaymentIcon.visibility = View.GONE
                    }
                    if (!TextUtils.isEmpty(payChannel.name)) {
                        binding.tvPaymentName.text = payChannel.name
                        binding.tvPaymentName.visibility = View.VISIBLE
                    } else {
                        binding.tvPaymentName.visibility = View.GONE
                    }
                    if (!TextUtils.isEmpty(payChannel.describe)) {
                        binding.tvPaymentTips.text = payChannel.describe
                        binding.tvPaymentTips.visibility = View.VISIBLE
                    } else {
                        binding.tvPaymentTips.visibility = View.GONE
                    }
                    // The separator is shown whenever a channel object exists, even if its icon,
                    // name and description are all empty.
                    binding.separatorInner.visibility = View.VISIBLE
                }
            }
        }

        /**
         * Creator has the same type, 6, as Binder.
         */
        class Creator : DynamicCreator<WidgetOrderSimpleInfoBinding?>() {
            override fun getType(): Int = 6
        }
    }
}

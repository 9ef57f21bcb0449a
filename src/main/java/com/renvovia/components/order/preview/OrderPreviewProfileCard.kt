/*
 * Parses the JSON in fixedData into an OrderPreviewProfileCardBean and shows it through the
 * data-bound layout, then styles the card by its available flag. When that flag is true, five text
 * views and the root take theme colours. In every other case they take fixed literal colours,
 * including when parsing fails and data is null. After that, the block's event list is attached to
 * the root view.
 */
package com.renvovia.components.order.preview

import android.content.Context
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import androidx.core.graphics.toColorInt
import com.renvovia.components.adapter.actEvent
import com.renvovia.components.base.Component
import com.renvovia.components.bean.preview.OrderPreviewProfileCardBean
import com.renvovia.components.databinding.CompOrderPreviewProfileCardBinding
import com.renvovia.loki.lopt.component.DomBlock
import com.renvovia.theme.R

class OrderPreviewProfileCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): Component<CompOrderPreviewProfileCardBinding>(context, attrs, defStyleAttr) {

    override fun bindDomBlock(block: DomBlock?, fixedData: String?, componentIndex: Int) {
        super.bindDomBlock(block, fixedData, componentIndex)
        // A parse failure yields null instead of throwing, so the card still binds and is styled
        // as unavailable.
        val data: OrderPreviewProfileCardBean? = try {
            getGson.fromJson(fixedData, OrderPreviewProfileCardBean::class.java)
        } catch (e: Exception) {
            null
        }
        binding.data = data
        // Each step is null-safe. A missing bean, missing field or any value whose toBoolean() is
        // false gives false.
        val isAvailable = data?.available?.data?.toBoolean() == true

        // Both branches set the same five text colours and the root background, so a rebound view
        // never keeps colours from an earlier bind.
        if (isAvailable) {
            val primaryColor = ContextCompat.getColor(context, R.color.thm_primary_text_color)
            binding.tvAddressDetails.setTextColor(primaryColor)
            binding.tvAddressGeneral.setTextColor(primaryColor)
            binding.tvRecipientsName.setTextColor(primaryColor)
            binding.tvPhoneNumberPrefix.setTextColor(primaryColor)
            binding.tvPhoneNumber.setTextColor(primaryColor)
            binding.root.setBackgroundColor(ContextCompat.getColor(context, R.color.thm_primary_background_color))
        } else {
            val disableColor = "#88000000".toColorInt()
            binding.tvAddressDetails.setTextColor(disableColor)
            binding.tvAddressGeneral.setTextColor(disableColor)
            binding.tvRecipientsName.setTextColor(disableColor)
            binding.tvPhoneNumberPrefix.setTextColor(disableColor)
            binding.tvPhoneNumber.setTextColor(disableColor)
            binding.root.setBackgroundColor("#88FFFFFF".toColorInt())
        }

        // When block is null, a null event list is passed on as is.
        binding.root.actEvent(block?.eventList, lokiContext, null)
    }

}

package model

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.renvovia.business.body.order.OrderPreviewResponseBody
import com.renvovia.order.confirm.model.OrderConfirmFooterBean

/**
 * One row of the order confirmation list, by its item type (OrderConfirmAdapter's TYPE_ADDRESS,
 * TYPE_PAYMENT, TYPE_REDEMPTION): the delivery address, one payment method or the footer. Only the
 * part of its type is set; reading another one throws.
 */
class OrderConfirmItem(private val type: Int) : MultiItemEntity {
    lateinit var address: Address
    lateinit var payment: Payment
    lateinit var footer: OrderConfirmFooterBean

    override fun getItemType(): Int = type

    /** The delivery address shown at the top; an unavailable one asks for a new address. */
    class Address {
        var available: Boolean = false
        var name: String? = null
        var phone: String? = null
        var alternatePhone: String? = null
        var detail: String? = null
        var area: String? = null
        var city: String? = null
        var state: String? = null
        var pinCode: String? = null
    }

    /**
     * One payment method row: its code and texts, an optional link under the subtext, its
     * instalments, the amount limit it warns about, and its selection state with the hints copied
     * in when it is selected.
     */
    class Payment {
        var code: String? = null
        var extraCode: String? = null
        var name: String? = null
        var iconUrl: String? = null
        var subText: String? = null
        var linkText: String = ""
        var linkUrl: String? = null
        var hideDivider: Boolean = false
        var promoted: Boolean = false
        var enabled: Boolean = true
        var selected: Boolean = false
        var extraInfoOne: String? = null
        var extraInfoTwo: String? = null
        var payExtra: OrderPreviewResponseBody.PayExtraVO? = null
        var limit: OrderPreviewResponseBody.PayChannelLimit? = null
        var payAmount: Float = 0f
    }
}

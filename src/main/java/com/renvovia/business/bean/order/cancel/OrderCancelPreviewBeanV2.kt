package com.renvovia.business.bean.order.cancel

import java.io.Serializable

/**
 * The return form's data from the V2 preview of one order line: the line (picture, brand, price,
 * how many pieces, [limitPurchase] 1 when it can only go back whole), what the line cost
 * ([elementCurrencyPriceInfo]), the reasons, the ways a refund can be paid ([refundModes]), the
 * pickup address, the photo note and the refund's notes and service fee.
 */
data class OrderCancelPreviewBeanV2(
    val iconUrl: String? = null,
    val brandName: String? = null,
    val priceInfo: PriceForEntity? = null,
    val limitPurchase: Int? = null,
    val orderGoods: OrderGoods? = null,
    val elementCurrencyPriceInfo: ElementCurrencyPriceInfo? = null,
    val reasons: List<ReasonBean>? = null,
    val refundModes: List<RefundMode>? = null,
    val address: AddressBean? = null,
    val imageNote: OrderCancelPreviewBeanV1.ImageNote? = null,
    val refundConfig: RefundConfig? = null,
    val refundDetails: RefundDetails? = null,
) : Serializable {

    /**
     * The order line: its goods, the pieces bought and its sku's values as one text (e.g.
     * "Red / M").
     */
    data class OrderGoods(
        val goodsId: Int? = null,
        val quantity: Int? = null,
        val skuInfo: String? = null,
    ) : Serializable {
        companion object {
            private const val serialVersionUID: Long = -1L
        }
    }

    /** What the whole order line cost, in the site's currency. */
    data class ElementCurrencyPriceInfo(
        val actualCost: Double? = null,
    ) : Serializable {
        companion object {
            private const val serialVersionUID: Long = -1L
        }
    }

    /** A way the refund can be paid: its name and icon, and the account it goes to. */
    data class RefundMode(
        val payModeId: String? = null,
        val payModeName: String? = null,
        val receiptName: String? = null,
        val receiptAccount: String? = null,
        val icon: String? = null,
    ) : Serializable {
        companion object {
            private const val serialVersionUID: Long = -1L
        }
    }

    /** The address the parcel is picked up from, as one line. */
    data class AddressBean(
        val id: Int? = null,
        val consigneeFullDetailAddress: String? = null,
    ) : Serializable {
        companion object {
            private const val serialVersionUID: Long = -1L
        }
    }

    /** The service fee taken off the refund, and whether it applies ([agreed]). */
    data class RefundConfig(
        val serviceCost: PriceForEntity? = null,
        val agreed: Boolean? = null,
    ) : Serializable {
        companion object {
            private const val serialVersionUID: Long = -1L
        }
    }

    /** How the refund amount is worked out, as the amount tip shows it. */
    data class RefundDetails(
        val customerNotify: String? = null,
    ) : Serializable {
        companion object {
            private const val serialVersionUID: Long = -1L
        }
    }

    companion object {
        private const val serialVersionUID: Long = -1L
    }
}

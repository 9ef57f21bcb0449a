/*
 * Immutable data for an order profile card: receiver, phone and address blocks, plus actions as
 * maps keyed by string.
 */
package com.renvovia.components.bean.details

import com.renvovia.loki.lopt.component.DomBlock

data class OrderProfileCardDataBean(
    val receiverName: DomBlock,
    val phonePrefix: DomBlock,
    val phone: DomBlock,
    val address: DomBlock,
    val anotherAddress: DomBlock,
    val actions: List<Map<String, DomBlock>>,
    val changeAddress: ChangeAddressBean,
    ) {
        /**
         * Icon and content may each be null independently of the other.
         */
        data class ChangeAddressBean(
            val icon: DomBlock?,
            val content: DomBlock?
        )
}

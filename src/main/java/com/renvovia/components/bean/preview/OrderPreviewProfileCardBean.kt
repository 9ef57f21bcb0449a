/*
 * Groups the receiver contact and address fields of an order-preview profile card; every field is
 * a nullable DomBlock that may be absent.
 */
package com.renvovia.components.bean.preview

import com.renvovia.loki.lopt.component.DomBlock

data class OrderPreviewProfileCardBean(
    val receiverName: DomBlock?,
    val address: DomBlock?,
    val phonePrefix: DomBlock?,
    val phone: DomBlock?,
    val anotherAddress: DomBlock?,
    val message: DomBlock?,
    val available: DomBlock?,
)

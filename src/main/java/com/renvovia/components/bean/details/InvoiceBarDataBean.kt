package com.renvovia.components.bean.details

import com.renvovia.loki.lopt.component.DomBlock

/**
 * **Invoice Bar**
 *
 * The bar's actions; the first one's "title" block gives the invoice button's text and events.
 */
data class InvoiceBarDataBean(
    val actions: List<Map<String, DomBlock>?>?,
)

/*
 * Groups the DomBlock pieces of a price bar: title is required, price is a list, and every other
 * field is nullable.
 */
package com.renvovia.components.bean.details

import com.renvovia.loki.lopt.component.DomBlock

data class PriceBarDataBean(
    val title: DomBlock,
    val symbolPrice: DomBlock?,
    val priceType: DomBlock?,
    val tag: DomBlock?,
    val price: List<MelteVioDataBean.PriceBean>,
    val describe: DomBlock?,
    val icon: DomBlock?
)

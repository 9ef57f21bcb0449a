/*
 * Groups an allBtn button, a list of price entries and a checkout button; both button classes need
 * a style and a non-null tracking list, while their blocks and event lists may be null.
 */
package com.renvovia.components.bean.cart

import com.renvovia.loki.lopt.component.DomBlock
import com.renvovia.loki.lopt.component.DomEvent
import com.renvovia.loki.lopt.component.DomTracking
import com.renvovia.loki.lopt.component.bean.ComponentBean

data class CheckoutBarBean(
    val allBtn: ButtonBean,
    val prices: List<PriceBean>,
    val checkoutBtn: CheckoutButtonBean
) {
    /**
     * Either field may be null, so a price entry can lack its button.
     */
    data class PriceBean(
        val symbolPrice: DomBlock?,
        val btn: ButtonBean?
    )

    data class ButtonBean(
        val title: DomBlock?,
        val selected: DomBlock?,
        val normalIcon: DomBlock?,
        val selectedIcon: DomBlock?,
        val style: ComponentBean.StyleBean,
        val eventList: List<DomEvent>?,
        val tracking: List<DomTracking>
    )

    data class CheckoutButtonBean(
        val title: DomBlock?,
        val noItemToast: DomBlock?,
        val style: ComponentBean.StyleBean,
        val eventList: List<DomEvent>?,
        val tracking: List<DomTracking>
    )
}

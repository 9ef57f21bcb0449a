package com.renvovia.components.bean.cart

import com.renvovia.loki.lopt.component.DomBlock

/**
 * **Activity Group** header of the cart
 *
 * The group's title and its "more" link: the link's text and icon.
 */
data class ActivityGroupBean(
    val title: DomBlock?,
    val linkTip: DomBlock?,
    val linkIcon: DomBlock?,
)

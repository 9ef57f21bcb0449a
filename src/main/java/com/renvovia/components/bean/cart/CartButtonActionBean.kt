package com.renvovia.components.bean.cart

import com.renvovia.loki.lopt.component.bean.ComponentBean

/**
 * A button of a cart goods line's remove dialog (key "delete" or "moveWish"): its text and the
 * action it runs.
 */
data class CartButtonActionBean(
    val key: String?,
    val title: String?,
    val action: ComponentBean.ActionBean?,
)

/*
 * Bundles a nullable icon and tips DomBlock with an optional list of MoreActionBean entries.
 */
package com.renvovia.components.bean.cart

import com.renvovia.components.bean.common.MoreActionBean
import com.renvovia.loki.lopt.component.DomBlock

data class NoDataBean(
    val icon: DomBlock?,
    val tips: DomBlock?,
    val actions: List<MoreActionBean>?,
)

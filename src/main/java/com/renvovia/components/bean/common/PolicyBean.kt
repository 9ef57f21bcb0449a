/*
 * Pairs a policy's title and icon, each held as a nullable DomBlock.
 */
package com.renvovia.components.bean.common

import com.renvovia.loki.lopt.component.DomBlock

data class PolicyBean(
    val title: DomBlock?,
    val icon: DomBlock?,
)

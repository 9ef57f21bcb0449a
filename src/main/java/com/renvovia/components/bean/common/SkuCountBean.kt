/*
 * Pairs an optional count DomBlock with optional plus, minus and remove ButtonIconBeans.
 */
package com.renvovia.components.bean.common

import com.renvovia.loki.lopt.component.DomBlock

data class SkuCountBean(
    val count: DomBlock?,
    val plusBtn: ButtonIconBean?,
    val minusBtn: ButtonIconBean?,
    val removeBtn: ButtonIconBean?
)

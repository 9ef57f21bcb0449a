/*
 * Holds DomBlocks for a country switch; only targetCountry is non-null and required.
 */
package com.renvovia.components.bean.preview

import com.renvovia.loki.lopt.component.DomBlock

data class OrderPreviewDialogSwitchCountryBean(
    val currentPath: DomBlock?,
    val targetHost: DomBlock?,
    val targetCountry: DomBlock,
)

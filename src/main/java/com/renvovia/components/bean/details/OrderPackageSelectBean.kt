package com.renvovia.components.bean.details

import com.renvovia.loki.lopt.component.DomBlock
import com.renvovia.loki.lopt.component.DomEvent
import com.renvovia.loki.lopt.component.DomTracking

/**
 * **Package Select Card**
 *
 * The card's title and the order's packages, each a selectable row.
 */
data class OrderPackageSelectBean(
    val title: DomBlock,
    val packages: List<Package>,
) {
    /**
     * One package: its title, description, goods images, whether it is the selected one ("true"),
     * its shipping number and the row's events and tracking.
     */
    data class Package(
        val title: DomBlock,
        val description: DomBlock,
        val selected: DomBlock,
        val images: List<DomBlock>,
        val shippingNo: DomBlock,
        val eventList: List<DomEvent>?,
        val tracking: List<DomTracking>?,
    )
}

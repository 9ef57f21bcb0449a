package com.renvovia.components.bean.common

import com.renvovia.loki.lopt.component.DomBlock

/**
 * Pop-up header data; any field may be null, so check each.
 */
data class CommonPopBean(
    /**
     * title of the pop-up window
     */
    val title: DomBlock?,
    /**
     * icon of the pop-up window
     */
    val icon: DomBlock?,
    /**
     * whether the pop-up window can be closed
     */
    val closable: DomBlock?
)

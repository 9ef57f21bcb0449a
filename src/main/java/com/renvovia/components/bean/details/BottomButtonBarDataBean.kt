/*
 * Immutable nested data classes for a bottom button bar, where each action may carry a tip with a
 * countdown.
 */
package com.renvovia.components.bean.details

import com.renvovia.components.bean.common.CountdownTimeBean
import com.renvovia.loki.lopt.component.DomBlock

data class BottomButtonBarDataBean(
    val actions: List<Action>?,
) {
    data class Action(
        val title: DomBlock?,
        val key: DomBlock?,
        val tip: Tip?,
    ) {
        data class Tip(
            val leftTime: CountdownTimeBean?,
            val closable: DomBlock?,
        )
    }
}

/*
 * Pairs a tracking type with its list of NbEventBean entries.
 */
package com.renvovia.loki.lopt.component

import com.renvovia.library.bean.NbEventBean

data class DomTracking(
    val type: String?,
    val tracking: List<NbEventBean>?
)

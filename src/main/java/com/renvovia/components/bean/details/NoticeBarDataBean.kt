package com.renvovia.components.bean.details

import com.renvovia.loki.lopt.component.DomBlock

/**
 * **Notice Bar** (also the push notice bar)
 *
 * Holds the bar's icon, title, content text and its action block; any of them may be absent.
 */
data class NoticeBarDataBean(
    val icon: DomBlock?,
    val title: DomBlock?,
    val content: DomBlock?,
    val action: DomBlock?,
)

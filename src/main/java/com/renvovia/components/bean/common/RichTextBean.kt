/*
 * Holds an optional title, link tip and link icon, each a DomBlock.
 */
package com.renvovia.components.bean.common

import com.renvovia.loki.lopt.component.DomBlock

data class RichTextBean(
    val titleHtml: DomBlock?,
    val linkTip: DomBlock?,
    val linkIcon: DomBlock?,
)

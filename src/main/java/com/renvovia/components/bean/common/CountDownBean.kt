package com.renvovia.components.bean.common

import com.renvovia.loki.lopt.component.DomBlock

/**
 * Countdown banner data; every field, leftTime included, is nullable and may be absent.
 */
data class CountDownBean(
    /**
     * background image
     */
    val backgroundImage: BackgroundImage?,
    /**
     * the title text
     */
    val title: DomBlock?,
    /**
     * the link icon
     */
    val linkIcon: DomBlock?,
    /**
     * time left field
     */
    val leftTime: CountdownTimeBean?
)

/*
 * Wraps a nullable TitleInfo list, so callers handle both null and empty.
 */
package com.renvovia.components.bean.common

data class TitleItemBean(
    val title: List<TitleInfo>?,
)

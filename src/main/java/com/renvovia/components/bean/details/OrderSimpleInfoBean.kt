/*
 * Key/value row data with an optional action icon URL; every field may be null.
 */
package com.renvovia.components.bean.details

data class OrderSimpleInfoBean(
    val key: String?,
    val value: String?,
    val actionIconUrl: String?
)

package com.renvovia.business.bean.feed

/**
 * One page of the feed of looks (plateList): its items.
 */
data class FeedListRespBody(
    val list: List<Item>? = null
)

package com.renvovia.business.bean.feed

/**
 * Body of the like call: the look's id, its type and whether it is liked or unliked (likeType).
 */
data class FeedLikeReqBody(
    val id: Int,
    val type: Int,
    val likeType: Int
)

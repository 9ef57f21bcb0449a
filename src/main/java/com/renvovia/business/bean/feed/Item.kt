package com.renvovia.business.bean.feed

import com.renvovia.business.bean.feed.FeedDetailsListRespBody.FeedDetailsListRespBodyItem.ImageVO

/**
 * One look of the feed list: its id, its cover (a picture, or the video of a video look), title and likes.
 * likeNum and isLike change in place when the user likes or unlikes it.
 */
data class Item(
    val id: Int? = null,
    val imageVO: ImageVO? = null,
    val title: String? = null,
    var likeNum: Int? = null,
    var isLike: Boolean? = null
)

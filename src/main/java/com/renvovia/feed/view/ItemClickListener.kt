package com.renvovia.feed.view

import android.widget.ImageView
import android.widget.TextView
import callback.ResultCallback
import com.renvovia.business.bean.feed.FeedDetailsListRespBody.FeedDetailsListRespBodyItem
import com.renvovia.feed.bean.LikeOptBean
import com.renvovia.feed.view.adapter.FeedDetailsAdapter
import format.NumberFormatter

/**
 * A look's like row: likes it, or unlikes it when it is liked (likeType 1 like, 0 unlike). Once the
 * request went through, the look, its count and icon change, and the change is kept in likeOptList
 * (one entry per look) for the page's result.
 */
class ItemClickListener(private val activity: FeedDetailsActivity) : FeedDetailsAdapter.LikeListener {
    override fun onLikeClick(
        feedDetailsListRespBodyItem: FeedDetailsListRespBodyItem,
        tvLikeCount: TextView,
        ivLike: ImageView
    ) {
        val id = feedDetailsListRespBodyItem.id ?: return
        val like = feedDetailsListRespBodyItem.isLike != true
        activity.viewModel.likeGoods(id, if (like) 1 else 0, ResultCallback {
            val count = (feedDetailsListRespBodyItem.likeNum ?: 0) + if (like) 1 else -1
            feedDetailsListRespBodyItem.likeNum = count
            feedDetailsListRespBodyItem.isLike = like
            tvLikeCount.text = NumberFormatter.format(count)
            ivLike.isSelected = like
            activity.likeOptList.removeAll { it.id == id }
            activity.likeOptList.add(LikeOptBean(id, like))
        })
    }
}

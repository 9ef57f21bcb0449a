package com.renvovia.feed.view

import android.os.Bundle
import androidx.lifecycle.Observer

/**
 * A like or unlike of a video went through: the (position, likeType) pair updates that row only,
 * through the adapter's "video_like" payload (true after a like, which adds one to the count).
 */
class GoodsCountObserver(private val fragment: FeedVideoFragment) : Observer<Pair<Int, Int>> {
    override fun onChanged(value: Pair<Int, Int>) {
        val payload = Bundle().apply {
            putBoolean("video_like", value.second == 1)
        }
        fragment.binding.pager.adapter?.notifyItemChanged(value.first, payload)
    }
}

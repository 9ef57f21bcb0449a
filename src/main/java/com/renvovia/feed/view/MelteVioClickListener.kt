package com.renvovia.feed.view

import com.renvovia.feed.view.adapter.FeedDetailsGoodsAdapter
import com.xiaojinzi.component.impl.Router

/** A tap on a goods card under a look opens that goods' details (the card hands on its goods id). */
class MelteVioClickListener(private val activity: FeedDetailsActivity) : FeedDetailsGoodsAdapter.MelteVioClickListener {
    override fun onMelteVioClick(position: Int) {
        if (position <= 0) return
        Router.with(activity)
            .host("details")
            .path("goods_detail_activity")
            .putInt("goods_id", position)
            .forward()
    }
}

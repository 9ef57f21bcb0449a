package listener

import com.renvovia.feed.view.adapter.FeedDetailsAdapter
import com.renvovia.feed.view.adapter.FeedDetailsGoodsAdapter

/** Passes a goods card's tap on to the listener the details adapter holds at tap time. */
class GoodsCardBridgeListener(private val adapter: FeedDetailsAdapter) : FeedDetailsGoodsAdapter.MelteVioClickListener {
    override fun onMelteVioClick(position: Int) {
        adapter.melteVioListener?.onMelteVioClick(position)
    }
}

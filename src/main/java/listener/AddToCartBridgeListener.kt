package listener

import com.renvovia.feed.view.adapter.FeedDetailsAdapter
import com.renvovia.feed.view.adapter.FeedDetailsGoodsAdapter

/** Passes a goods card's add-to-cart tap on to the listener the details adapter holds at tap time. */
class AddToCartBridgeListener(private val adapter: FeedDetailsAdapter) : FeedDetailsGoodsAdapter.AddToCartListener {
    override fun onAddToCartClick(position: Int, ids: IntArray) {
        adapter.addToCartListener?.onAddToCartClick(position, ids)
    }
}

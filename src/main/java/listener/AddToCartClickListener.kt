package listener

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.renvovia.business.bean.feed.FeedDetailsListRespBody.FeedDetailsListRespBodyItem
import com.renvovia.feed.view.adapter.FeedDetailsGoodsAdapter

/** A goods card's add button: the card's position and its goods id go to the adapter's add-to-cart listener. */
class AddToCartClickListener(
    private val holder: RecyclerView.ViewHolder,
    private val adapter: FeedDetailsGoodsAdapter,
    private val item: FeedDetailsListRespBodyItem.GoodsItemVO,
) : View.OnClickListener {
    override fun onClick(v: View) {
        adapter.addToCartListener?.onAddToCartClick(holder.bindingAdapterPosition, intArrayOf(item.goodsId ?: 0))
    }
}

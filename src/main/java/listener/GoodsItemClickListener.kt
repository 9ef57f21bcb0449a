package listener

import android.view.View
import com.renvovia.business.bean.feed.FeedDetailsListRespBody.FeedDetailsListRespBodyItem
import com.renvovia.feed.view.adapter.FeedDetailsGoodsAdapter

/** A tap on a goods card hands the card's goods id to the adapter's goods listener, which opens it. */
class GoodsItemClickListener(
    private val adapter: FeedDetailsGoodsAdapter,
    private val item: FeedDetailsListRespBodyItem.GoodsItemVO,
) : View.OnClickListener {
    override fun onClick(v: View) {
        adapter.melteVioListener?.onMelteVioClick(item.goodsId ?: 0)
    }
}

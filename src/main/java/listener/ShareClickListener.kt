package listener

import android.view.View
import android.widget.TextView
import com.renvovia.business.bean.feed.FeedDetailsListRespBody.FeedDetailsListRespBodyItem
import com.renvovia.feed.view.adapter.FeedDetailsAdapter

/** A tap on a look's share row hands the look, its position and its share count view to the share listener. */
class ShareClickListener(
    private val adapter: FeedDetailsAdapter,
    private val item: FeedDetailsListRespBodyItem?,
    private val tvShareCount: TextView,
) : View.OnClickListener {
    override fun onClick(v: View) {
        item ?: return
        adapter.shareListener?.onShareClick(adapter.data.indexOf(item), item, tvShareCount)
    }
}

package listener

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.renvovia.business.bean.feed.FeedDetailsListRespBody.FeedDetailsListRespBodyItem
import com.renvovia.feed.view.adapter.FeedDetailsAdapter

/** A tap on a look's like row hands the look and its like views to the details adapter's like listener. */
class LikeClickListener(
    private val adapter: FeedDetailsAdapter,
    private val holder: BaseViewHolder,
    private val item: FeedDetailsListRespBodyItem?,
    private val tvLikeCount: TextView,
    private val ivLike: ImageView,
) : View.OnClickListener {
    override fun onClick(v: View) {
        item ?: return
        adapter.likeListener?.onLikeClick(item, tvLikeCount, ivLike)
    }
}

package feedlisteners

import android.view.View
import com.renvovia.business.bean.feed.Item
import com.renvovia.feed.view.adapter.FeedVideoItemAdapter

/** A tap on a video's like button hands the row to the adapter's like listener. */
class VideoLikeClickListener(
    private val adapter: FeedVideoItemAdapter,
    private val position: Int,
    private val item: Item,
) : View.OnClickListener {
    override fun onClick(v: View) {
        adapter.likeListener?.onLike(position, item)
    }
}

package feedlisteners

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.renvovia.business.bean.feed.Item
import com.renvovia.feed.view.adapter.FeedPicsItemAdapter

/** A tap on a picture look's like row hands the look and its like views to the adapter's like listener. */
class LikeClickListener(
    private val adapter: FeedPicsItemAdapter,
    private val item: Item,
    private val tvLikeCount: TextView,
    private val ivLike: ImageView,
) : View.OnClickListener {
    override fun onClick(v: View) {
        adapter.likeListener?.onLike(item, tvLikeCount, ivLike)
    }
}

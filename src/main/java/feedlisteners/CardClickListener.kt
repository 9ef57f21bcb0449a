package feedlisteners

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.renvovia.business.bean.feed.Item
import com.renvovia.feed.view.adapter.FeedPicsItemAdapter
import com.xiaojinzi.component.impl.Router

/** A tap on a picture look opens its details page (feed_details_id is the look's id). */
class CardClickListener(
    private val adapter: FeedPicsItemAdapter,
    private val item: Item,
    private val tvLikeCount: TextView,
    private val ivLike: ImageView,
) : View.OnClickListener {
    override fun onClick(v: View) {
        Router.with(v.context)
            .host("feed")
            .path("feed_details_activity")
            .putInt("feed_details_id", item.id ?: 0)
            .forward()
    }
}

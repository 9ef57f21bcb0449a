package feedlisteners

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.renvovia.business.bean.feed.Item
import com.renvovia.feed.bean.LikeOptBean
import com.renvovia.feed.view.adapter.FeedPicsItemAdapter
import com.xiaojinzi.component.impl.BiCallback
import com.xiaojinzi.component.impl.Router
import com.xiaojinzi.component.impl.RouterResult

/**
 * A tap on a picture look opens its details page (feed_details_id is the look's id). The likes
 * changed there come back under "pics_like"; each look whose state changed gets it, its count moves
 * by one, and its row is updated through the adapter's like payloads.
 */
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
            .requestCodeRandom()
            .forwardForIntentAndResultCodeMatch(object : BiCallback.BiCallbackAdapter<Intent>() {
                override fun onSuccess(result: RouterResult, intent: Intent) {
                    intent.getParcelableArrayExtra("pics_like")?.forEach { bean ->
                        val likeOpt = bean as? LikeOptBean ?: return@forEach
                        val index = adapter.data.indexOfFirst { it.id == likeOpt.id }
                        if (index < 0) return@forEach
                        val look = adapter.data[index]
                        if ((look.isLike == true) == likeOpt.like) return@forEach
                        look.isLike = likeOpt.like
                        look.likeNum = (look.likeNum ?: 0) + if (likeOpt.like) 1 else -1
                        val payload = Bundle().apply {
                            putInt("key_payload_give_like_count", look.likeNum ?: 0)
                            putBoolean("key_payload_give_like_icon", likeOpt.like)
                        }
                        adapter.notifyItemChanged(index, payload)
                    }
                }
            })
    }
}

package feedpics

import android.widget.ImageView
import android.widget.TextView
import callback.ResultCallback
import com.renvovia.business.bean.feed.Item
import com.renvovia.feed.view.FeedPicsFragment
import com.renvovia.feed.view.adapter.FeedPicsItemAdapter
import format.NumberFormatter

/**
 * A picture look's like row: likes it, or unlikes it when it is liked (likeType 1 like, 0 unlike).
 * Once the request went through, the look, its count and its icon change.
 */
class LikeListener(private val fragment: FeedPicsFragment) : FeedPicsItemAdapter.OnLikeListener {
    override fun onLike(item: Item, tvLikeCount: TextView, ivLike: ImageView) {
        val id = item.id ?: return
        val like = item.isLike != true
        fragment.viewModel.likeGoods(id, if (like) 1 else 0, ResultCallback {
            val count = (item.likeNum ?: 0) + if (like) 1 else -1
            item.likeNum = count
            item.isLike = like
            tvLikeCount.text = NumberFormatter.format(count)
            ivLike.isSelected = like
        })
    }
}

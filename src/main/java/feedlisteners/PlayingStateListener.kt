package feedlisteners

import com.renvovia.business.bean.feed.Item
import com.renvovia.feed.view.adapter.FeedVideoItemAdapter

/** Tells the video feed's play-state listener when a row's video starts or stops playing, by its position. */
class PlayingStateListener(private val adapter: FeedVideoItemAdapter, private val item: Item) :
    playback.PlayingStateListener {
    override fun onPlayingStateChanged(isPlaying: Boolean) {
        val position = adapter.dataList.indexOf(item)
        if (position >= 0) {
            adapter.playStateListener?.onPlayStateChanged(position, isPlaying)
        }
    }
}

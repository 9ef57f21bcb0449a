package feedlisteners

import com.renvovia.business.bean.feed.Item
import com.renvovia.business.widget.media.MediaTypeMarker
import com.renvovia.feed.view.adapter.FeedVideoItemAdapter
import kotlin.jvm.internal.Ref

/**
 * The first video's player state: the first time it is ready, its automatic start is reported to the
 * play-state listener once (the row's flag is then set).
 */
class PlaybackStateListener(
    private val isAutoPlay: Ref.BooleanRef,
    private val adapter: FeedVideoItemAdapter,
    private val item: Item,
) : MediaTypeMarker {
    override fun onPlaybackStateChanged(playbackState: Int) {
        // 3 = STATE_READY
        if (playbackState == 3 && !isAutoPlay.element) {
            isAutoPlay.element = true
            val position = adapter.dataList.indexOf(item)
            if (position >= 0) {
                adapter.playStateListener?.onPlayStateChanged(position, true)
            }
        }
    }
}

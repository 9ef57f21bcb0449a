/*
 * Assigns ExoPlayer instances from playerPool to video views inside a RecyclerView and starts
 * cached progressive playback. bindVideo records a VideoPlaybackItem per view in itemByView and
 * attachedItems, shows the cover and calls preparePlayer. preparePlayer takes a player when
 * autoplay is permitted, records it in viewByItem, sets the media source and prepares it.
 * releasePlayer reverses this: it stops the player, removes it from playerPool and viewByItem, and
 * resets the item. Whenever scrolling settles, every attached item goes through preparePlayer
 * again, so items that got no player earlier can pick one up.
 */
package com.renvovia.home

import android.content.Context
import android.net.Uri
import android.view.View
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.firebase.perf.util.HomeViewAttachListener
import com.renvovia.android.infrastructure.component.ui.recyclerview.ParentNestedRecyclerView
import com.renvovia.android.infrastructure.component.ui.widget.UucVideoView
import com.renvovia.business.cache.VideoCacheManager
import app.player.PlayerManager
import util.FileChooserHolder
import app.support.StreamScanner
import app.core.DispatchRunnable
import java.util.LinkedList

class VideoPlayerManagerImpl(internal val context: Context, internal val contentView: RecyclerView, internal val poolSize: Int, private val alwaysPlay: Boolean) :
    PlayerManager {

    /**
     * One item per bound view; bindVideo replaces any earlier entry for the same view and
     * removeVideoView deletes it.
     */
    internal val itemByView: LinkedHashMap<UucVideoView, VideoPlaybackItem> = LinkedHashMap()

    // keyed by the player currently assigned to the item
    internal val viewByItem: LinkedHashMap<ExoPlayer, VideoPlaybackItem> = LinkedHashMap()

    /**
     * Items bound and not yet removed, in bind order; the idle-scroll pass walks this list to
     * retry preparePlayer.
     */
    internal val attachedItems: LinkedList<VideoPlaybackItem> = LinkedList()

    // player pool
    val playerPool: StreamScanner = StreamScanner(poolSize, PlayerPoolInitializer(this))

    internal val updateTask = DispatchRunnable(this, 16)

    /**
     * The same instance is added and removed by VideoAttachListener, so it must stay a single
     * shared object for removeOnScrollListener to find it.
     */
    internal val scrollListener: RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            // Only once scrolling stops; preparePlayer returns early for items that already have a
            // player with a loaded source, so only waiting items do work.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                attachedItems.forEach { preparePlayer(it.videoView) }
            }
        }
    }

    fun attachRecyclerView(recyclerView: RecyclerView) {
        val attachListener: View.OnAttachStateChangeListener = VideoAttachListener(recyclerView, this)
        // The listener is kept as a tag on the RecyclerView under video_attach_tag.
        recyclerView.setTag(R.id.video_attach_tag, attachListener)
        recyclerView.addOnAttachStateChangeListener(attachListener)
        recyclerView.addOnScrollListener(scrollListener)
        recyclerView.addOnScrollListener(VideoPlayerScrollListener(this))
    }

    /**
     * With no item for the view every step is skipped; otherwise the view is cleared, the cover
     * shown, and any player stopped and taken out of both the pool and viewByItem.
     */
    fun releasePlayer(view: UucVideoView) {
        val item = itemByView[view]
        // clean view
        item?.videoView?.setPlayer(null)
        // show cover, hide player.
        item?.videoView?.coverView?.isVisible = true
        item?.videoView?.playerView?.isInvisible = true

        if (item != null) {
            item.player?.let { player ->
                player.stop()
                // An item's player must still be in playerPool; if remove returns false the item
                // and the pool disagree and this throws.
                if (!playerPool.remove(player)) {
                    throw IllegalStateException("not in the pool!")
                }
                viewByItem.remove(player)
            }
            // clear player
            item.player = null
            // clear state
            item.sourceLoaded = false
        }
    }

    /**
     * Releases the player first, then detaches the listener stored under video_attach_tag and
     * forgets the item in both itemByView and attachedItems.
     */
    fun removeVideoView(uucVideoView: UucVideoView) {
        releasePlayer(uucVideoView)
        val vf = uucVideoView.getTag(R.id.video_attach_tag) as View.OnAttachStateChangeListener?
        if (vf != null) {
            uucVideoView.removeOnAttachStateChangeListener(vf)
        }
        val video = itemByView.remove(uucVideoView)
        // For a view that had no item, video is null and the list contains no null, so nothing is
        // removed.
        attachedItems.remove(video)
    }

    fun bindVideo(uucVideoView: UucVideoView, videoUrl: String) {
        // Rebinding a view first releases its player and drops the old listener and item, so one
        // view never maps to two items.
        if (itemByView.containsKey(uucVideoView)) {
            removeVideoView(uucVideoView)
        }

        val video = VideoPlaybackItem(uucVideoView, videoUrl)
        itemByView[uucVideoView] = video
        attachedItems.add(video)

        // show cover, hide player.
        uucVideoView.coverView.isVisible = true
        uucVideoView.playerView.isInvisible = true

        val vf = HomeViewAttachListener(this, 2)
        uucVideoView.setTag(R.id.video_attach_tag, vf)
        uucVideoView.addOnAttachStateChangeListener(vf)

        // Controls are switched off so only the video surface and cover are shown.
        uucVideoView.playerView.apply {
            useController = false
            controllerAutoShow = false
        }

        // Playback starts right away if a player is obtained; otherwise the item waits for the
        // next idle-scroll pass.
        preparePlayer(uucVideoView)
    }

    internal fun preparePlayer(view: UucVideoView) {
        val item = itemByView[view] ?: return
        // A player with a loaded source means this item is already playing; nothing to do.
        if (item.player != null && item.sourceLoaded) return
        // take a player from the pool
        var player: ExoPlayer? = null
        // Without alwaysPlay, a player is requested only when FileChooserHolder.isAutoPlayAllowed
        // returns true for this context; otherwise player stays null.
        if (alwaysPlay || FileChooserHolder.isAutoPlayAllowed(context)) {
            player = playerPool.getOrRepeat() as ExoPlayer?
        }
        // if player is null, keep the flow.
        if (player != null) {
            viewByItem[player] = item
        }
        // A null player is stored as well, leaving the item unassigned so the next idle-scroll
        // pass tries again.
        item.player = player
        if (player != null) {
            item.videoView.setPlayer(player)
            val uri = Uri.parse(item.videoUrl)
            val mediaItemBuilder = MediaItem.Builder()
            mediaItemBuilder.setUri(uri)
            val mediaItem = mediaItemBuilder.build()

            // Create a media source backed by the cached data source factory
            val mediaSource: MediaSource = ProgressiveMediaSource.Factory(VideoCacheManager.dataSourceFactory.value).createMediaSource(mediaItem)

            player.setMediaSource(mediaSource)
            // Start playing the media
            player.playWhenReady = true
            player.prepare()
            // Set only after prepare, so later calls return early until releasePlayer resets it to
            // false.
            item.sourceLoaded = true
        }
    }
}

/*
 * Binds the video feed: each row points its player at the item's key, shows the like state and the
 * formatted count, and attaches listeners that hold this adapter and the item. Only row 0 reports
 * its render end to the pager and gets a playback-state listener. Attaching and detaching drive
 * playback: a detached row rewinds and pauses, and an attached row resumes once row 0 has been
 * attached. Partial binds carry Bundles that pause or resume the player, or apply a like change to
 * both the stored item and its label.
 */
package com.renvovia.feed.view.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renvovia.android.library.bee.page.Pager
import com.renvovia.business.bean.feed.Item
import com.renvovia.feed.databinding.VideoFeedItemLayoutBinding
import format.NumberFormatter as LikeCountFormatter
import feedlisteners.PlaybackStateListener
import feedlisteners.PlayingStateListener
import feedlisteners.VideoLikeClickListener
import itemlistener.ItemListener
import kotlin.jvm.internal.Ref

class FeedVideoItemAdapter(
    private val context: Context,
    val dataList: ArrayList<Item>,
    private val pager: Pager
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var playStateListener: OnPlayStateChangeListener? = null

    var likeListener: ItemListener<Item>? = null

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        val viewHolder = holder as FeedVideoItemViewHolder
        val t = dataList[position]

        viewHolder.binding.uvvVideo.setDataSource(t.imageVO?.imageKey)

        viewHolder.binding.uvvVideo.setOnPlayingStateChangeListener(PlayingStateListener(this, t))


        viewHolder.binding.tvLike.isSelected = t.isLike == true
        viewHolder.binding.tvLike.text = LikeCountFormatter.format(t.likeNum)

        viewHolder.binding.tvLike.setOnClickListener(VideoLikeClickListener(this, position, t))

        // A new flag for each bind, starting false, shared only with this bind's playback
        // listener.
        val isAutoPlay = Ref.BooleanRef()
        if (position == 0) {
            pager.reportRenderEnd()
            viewHolder.binding.uvvVideo.setOnPlaybackStateChangeListener(PlaybackStateListener(isAutoPlay, this, t))
        } else {
            // Holders are recycled, so a holder that once showed row 0 would keep that row's
            // listener at another position unless it is cleared here.
            viewHolder.binding.uvvVideo.setOnPlaybackStateChangeListener(null)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = VideoFeedItemLayoutBinding.inflate(LayoutInflater.from(context), parent, false)
        return FeedVideoItemViewHolder(binding)
    }

    /**
     * Turns true the first time row 0 is attached and never goes back to false.
     */
    private var autoPlayStarted = false

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        val viewHolder = holder as FeedVideoItemViewHolder
        super.onViewAttachedToWindow(viewHolder)

        // Row 0's first attach only sets the flag and does not resume; every later attach, of any
        // row, resumes playback.
        if (autoPlayStarted) {
            viewHolder.binding.uvvVideo.resumePlayback()
        } else if (holder.bindingAdapterPosition == 0) {
            autoPlayStarted = true
        }
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        val viewHolder = holder as FeedVideoItemViewHolder
        super.onViewDetachedFromWindow(viewHolder)

        // Rewinding to the start means a row scrolled back into view plays from the beginning.
        viewHolder.binding.uvvVideo.apply {
            player?.seekTo(0)
            player?.pause()
            isPlaying = false
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: List<Any?>) {
        val viewHolder = holder as FeedVideoItemViewHolder
        // With no payloads the base class calls the two-argument onBindViewHolder for a full bind.
        if (payloads.isEmpty()) super.onBindViewHolder(viewHolder, position, payloads)

        if (payloads.isNotEmpty()) {
            for (obj in payloads) {
                if (obj is Bundle) {
                    if (obj.containsKey("nap_a_while")) {
                        if (obj.getBoolean("nap_a_while")) {
                            viewHolder.binding.uvvVideo.pausePlayback()
                            // Clearing playWhenReady as well keeps the player from starting on its
                            // own once it is ready.
                            viewHolder.binding.uvvVideo.playWhenReady = false
                        } else {
                            viewHolder.binding.uvvVideo.resumePlayback()
                        }
                    }

                    if (obj.containsKey("video_like")) {
                        val videoLike = obj.getBoolean("video_like")

                        // A missing count counts as 0; a like adds one and an unlike takes one
                        // away, so 12 becomes 13 or 11. Writing it back to dataList keeps a later
                        // full bind showing the same number.
                        var likeNum = dataList[position].likeNum ?: 0

                        if (videoLike) {
                            likeNum++
                        } else {
                            likeNum--
                        }

                        dataList[position].likeNum = likeNum

                        viewHolder.binding.tvLike.isSelected = videoLike
                        viewHolder.binding.tvLike.text = LikeCountFormatter.format(likeNum)
                    }
                }

            }


        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    fun setOnLikeListener(likeListener: ItemListener<Item>) {
        this.likeListener = likeListener
    }

    fun setOnPlayStateChangeListener(playStateChangeListener: OnPlayStateChangeListener) {
        this.playStateListener = playStateChangeListener
    }

    fun interface OnPlayStateChangeListener {
        fun onPlayStateChanged(position: Int, isPlay: Boolean)
    }

    class FeedVideoItemViewHolder(val binding: VideoFeedItemLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)
}

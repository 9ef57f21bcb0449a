package com.airbnb.lottie.parser.moshi

import com.renvovia.home.VideoPlaybackItem

/**
 * Orders the bound video items (kind 8, VideoPlayerManagerImpl's update): by the top of their
 * view on screen, so the items higher up take the pool's players first.
 */
internal class VideoItemTopOrder(val kind: Int) : Comparator<VideoPlaybackItem> {

    override fun compare(first: VideoPlaybackItem, second: VideoPlaybackItem): Int {
        val firstLocation = IntArray(2)
        val secondLocation = IntArray(2)
        first.videoView.getLocationOnScreen(firstLocation)
        second.videoView.getLocationOnScreen(secondLocation)
        return firstLocation[1].compareTo(secondLocation[1])
    }
}

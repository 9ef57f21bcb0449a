/*
 * Per-view playback state: the video view, its URL, the player currently assigned and whether
 * media was loaded into it.
 */
package com.renvovia.home

import com.google.android.exoplayer2.ExoPlayer
import com.renvovia.android.infrastructure.component.ui.widget.UucVideoView

internal class VideoPlaybackItem(
    val videoView: UucVideoView,
    val videoUrl: String
) {
    var player: ExoPlayer? = null
    var sourceLoaded: Boolean = false
}

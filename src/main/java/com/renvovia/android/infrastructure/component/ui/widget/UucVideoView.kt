package com.renvovia.android.infrastructure.component.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.renvovia.android.infrastructure.component.ui.databinding.UiComponentUucVideoViewBinding

/**
 * A video with a cover image over it. [isPlayListener] tells that the caller listens to the
 * player itself (and shows or hides the cover and the video).
 */
class UucVideoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    val isPlayListener: Boolean = false,
) : FrameLayout(context, attrs) {

    private val binding = UiComponentUucVideoViewBinding.inflate(LayoutInflater.from(context), this)
    private var player: Player? = null

    val coverView: ImageView
        get() = binding.playerCover

    val playerView: StyledPlayerView
        get() = binding.playerView

    /** Shows [player]'s video; null detaches the view from its player. */
    fun setPlayer(player: Player?) {
        this.player = player
        playerView.player = player
    }

    /** Releases the player; the view shows nothing until it is given another. */
    fun release() {
        playerView.player = null
        player?.release()
        player = null
    }
}

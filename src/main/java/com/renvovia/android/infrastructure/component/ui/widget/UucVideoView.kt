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
 * A video with a cover image over it. With [isPlayListener] the view follows its player and hides
 * the cover once the first frame is drawn.
 */
class UucVideoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    val isPlayListener: Boolean = false,
) : FrameLayout(context, attrs) {

    private val binding = UiComponentUucVideoViewBinding.inflate(LayoutInflater.from(context), this)
    private var player: Player? = null

    val coverImageView: ImageView
        get() = binding.playerCover

    val styledPlayerView: StyledPlayerView
        get() = binding.playerView

    fun setPlayer(player: Player) {
        this.player = player
        styledPlayerView.player = player
        if (isPlayListener) {
            player.addListener(object : Player.Listener {
                override fun onRenderedFirstFrame() {
                    coverImageView.visibility = GONE
                }
            })
        }
    }

    /** Releases the player; the view shows nothing until it is given another. */
    fun release() {
        styledPlayerView.player = null
        player?.release()
        player = null
    }
}

package playback

/** A listener for a video's playing state (UVideoView.setOnPlayingStateChangeListener). */
interface PlayingStateListener {
    fun onPlayingStateChanged(isPlaying: Boolean)
}

package playback

/** A listener for a video's playing state (UVideoView.setOnPlayingStateChangeListener; the view keeps none). */
interface PlayingStateListener

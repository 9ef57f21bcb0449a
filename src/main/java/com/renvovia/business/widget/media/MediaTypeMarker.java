package com.renvovia.business.widget.media;

/**
 * A listener for a video's player state (UVideoView.setOnPlaybackStateChangeListener).
 */
public interface MediaTypeMarker {
    /** The player's new state: ExoPlayer's STATE_IDLE 1, STATE_BUFFERING 2, STATE_READY 3, STATE_ENDED 4. */
    default void onPlaybackStateChanged(int playbackState) {
    }
}

package playback

/** A listener for a video's repeats (UVideoView.setOnRepeatListener; the view keeps none). */
interface RepeatListener

package app.player

/**
 * The home feed's video player manager as its adapters and binders hold it; they cast it back to
 * com.renvovia.home.VideoPlayerManagerImpl to attach, play and release videos.
 */
interface PlayerManager

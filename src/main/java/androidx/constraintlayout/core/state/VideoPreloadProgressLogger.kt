package androidx.constraintlayout.core.state

import android.util.Log
import com.google.android.exoplayer2.upstream.cache.CacheWriter

/**
 * The app's video preload progress (its shrinker put it under this name): logs how much of the
 * video at [url] is in the cache as the preload writes it.
 */
class VideoPreloadProgressLogger(private val url: String) : CacheWriter.ProgressListener {
    override fun onProgress(requestLength: Long, bytesCached: Long, newBytesCached: Long) {
        Log.d("VideoPreload", "$url: $bytesCached of $requestLength bytes cached")
    }
}

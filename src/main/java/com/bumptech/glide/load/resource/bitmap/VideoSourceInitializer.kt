package com.bumptech.glide.load.resource.bitmap

import android.media.MediaExtractor
import android.media.MediaMetadataRetriever
import java.io.IOException

/** Points a retriever ([initializeRetriever]) or an extractor ([initializeExtractor]) at a video source of type T. */
interface VideoSourceInitializer<T> {
    fun initializeRetriever(mediaMetadataRetriever: MediaMetadataRetriever, t: T)

    @Throws(IOException::class)
    fun initializeExtractor(mediaExtractor: MediaExtractor, t: T)
}

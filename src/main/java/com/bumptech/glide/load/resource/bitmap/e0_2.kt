package com.bumptech.glide.load.resource.bitmap

import android.media.MediaExtractor
import android.media.MediaMetadataRetriever
import java.io.IOException

/** Points a retriever ([o]) or an extractor ([i]) at a video source of type T. */
interface e0_2<T> {
    fun o(mediaMetadataRetriever: MediaMetadataRetriever, t: T)

    @Throws(IOException::class)
    fun i(mediaExtractor: MediaExtractor, t: T)
}

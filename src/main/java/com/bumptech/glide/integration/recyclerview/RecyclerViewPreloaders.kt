package com.bumptech.glide.integration.recyclerview

import com.bumptech.glide.ListPreloader
import com.bumptech.glide.RequestManager

/**
 * The app's preloader of list images, whose preload count the shrinker folded into Glide's
 * constructor (every caller passed the same one): the images of up to 10 items ahead of the
 * scroll are loaded, as Glide's own guide sets it.
 */
fun <T : Any> RecyclerViewPreloader(
    requestManager: RequestManager,
    preloadModelProvider: ListPreloader.PreloadModelProvider<T>,
    preloadDimensionProvider: ListPreloader.PreloadSizeProvider<T>,
): RecyclerViewPreloader<T> = RecyclerViewPreloader(requestManager, preloadModelProvider, preloadDimensionProvider, 10)

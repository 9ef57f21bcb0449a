package com.bumptech.glide.integration.recyclerview

import androidx.recyclerview.widget.RecyclerView
import app.glide.AppRequestManager
import com.bumptech.glide.RequestManager
import com.bumptech.glide.l_2
import com.renvovia.goods.activity.TypedItem
import preload.ViewSizeHolder

/**
 * The app's preloader of list images, which the shrinker merged with Glide's: the list's scrolling
 * drives the host's preloader [l_2] (the images [modelProvider] gives for the rows ahead, up to 10,
 * at the sizes [sizeProvider] measured), loaded through the app's request manager.
 */
fun RecyclerViewPreloader(
    requestManager: RequestManager,
    modelProvider: TypedItem,
    sizeProvider: ViewSizeHolder,
): RecyclerView.OnScrollListener =
    RecyclerToListViewScrollListener(l_2(requestManager as AppRequestManager, modelProvider, sizeProvider))

package com.bumptech.glide.integration.recyclerview

import androidx.recyclerview.widget.RecyclerView
import app.glide.AppRequestManager
import com.bumptech.glide.RequestManager
import com.bumptech.glide.GoodsListPreloader
import com.renvovia.goods.activity.TypedItem
import preload.ViewSizeHolder

/**
 * The app's preloader of list images, which the shrinker merged with Glide's: the list's scrolling
 * drives the host's preloader [GoodsListPreloader] (the images [modelProvider] gives for the rows ahead, up to 10,
 * at the sizes [sizeProvider] measured), loaded through the app's request manager.
 */
fun RecyclerViewPreloader(
    requestManager: RequestManager,
    modelProvider: TypedItem,
    sizeProvider: ViewSizeHolder,
): RecyclerView.OnScrollListener =
    RecyclerToListViewScrollListener(GoodsListPreloader(requestManager as AppRequestManager, modelProvider, sizeProvider))

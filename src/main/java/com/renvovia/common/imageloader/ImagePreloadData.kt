/*
 * Holds one image URL to preload, with optional display options.
 */
package com.renvovia.common.imageloader

import app.glide.DisplayOptions

data class ImagePreloadData(
    val url: String,
    val imageQuality: DisplayOptions? = null,
)

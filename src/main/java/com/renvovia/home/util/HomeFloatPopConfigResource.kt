package com.renvovia.home.util

import androidx.annotation.Keep

// The image of the home float pop: its size in pixels and the page it opens.
@Keep
data class HomeFloatPopConfigResource(
    val url: String? = null,

    val jumpUrl: String? = null,

    val width: Int = 0,

    val height: Int = 0,
)

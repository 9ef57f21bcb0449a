/*
 * Pairs a preload path with an optional list of match paths.
 */
package com.renvovia.vessel.bean

import androidx.annotation.Keep

@Keep
data class VesselPreloadItem(
    val preloadPath:String,
    val matchPath: List<String>?
)

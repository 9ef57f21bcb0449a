/*
 * Holds preload settings: an on/off flag and an optional item list.
 */
package com.renvovia.vessel.bean

import androidx.annotation.Keep

@Keep
data class VesselPreloadBean(
    val enable:Boolean,
    val preloadList:List<VesselPreloadItem>?
)

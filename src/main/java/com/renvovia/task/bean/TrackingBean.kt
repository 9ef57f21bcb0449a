package com.renvovia.task.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * One ulog upload: the common bean once, then the events batched under it.
 */
@Keep
data class TrackingBean(
    @field:SerializedName("common")
    val common: TackingCommonBean?,
    @field:SerializedName("events")
    val events: List<TackingActionBean>?,
)

/*
 * One launcher resource entry; every field is nullable, timestamps and type stay raw strings, and
 * enable, priority and showTime are integers.
 */
package com.renvovia.android.infrastructure.component.biz.launcher.dto

import androidx.annotation.Keep

@Keep
data class LauncherResource(
    val endTime: String?,
    val jumpUrl: String?,
    val launchImage: String?,
    val showTime: Int?,
    val startTime: String?,
    val type: String?,
    val url: String?,
    val enable: Int?,
    val priority: Int?,
    val updateTime: String?,
)

/*
 * One environment's launcher resources: a nullable fallback entry and a nullable list of entries.
 */
package com.renvovia.android.infrastructure.component.biz.launcher.dto

import androidx.annotation.Keep

@Keep
data class LauncherConfigResources(
    val defaultResource: LauncherResource?,
    val resources: List<LauncherResource>?,
)

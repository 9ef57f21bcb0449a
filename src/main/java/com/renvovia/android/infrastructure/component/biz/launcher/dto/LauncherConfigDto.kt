/*
 * Top-level launcher config, holding nullable resource sets for the prod and test environments.
 */
package com.renvovia.android.infrastructure.component.biz.launcher.dto

import androidx.annotation.Keep

@Keep
data class LauncherConfigDto(
    val prod: LauncherConfigResources?,
    val test: LauncherConfigResources?,
)

package com.renvovia.home.util

import androidx.annotation.Keep

// 配置模型
@Keep
data class HomeFloatPopConfig(
    val enable: Boolean = false,

    val threshold: Int = 2,

    val resource: HomeFloatPopConfigResource? = null,
)

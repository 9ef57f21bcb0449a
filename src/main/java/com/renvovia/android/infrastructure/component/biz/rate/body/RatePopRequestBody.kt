package com.renvovia.android.infrastructure.component.biz.rate.body

import androidx.annotation.Keep

/**
 * 获取 Rate 弹窗请求体
 */
@Keep
data class RatePopRequestBody(
    val pageType : String = ""
)

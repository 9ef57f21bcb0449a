package com.renvovia.android.infrastructure.component.biz.rate.body

import androidx.annotation.Keep

/**
 * 提交 Rate 评论内容请求体
 */
@Keep
data class PostRateCommentBody(
    val commentText : String = "",
    val extendField : Map<String, String>? = null
)

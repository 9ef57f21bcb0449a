package com.renvovia.business.body.user

/**
 * All fields are nullable, so callers must handle a missing image or url.
 */
data class UserInfoResourcesRespBody(
    // 图片 url
    val headMarketingImage: String?,

    // 中间position图片 url
    val centralMarketingImage: String?,
    // 中间position url
    val centralMarketingUrl: String?
)

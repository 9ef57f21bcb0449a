package com.renvovia.goods.activity

import com.renvovia.android.domain.goods.dto.ThemeColor
import com.renvovia.business.body.common.ImageCommonBody

/**
 * 页面布局 ui model
 */
data class LayoutUiModel(
    val title: String?,
    val themeColor: ThemeColor?,
    val topBanner: ImageCommonBody?
)

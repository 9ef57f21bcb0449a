package com.renvovia.android.infrastructure.i18n.bean

import androidx.annotation.Keep

/// 多语言配置
@Keep
data class AppLanguageBean(
    val appName: String,
    val fileType: String,
    val languages: List<LanguageItem>,
    val spaceName: String
)

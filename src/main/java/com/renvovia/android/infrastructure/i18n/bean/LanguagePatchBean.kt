package com.renvovia.android.infrastructure.i18n.bean

import androidx.annotation.Keep

/// 多语言增量补丁
@Keep
data class LanguagePatchBean(
    val langPatches: List<LanguageItem>?
)

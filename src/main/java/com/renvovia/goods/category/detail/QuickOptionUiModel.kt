package com.renvovia.goods.category.detail

import com.renvovia.android.domain.goods.dto.QuickOption

// UI model for quick options, with a 'selected' state
data class QuickOptionUiModel(
    val quickOption: QuickOption,
    var selected: Boolean = false // Default to not selected
)

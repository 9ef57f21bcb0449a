package com.renvovia.android.infrastructure.component.biz.pop.dto

import androidx.annotation.Keep

import com.renvovia.business.body.common.MediaCommonBody

/**
 * Wire shape for a member-pop resource: its business type and the
 * shared [MediaCommonBody] media payload.
 */
@Keep
data class PopResourceDto(
    val bizType: String?,
    val resource: MediaCommonBody?,
)

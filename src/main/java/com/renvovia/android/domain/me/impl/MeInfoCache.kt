package com.renvovia.android.domain.me.impl

import com.renvovia.android.domain.me.dto.UserMainInfoDto
import com.renvovia.common.net.model.HttpResponse

/**
 * The me tab's last answer of getMeInfo, kept for the web pages, which read it through the vessel
 * bridge's getMeInfo action.
 */
class MeInfoCache {
    @Volatile
    var response: HttpResponse<UserMainInfoDto>? = null
}

private val meInfoCache = MeInfoCache()

fun getMeCache(): MeInfoCache = meInfoCache

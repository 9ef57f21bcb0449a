/*
 * Fetches the home page data. When the request succeeds with a module list, it re-sorts each
 * module's materials in place and returns the same response.
 */
package com.renvovia.android.domain.home.impl

import com.renvovia.android.domain.home.dto.HomeDto
import com.renvovia.common.net.model.HttpResponse

suspend fun HomeDomainImpl.getHomePageData(): HttpResponse<HomeDto?> {
    val response = homeModel.value.getHomePageData()
    if (!response.isSuccess || response.data == null) {
        return response
    }
    val modules = response.data!!.moduleList ?: return response
    modules.forEach { module ->
        module.resortMaterialList()
    }
    return response
}

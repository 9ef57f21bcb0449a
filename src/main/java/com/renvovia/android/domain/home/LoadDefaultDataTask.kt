/*
 * Fetches the default home page data with requestSource 1 and no timestamp or bucket. On success
 * it returns the data, which may be null, and otherwise it throws.
 */
package com.renvovia.android.domain.home

import com.renvovia.android.domain.home.dto.HomeDto
import com.renvovia.android.domain.home.impl.HomeDomainImpl
import com.renvovia.common.net.model.HttpResponseException

internal class LoadDefaultDataTask {
    suspend fun run(): HomeDto? {
        val result =
            HomeDomainImpl.getHomePageData2(
                moduleCode = "INDIVIDUATION_APP_HOME",
                requestSource = 1,
                timestamp = null,
                bucketId = null,
            )
        // Callers in this package wrap run() in runCatching, so this HttpResponseException becomes
        // a null result for them.
        return if (result.isSuccess) {
            result.data
        } else {
            throw HttpResponseException(result)
        }
    }
}

/*
 * Fetches personalized home data with requestSource 0 for the given timestamp and bucketId. It
 * first waits for storedAdId() to return a non-empty value.
 */
package com.renvovia.android.domain.home

import android.os.SystemClock
import com.forter.mobile.fortersdk.DeviceIdAndLoginTracking
import com.renvovia.android.domain.home.dto.HomeDto
import com.renvovia.android.domain.home.impl.HomeDomainImpl
import com.renvovia.common.net.model.HttpResponseException

internal class LoadIndividuationDataTask(
    private val timestamp: Long?,
    private val bucketId: String?,
) {
    suspend fun run(): HomeDto {
        SystemClock.elapsedRealtime().let { start ->
            while (DeviceIdAndLoginTracking.storedAdId().isEmpty()) {
                // The loop polls every 10 ms with a blocking sleep. After 10 * 1000 = 10,000 ms
                // with no value, it throws IllegalStateException.
                if (SystemClock.elapsedRealtime() - start >= 10 * 1000) {
                    throw IllegalStateException("cannot get uuid")
                }
                SystemClock.sleep(10)
            }
        }

        val result =
            HomeDomainImpl.getHomePageData2(
                moduleCode = "INDIVIDUATION_APP_HOME",
                requestSource = 0,
                timestamp = timestamp,
                bucketId = bucketId,
            )
        return if (result.isSuccess) {
            // A successful result with null data throws here, so run() either returns data or
            // fails.
            result.data!!
        } else {
            throw HttpResponseException(result)
        }
    }
}

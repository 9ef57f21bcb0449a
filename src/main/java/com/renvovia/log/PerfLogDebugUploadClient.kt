/*
 * Mirrors LogDebugUploadClient with a different collector endpoint and the same shared
 * OkHttpClient.
 */
package com.renvovia.log

import androidx.annotation.Keep
import com.renvovia.android.library.bee.runner.upload.DefaultUploadClient

@Keep
internal class PerfLogDebugUploadClient : DefaultUploadClient("https://collector.example/api/v1_perf_tracking", LogHttpClients.httpClient)

/*
 * Starts asynchronous file downloads over one shared OkHttpClient and reports failures to the
 * event tracker. download rejects an empty url or folder, then enqueues the call through
 * FirebasePerfOkHttpClient with a DownloadCallback, which writes the file and calls the listener.
 * Errors raised while enqueuing are reported here under the stage "enqueue". reportFailure lives
 * in the companion so the callback can call it without an instance.
 */
package com.renvovia.vessel.http

import android.util.Log
import com.google.android.play.core.internal.OkHttpClients
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.renvovia.android.library.bee.NBConfigHolder
import com.renvovia.android.library.bee.page.PagerHolder
import com.renvovia.android.library.http.client.OkHttpParam
import com.renvovia.library.bean.NbEventBean
import com.renvovia.vessel.service.PackageLoader
import okhttp3.OkHttpClient
import okhttp3.Request
import java.util.concurrent.ConcurrentHashMap
import kotlin.LazyThreadSafetyMode
import appcontext.AppContextProvider

class DownloadClient {

    val httpClient: OkHttpClient =
        OkHttpClients.newClient(OkHttpParam(AppContextProvider.appContext))

    val nativeParams = ConcurrentHashMap<String, String>()
    var imageFetcher: ResourceFetcher? = null
    var httpRequester: HttpRequester? = null

    fun download(url: String, dirPath: String, fileName: String?, listener: PackageLoader) {
        // An empty url or dirPath fails at once through the listener and sends no failure event.
        if (url.isEmpty() || dirPath.isEmpty()) {
            listener.onFailure()
            return
        }

        Log.d("Vessel", "download: url --> $url, dirPath: $dirPath")

        val request = Request.Builder().url(url).build()
        // Errors thrown while enqueuing are caught so the listener still gets onFailure and the
        // stage is recorded as enqueue.
        try {
            FirebasePerfOkHttpClient.enqueue(
                httpClient.newCall(request),
                DownloadCallback(this, url, dirPath, fileName, listener)
            )
        } catch (e: Exception) {
            reportFailure(url, dirPath, fileName, e, "enqueue")
            listener.onFailure()
        }
    }

    companion object {
        /**
         * SYNCHRONIZED lazy means concurrent first calls build the client only once.
         */
        private val lazyInstance = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { DownloadClient() }
        fun getInstance(): DownloadClient = lazyInstance.value

        /** Reports a failed download with its url, destination, file name, the exception
         *  class and message, and the stage at which it failed. */
        fun reportFailure(url: String, dirPath: String, fileName: String?, e: Exception, failScene: String) {
            NBConfigHolder.getInstance().trackEvent(
                PagerHolder.defaultPager,
                NbEventBean(
                    eventType = "callback",
                    targetType = "download:fail",
                    scene = "vessel:httpClient",
                    extend = mapOf(
                        "url" to url, "destPath" to dirPath, "fileName" to fileName,
                        "reason" to e.javaClass.name, "message" to e.message, "failScene" to failScene
                    )
                )
            )
        }
    }
}

/*
 * Holds process-wide state for the web app cache and starts manifest downloads. startLoad records
 * cacheName and variant, which CacheLoader reads to build its directory. At most once per minute
 * it also creates the cache folder, sends a tracking event and hands the manifest download to
 * DownloadClient with a PackageLoader callback. loadOriginManifest parses a manifest file from
 * disk, and matchesRule tests a path against a wildcard rule.
 */
package com.renvovia.vessel.cache

import android.content.Context
import android.text.TextUtils
import android.util.Log
import app.vessel.manifest.ManifestBean
import com.renvovia.android.library.bee.NBConfigHolder
import com.renvovia.android.library.bee.page.PagerHolder
import com.renvovia.library.bean.NbEventBean
import com.renvovia.vessel.http.DownloadClient
import com.renvovia.vessel.service.FetchPackageConfig
import com.renvovia.vessel.service.PackageLoader
import java.io.File
import java.util.UUID
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import org.json.JSONObject

/**
 * VApp cache
 */
object VesselCache {
    /**
     * Time of the last accepted startLoad; starting at 0 lets the first call pass the interval
     * check.
     */
    private var lastStartTime: Long = 0
    private const val LOAD_INTERVAL: Long = 60 * 1000
    var extraJson: JSONObject? = null
    var originJson: JSONObject? = null
    /**
     * Changed only in startLoad, on every call, including calls the interval check skips.
     */
    var cacheName: String? = null
        private set
    var variant: String? = null
        private set
    /**
     * In-memory manifest that CacheLoader prefers over reading manifest.json; nothing in this
     * object assigns it.
     */
    var manifest: ManifestBean? = null

    /**
     * 匹配路径
     * @param rulePath：规则路径
     * @param path: 需要校验的路径
     */
    fun matchesRule(rulePath: String, path: String): Boolean {
        if (rulePath.contains("**")) {
            val sections =
                rulePath.split("**").filter { it.isNotEmpty() }
            for (v in sections)
                if (!path.contains(v))
                    return false
            // A rule made only of "**" leaves no pieces, so it matches any path.
            return true
        } else if (rulePath.contains("*")) {
            // Wildcard '*'
            val pathSegments =
                path.split("/").filter { !TextUtils.isEmpty(it) }
            val ruleSegments = rulePath.split("/").filter { !TextUtils.isEmpty(it) }

            // Only matches when the segment count is the same
            if (pathSegments.size != ruleSegments.size)
                return false

            val paths = rulePath.split("*").filter { it.isNotEmpty() }
            for (v in paths) {
                if (!path.contains(v)) {
                    return false
                }
            }
            return true
        }
        // Without wildcards the strings must be equal, so "/a" and "/a/" do not match.
        return rulePath == path
    }

    /**
     * 开始加载
     * @param context Context
     * @param manifestUrl String
     */
    fun startLoad(context: Context, manifestUrl: String, cacheName: String?, variant: String?) {
        // Set before the interval check, so a skipped call still changes the directory that later
        // CacheLoaders use.
        this.cacheName = cacheName
        this.variant = variant

        val now = System.currentTimeMillis()
        val old = now - lastStartTime
        // Example: a second call 30 s after the last accepted one gives 30000, which is not over
        // 60000, so nothing is downloaded.
        if (old > LOAD_INTERVAL) {
            val cfg = FetchPackageConfig()
            cfg.workDirPath = StringBuilder().append(context.filesDir.absolutePath)
                .append(File.separator)
                .append("vessel") // vessel folder
                .toString()

            // Same <filesDir>/vessel/cache[/cacheName][/variant] layout as CacheLoader.cacheDir.
            cfg.cacheDirPath = StringBuilder().append(cfg.workDirPath).append(File.separator)
                .append("cache").toString()
            if (!TextUtils.isEmpty(cacheName)) {
                cfg.cacheDirPath = StringBuilder().append(cfg.cacheDirPath).append(File.separator)
                    .append(cacheName)
                    .toString()
            }

            if (!TextUtils.isEmpty(variant)) {
                cfg.cacheDirPath = StringBuilder().append(cfg.cacheDirPath).append(File.separator)
                    .append(variant)
                    .toString()
            }
            Log.d("Vessel", "start: manifestUrl: $manifestUrl")
            // create the directories if not exists
            var f = File(cfg.cacheDirPath)
            if (!f.exists()) {
                f.mkdirs()
            }

            Log.d("Vessel", "start: downloading manifest file...")

            // The same traceId goes into the start event and to PackageLoader.
            val traceId = UUID.randomUUID().toString()
            NBConfigHolder.getInstance().trackEvent(
                PagerHolder.defaultPager,
                NbEventBean(
                    eventType = "callback",
                    targetType = "manifest:load:start",
                    scene = "vApp:manifest",
                    extend = mapOf("url" to manifestUrl, "traceId" to traceId)
                )
            )

            val client = DownloadClient.getInstance()
            // Download the manifest file into the cache dir
            client.download(
                manifestUrl,
                cfg.cacheDirPath,
                "manifest.json",
                PackageLoader(
                    manifestUrl,
                    traceId,
                    cfg
                )
            )
            // Recorded only after the download has been issued, so the one-minute window counts
            // from accepted starts.
            lastStartTime = now
        }
    }

    /**
     * 解析manifest内容
     * @param manifestFilePath String manifest文件路径
     * @return ManifestBean?
     */
    fun loadOriginManifest(manifestFilePath: String): ManifestBean? {
        val file = File(manifestFilePath)
        // A missing file gives null, the same result as a file that fails to parse.
        if (!file.exists()) {
            return null
        }
        val text = file.readText()
        val json = Json {
            ignoreUnknownKeys = true
        }
        // Any Throwable from decoding becomes null; unknown keys are ignored, so extra fields in
        // the manifest do not break parsing.
        return try {
            json.decodeFromString<ManifestBean>(text)
        } catch (ignored: Throwable) {
            null
        }
    }
}

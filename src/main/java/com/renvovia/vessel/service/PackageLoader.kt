/*
 * Serves as the download listener for offline web packages: the URL constructor handles a
 * downloaded manifest and the AppMeta constructor handles one package archive. A manifest success
 * parses the file with config.json and caches it in VesselCache, filtering it in the env_test
 * variant. It then, for each app, either reuses a matching cache.zip or downloads one with a fresh
 * loader. An archive success checks the digest, extracts the archive into online/<appId>/<version>
 * and writes a verified marker that later manifest runs read to skip that app.
 */
package com.renvovia.vessel.service

import android.util.Log
import app.vessel.manifest.AppMeta
import app.vessel.manifest.ManifestBean
import com.renvovia.android.library.bee.NBConfigHolder
import com.renvovia.android.library.bee.page.PagerHolder
import com.renvovia.library.bean.NbEventBean
import com.renvovia.vessel.cache.VesselCache
import com.renvovia.vessel.http.DownloadClient
import com.renvovia.vessel.http.VesselHttpMarker
import utils.FileDigest
import utils.FileUtils
import kotlinx.serialization.decodeFromString
import java.io.File
import java.io.FileInputStream
import java.util.Locale
import java.util.UUID
import java.util.zip.ZipEntry
import java.util.zip.ZipFile
import java.util.zip.ZipInputStream
import kotlin.io.readText
import kotlin.io.writeText

/** Download listener; type 0 handles an offline package archive, type 1 the manifest file. */
class PackageLoader : VesselHttpMarker {
    /**
     * Archive mode: payload is the AppMeta whose zip is being fetched, and traceId identifies that
     * download.
     */
    constructor(appMeta: AppMeta, traceId: String, config: FetchPackageConfig) {
        this.payload = appMeta
        this.traceId = traceId
        this.config = config
        type = 0
    }

    constructor(url: String, traceId: String, config: FetchPackageConfig) {
        this.payload = url
        this.traceId = traceId
        this.config = config
        type = 1
    }

    /**
     * 0 selects archive handling and any other value selects manifest handling; payload's runtime
     * type must match, because onSuccess and onFailure cast it without checking.
     */
    val type: Int
    val payload: Any
    val traceId: String
    val config: FetchPackageConfig

    /**
     * Called by DownloadCallback with the written path, and called directly by manifest handling
     * for an archive already on disk.
     */
    fun onSuccess(filePath: String) {
        when (type) {
            0 -> onSuccessOffline(filePath)
            else -> onSuccessManifest(filePath)
        }
    }

    /**
     * Only records a failure event; nothing is retried and no files are touched.
     */
    fun onFailure() {
        when (type) {
            0 -> {
                val payload = payload as AppMeta
                
                NBConfigHolder.getInstance().trackEvent(
                    PagerHolder.defaultPager,
                    NbEventBean(
                        eventType = "callback",
                        targetType = "offlineZip:load:fail",
                        scene = "vApp:offlineZip",
                        extend = mapOf(
                            "url" to payload.zipUrl,
                            "traceId" to traceId
                        )
                    )
                )
            }
            else -> {
                val payload = payload as String

                NBConfigHolder.getInstance().trackEvent(
                    PagerHolder.defaultPager,
                    NbEventBean(
                        eventType = "callback",
                        targetType = "manifest:load:fail",
                        scene = "vApp:manifest",
                        extend = mapOf(
                            "url" to payload,
                            "traceId" to traceId
                        )
                    )
                )
            }
        }
    }

    /**
     * Unpacks one archive. The event starts with load only and gains unzip=true just when
     * extraction finishes without an exception; it is sent either way.
     */
    private fun onSuccessOffline(path: String) {
        val payload = payload as AppMeta
        val packagePath: String = config.cacheDirPath
        val dataLogBean = NbEventBean(
            eventType = "callback",
            targetType = "offlineZip:load:success",
            scene = "vApp:offlineZip",
            extend = mapOf(
                "url" to payload.zipUrl,
                "load" to "true",
                "traceId" to traceId
            )
        )
        val fileSeparator = File.separator
        // Example: cacheDirPath /c and appId MyApp give /c/online/myapp, and version 3 gives the
        // extraction folder /c/online/myapp/3.
        val targetPath =
            packagePath + fileSeparator + "online" + fileSeparator + payload.appId.lowercase(
                Locale.ROOT
            )
        var res = false
        val targetDir = File(targetPath)
        val unzipTargetPath = targetPath + fileSeparator + payload.version

        // The whole app folder, including earlier versions and their verified markers, is removed
        // before the digest check, so an archive that fails the check leaves no extracted copy.
        if (targetDir.exists() && targetDir.isDirectory) {
            FileUtils.delete(targetDir)
        }

        val zipFile = File(path)
        try {
            // Extraction runs only when the file exists and its digest equals the manifest md5;
            // otherwise res stays false and no marker is written.
            if (zipFile.exists() && FileDigest.digest(zipFile) == payload.md5) {
                // The trailing separator keeps a sibling such as /c/online/myapp/30 from passing
                // the prefix test for /c/online/myapp/3.
                val targetRoot = File(unzipTargetPath).canonicalPath + fileSeparator
                ZipFile(zipFile).use { zip ->
                    ZipInputStream(FileInputStream(zipFile)).use { zis ->
                        var entry: ZipEntry?
                        while (zis.nextEntry.also { entry = it } != null) {
                            if (entry!!.name.contains("__MACOSX/")) continue
                            val file = File(unzipTargetPath + fileSeparator + entry!!.name)
                            // Skip entries that would resolve outside the target directory
                            if (!file.canonicalPath.startsWith(targetRoot)) continue
                            // Directory entries only create folders; file entries get their parent
                            // folder created first, because a zip need not list a folder before
                            // its files.
                            if (entry!!.isDirectory) {
                                File(
                                    unzipTargetPath + fileSeparator + entry!!.name
                                ).mkdirs()
                                continue
                            } else {
                                val parent = file.parentFile
                                if (parent != null && !parent.exists()) {
                                    parent.mkdirs()
                                }
                                // Content is read from the ZipFile for the entry found through the
                                // stream and copied in 1 KB chunks.
                                val input = zip.getInputStream(entry!!)
                                file.outputStream().use { output ->
                                    val buffer = ByteArray(1024)
                                    var count: Int
                                    while (input.read(buffer).also { count = it } != -1) {
                                        output.write(buffer, 0, count)
                                    }
                                }
                                input.close()
                            }
                        }
                    }
                }
                // Set only after every entry is processed; an exception mid-extraction leaves res
                // false and any files already written stay without a marker.
                res = true;
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        if (res) {
            // The marker holds the expected md5, and onSuccessManifest compares its text with
            // appMeta.md5 to decide whether this version must be fetched again.
            val verifiedFile = File(unzipTargetPath, "verified")
            verifiedFile.createNewFile()
            verifiedFile.writeText(payload.md5)
            Log.d("Vessel", "fetchPackage: Verified!")
            dataLogBean.extend =
                mapOf(
                    "url" to payload.zipUrl,
                    "load" to "true",
                    "unzip" to "true",
                    "traceId" to traceId,
                )
        }
        
        NBConfigHolder.getInstance().trackEvent(
            PagerHolder.defaultPager,
            dataLogBean
        )
    }

    /**
     * Returns quietly on an empty path, a missing file or unparseable content; parse errors are
     * logged and handled like an empty file.
     */
    private fun onSuccessManifest(path: String) {
        if (path.isEmpty()) return

        val file = File(path)
        if (file.exists()) {
            Log.d("Vessel", "start: manifest file downloaded!")

            NBConfigHolder.getInstance().trackEvent(
                PagerHolder.defaultPager,
                NbEventBean(
                    eventType = "callback",
                    targetType = "manifest:load:success",
                    scene = "vApp:manifest",
                    extend = mapOf(
                        "url" to (payload as String),
                        "traceId" to traceId,
                    )
                )
            )

            val res = FileUtils.readText(file)
            var manifest: ManifestBean?
            try {
                manifest = if (!res.isNullOrEmpty()) {
                    config.json.decodeFromString<ManifestBean>(res)
                } else {
                    null
                }
            } catch (e: Exception) {
                Log.e("Vessel", "readManifest: parse failed", e)
                manifest = null
            }

            manifest?.let { parsed ->
                var mf = parsed
                // The parsed manifest is cached before any env_test filtering and is then replaced
                // by the filtered one.
                VesselCache.manifest = mf

                // In env_test the app list is rebuilt from VesselCache.originJson keyed by appId.
                // An app whose entry equals its version is kept and forced enabled, an app without
                // an entry is kept only if already enabled, and any other app is dropped. For
                // example, entry "1" with version "2" removes the app.
                if (VesselCache.variant == "env_test") {
                    var list = mutableListOf<AppMeta>()
                    for (appMeta in mf.appMeta) {
                        val md5 = VesselCache.originJson?.optString(appMeta.appId)
                        if (!md5.isNullOrEmpty() && md5 == appMeta.version) {
                            list.add(appMeta.copy(enable = true))
                        } else {
                            if (md5.isNullOrEmpty() && appMeta.enable) {
                                list.add(appMeta.copy())
                            }
                        }
                    }

                    // The filtered list replaces the cached manifest; hosts are kept and the
                    // current time in milliseconds is passed as the third value.
                    mf = ManifestBean(
                        ArrayList(list),
                        mf.hosts,
                        System.currentTimeMillis().toString()
                    )
                    VesselCache.manifest = mf
                }

                // One try covers the whole loop, so an exception for one app also stops every app
                // after it.
                try {
                    for (appMeta in mf.appMeta) {
                        val packagePath: String = config.cacheDirPath
                        // Archives live in pkg/<appid>/<version>/cache.zip and extracted files in
                        // online/<appid>/<version>, both using the lowercased appId.
                        val baseProjectPath =
                            packagePath + File.separator + "pkg" + File.separator + appMeta.appId
                                .lowercase(Locale.ROOT)
                        val baseProjectMdPath =
                            baseProjectPath + File.separator + appMeta.version
                        val archivePath = baseProjectMdPath + File.separator + "cache.zip"
                        val unzipTargetPath = packagePath + File.separator + "online" +
                                File.separator + appMeta.appId
                            .lowercase(Locale.ROOT) + File.separator + appMeta.version
                        val verifiedFile = File(unzipTargetPath, "verified")
                        val verifiedMd5 = verifiedFile.takeIf { it.exists() }?.readText() ?: ""

                        // Apps whose marker matches are skipped entirely. Otherwise a cache.zip
                        // with the right digest is unpacked directly, and anything else starts a
                        // fresh download.
                        if (verifiedMd5 != appMeta.md5) {
                            if (!(File(archivePath).exists() && FileDigest.digest(
                                    File(archivePath)
                                ) == appMeta.md5)
                            ) {
                                // Removes the app's whole pkg folder, not just this version,
                                // before the new download.
                                FileUtils.delete(File(baseProjectPath))
                                Log.d("Vessel", "fetchPackage: downloading project <$archivePath>...")
                                // Each download gets its own random trace id, which the start
                                // event and the new loader's success or failure events share.
                                val requestId = UUID.randomUUID().toString()

                                NBConfigHolder.getInstance().trackEvent(
                                    PagerHolder.defaultPager,
                                    NbEventBean(
                                        eventType = "callback",
                                        targetType = "offlineZip:load:start",
                                        scene = "vApp:offlineZip",
                                        extend = mapOf(
                                            "url" to appMeta.zipUrl,
                                            "traceId" to requestId
                                        )
                                    )
                                )

                                DownloadClient.getInstance().download(
                                    appMeta.zipUrl,
                                    baseProjectMdPath,
                                    "cache.zip",
                                    PackageLoader(
                                        appMeta,
                                        requestId,
                                        config
                                    )
                                )
                            } else {
                                // Reuses the local archive on the current thread with a new
                                // archive-mode loader that carries the manifest's trace id instead
                                // of a new one.
                                PackageLoader(appMeta, traceId, config).onSuccess(archivePath)
                            }
                        }
                    }
                } catch (e: Exception) {
                    Log.e("Vessel", "readManifest: ", e)
                }
            }
        }
    }
}

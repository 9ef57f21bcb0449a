/*
 * Fetches a JSON manifest on a background thread and, for each listed package, downloads its zip
 * archive, checks it against the manifest digest and passes it to ZipExtractor.verify. A verified
 * marker file records success in the package's extraction directory. start() first builds the
 * cache directory path and stores it in a field, and the worker thread reads that field while it
 * runs. A later start() call therefore changes the directory used by any thread still running.
 * Archives live under pkg/ and extracted content under online/, both inside that cache directory.
 */
package com.renvovia.vessel.service

import android.app.Application
import android.text.TextUtils
import android.util.Log
import com.renvovia.vessel.http.HttpClient
import utils.FileDigest
import utils.FileUtils
import utils.ZipExtractor
import java.io.File
import java.io.IOException
import kotlin.concurrent.thread
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import model.Manifest

private const val tag = "Vessel"

internal class FetchPackageJob {

    /**
     * Other settings keep their defaults, so unknown manifest keys make decoding throw, which is
     * caught below.
     */
    private val json: Json = Json {
        encodeDefaults = true
    }

    private lateinit var cacheDirPath: String

    /**
     * Canonical paths resolve .. and symlinks, and the trailing separator means the base itself
     * does not count as inside it. It also keeps a sibling such as cache2 from matching cache.
     * canonicalPath can throw IOException.
     */
    private fun isInside(base: File, child: File): Boolean {
        val basePath = base.canonicalPath
        val childPath = child.canonicalPath
        return childPath.startsWith(basePath + File.separator)
    }

    /**
     * Null or empty dirName and subDirName are skipped; dirName a with no subDirName gives
     * files/vessel/cache/a. With a null manifestUrl the path is still set, but no work starts.
     */
    fun start(context: Application, manifestUrl: String?, dirName: String?, subDirName: String?) {
        val workDirPath =
            "${context.filesDir.absolutePath}${File.separator}vessel"
        cacheDirPath = "$workDirPath${File.separator}cache"
        if (!TextUtils.isEmpty(dirName)) {
            cacheDirPath = "$cacheDirPath${File.separator}$dirName"
        }
        if (!TextUtils.isEmpty(subDirName)) {
            cacheDirPath = "$cacheDirPath${File.separator}$subDirName"
        }
        Log.d(tag, "start: manifestUrl: $manifestUrl")
        manifestUrl?.run {
            // start() returns at once; all network and disk work happens on this new thread.
            thread {
                val cacheDir = File(cacheDirPath)
                if (!cacheDir.exists()) {
                    cacheDir.mkdirs()
                }
                Log.d(tag, "start: downloading manifest file...")
                // Besides download's own null results, this catches file-writing errors thrown out
                // of download.
                val cacheManifestPath = try {
                    HttpClient.instance.value.download(
                        this,
                        cacheDirPath,
                        "manifest.json"
                    )
                } catch (e: IOException) {
                    Log.e(tag, "start: ", e)
                    null
                }
                var manifest: Manifest? = null
                cacheManifestPath?.run {
                    if (!TextUtils.isEmpty(this)) {
                        val manifestFile = File(this)
                        if (manifestFile.exists()) {
                            Log.d(tag, "start: manifest file downloaded!")
                            val text = FileUtils.readText(manifestFile)
                            if (!TextUtils.isEmpty(text)) {
                                manifest = try {
                                    json.decodeFromString<Manifest>(text)
                                } catch (e: Exception) {
                                    Log.e(tag, "readManifest: parse failed", e)
                                    null
                                }
                            }
                            manifest?.run {
                                // A single try covers the whole loop, so an exception in one
                                // package stops all remaining packages.
                                try {
                                    for (entry in packages) {
                                        val name = entry.name
                                        val version = entry.version
                                        // Name Core and version 1.2 give
                                        // cache/pkg/core/1.2/cache.zip and cache/online/core/1.2.
                                        val dirPath =
                                            "$cacheDirPath${File.separator}pkg${File.separator}${name.lowercase()}${File.separator}${version}"
                                        val zipPath = "$dirPath${File.separator}cache.zip"
                                        val targetDir = "${cacheDirPath}${File.separator}online${File.separator}${name.lowercase()}${File.separator}${version}"
                                        val cacheBase = File(cacheDirPath)
                                        // A name or version containing .. that escapes the cache
                                        // directory is skipped.
                                        if (!isInside(cacheBase, File(dirPath)) || !isInside(cacheBase, File(targetDir))) {
                                            Log.d(tag, "fetchPackage: Skipping package <$name> with invalid path")
                                            continue
                                        }
                                        val zipFile = File(zipPath)
                                        // A cached archive that already matches the digest is kept
                                        var shouldNotDownload = false
                                        // When the archive matches, the package is skipped
                                        // entirely, and its existing extraction is left untouched.
                                        if (zipFile.exists() && FileDigest.digest(zipFile) == entry.digest) {
                                            shouldNotDownload = true
                                        }
                                        if (!shouldNotDownload) {
                                            // The whole version directory is cleared first;
                                            // download recreates it with mkdirs.
                                            FileUtils.delete(File(dirPath))
                                            Log.d(tag, "fetchPackage: downloading project <$zipPath>...")
                                            val downloadedPath = HttpClient.instance.value.download(
                                                entry.url,
                                                dirPath,
                                                "cache.zip",
                                            )
                                            // A null path from a failed download skips this
                                            // package without retrying.
                                            downloadedPath?.run {
                                                val file = File(downloadedPath)
                                                if (entry.digest == FileDigest.digest(file)) {
                                                    val targetDirFile = File(targetDir)
                                                    // Earlier extracted content is removed, so only the
                                                    // new archive's result remains.
                                                    if (targetDirFile.exists() && targetDirFile.isDirectory) {
                                                        FileUtils.delete(targetDirFile)
                                                    }
                                                    // No marker is written when verify returns false.
                                                    if (ZipExtractor.verify(this, targetDir)) {
                                                        File(targetDir, "verified").createNewFile()
                                                        Log.d(tag, "fetchPackage: Verified!")
                                                    }
                                                } else {
                                                    Log.d(tag, "fetchPackage: File may broken, please re-download it!")
                                                    // Deleting the bad archive means the next run finds
                                                    // no cached zip and downloads again.
                                                    file.delete()
                                                }
                                            }
                                        }
                                    }
                                } catch (e: Exception) {
                                    Log.e(tag, "readManifest: ", e)
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}

/*
 * Decides which cached web app package serves one host name and route, and indexes that package's
 * files. The constructor builds the cache directory from the app's files folder plus VesselCache's
 * cacheName and variant, then runs loadMatchedProject right away. That method takes the manifest,
 * checks the host against its hosts, and picks the first project with a path rule that matches the
 * route. If that project's online/<appId>/<version> folder exists and holds a "verified" marker,
 * its www folder is indexed on a background thread. Results stay in the public fields, which are
 * null when nothing matched or until the indexing ends.
 */
package com.renvovia.vessel.cache

import android.content.Context
import android.text.TextUtils
import android.util.Log
import androidx.annotation.NonNull
import app.richtext.RichTextHelper
import app.vessel.manifest.AppMeta
import java.io.File
import java.util.Locale
import kotlin.concurrent.thread
import kotlinx.serialization.json.Json

/**
 * 缓存加载
 * @param context Context
 * @param appName String
 * @param routePath String
 * @param urlMatcher 路由规则匹配
 */
class CacheLoader(
    context: Context,
    @NonNull var appName: String,
    @NonNull var routePath: String,
    private val urlMatcher: RichTextHelper,
) {

    /**
     * Built in init as <filesDir>/vessel/cache, plus /cacheName and /variant when they are set,
     * which is the same layout VesselCache.startLoad downloads the manifest into.
     */
    final var cacheDir: String
        private set

    /**
     * Page name to path relative to www, filled by matchProjectPath; stays null until the
     * background indexing finishes.
     */
    var cacheEntries: Map<String, String>? = null
    var matchedRule: String? = null
    var matchedProject: AppMeta? = null
    /**
     * Last project folder accepted; compared in loadMatchedProject so a repeat call does not index
     * the same folder again.
     */
    var projectDir: File? = null
    var pathEntries: MutableMap<String, String>? = null

    private val json = Json { ignoreUnknownKeys = true }

    init {
        cacheDir =
            StringBuilder().append(context.filesDir.absolutePath).append(File.separator)
                .append("vessel").append(File.separator).append("cache").toString()
        // Read at construction time; both are null until VesselCache.startLoad has run, and then
        // the directory gets no such segments.
        val cacheName = VesselCache.cacheName
        val variant = VesselCache.variant
        if (!TextUtils.isEmpty(cacheName)) {
            cacheDir = StringBuilder().append(cacheDir).append(File.separator).append(cacheName)
                .toString()
        }

        if (!TextUtils.isEmpty(variant)) {
            cacheDir = StringBuilder().append(cacheDir).append(File.separator).append(variant)
                .toString()
        }
        loadMatchedProject()
    }

    /**
     * 加载匹配项目
     */
    fun loadMatchedProject() {
        // Prefers the in-memory manifest. Otherwise it parses manifest.json, which gives null when
        // the file is missing or fails to decode, and then nothing is matched.
        var manifestBean = VesselCache.manifest
        if (manifestBean == null) {
            val manifestPath = StringBuilder().append(cacheDir).append(File.separator)
                .append("manifest.json").toString()
            manifestBean = VesselCache.loadOriginManifest(manifestPath)
        }

        // 匹配项目
        var matched = false
        val hosts = manifestBean?.hosts
        // The host is accepted on an exact entry in hosts or on any entry that matches it as a
        // pattern through f.
        if (manifestBean != null && hosts != null && (hosts.contains(appName) || hosts.any {
                f(
                    it,
                    appName
                )
            })) {
            val appMeta = manifestBean.appMeta
            if (appMeta != null) {
                for (project in appMeta) {

                    // 匹配路由
                    val appRoute =
                        if (routePath.startsWith("/"))
                            // Example: routePath "home/list" becomes "/home/list", so it is
                            // compared in the same slash-led form as the rules.
                            routePath else "/$routePath"

                    for (rule in project.path) {
                        // Blank or null rules are skipped; localRule only turns what remains into
                        // a non-null value.
                        if (TextUtils.isEmpty(rule)) continue
                        val localRule = rule ?: ""
                        matched =
                            urlMatcher.isUrlMatchPatten(localRule, appRoute)
                        // The first matching rule wins. matchedRule and matchedProject are set
                        // even when the project's folder turns out to be missing below.
                        if (matched) {
                            this.matchedRule = rule
                            this.matchedProject = project
                            break
                        }
                    }

                    if (matched) {
                        val version = project.version
                        // Example: appId "Shop" with version "1.2.0" gives
                        // <cacheDir>/online/shop/1.2.0.
                        val appId = project.appId.lowercase(Locale.ROOT)
                        val onlineDir = StringBuilder().append(cacheDir).append(File.separator)
                            .append("online").append(File.separator).append(appId)
                            .append(File.separator).append(version).toString()

                        val projectDir = File(onlineDir)

                        // Only a folder that is new, exists and is a directory is taken. Otherwise
                        // projectDir keeps its earlier value and no indexing starts.
                        if (projectDir != this.projectDir && projectDir.exists() && projectDir.isDirectory) {
                            this.projectDir = projectDir
                            Log.d(
                                "Vessel",
                                "load: matched project dir: $onlineDir"
                            )
                            val verifyFile = File(projectDir, "verified")
                            // The "verified" marker gates loading; without it the package counts
                            // as possibly incomplete and is not indexed.
                            if (verifyFile.exists()) {
                                // Indexing walks the whole www tree, so it runs off the caller's
                                // thread; the fields change only when it ends.
                                thread {
                                    matchProjectPath(project, projectDir)
                                }
                            } else {
                                Log.d(
                                    "Vessel",
                                    "load: VApp cache file may not completely, so it will not be load"
                                )
                            }
                        }
                        // Stops at the first project with a matching rule, even when its folder
                        // was not loaded.
                        break
                    }
                }
            }
        }
    }

    /** A host entry with "*" accepts the hosts it stands for, e.g. "*.example.com". */
    private fun f(host: String, appName: String) = urlMatcher.isUrlMatchPatten(host, appName)

    /**
     * Indexes the matched project's www folder for the web view client: each page by its name
     * (index.html as "*", the entry for "/"), and each file by its URL on the app's host.
     */
    private fun matchProjectPath(project: AppMeta, projectDir: File) {
        val www = File(projectDir, "www")
        val entries = HashMap<String, String>()
        val paths = HashMap<String, String>()
        www.walkTopDown().filter { it.isFile }.forEach { file ->
            val relative = file.relativeTo(www).invariantSeparatorsPath
            if (file.extension == "html") {
                // Example: www/pages/about.html gives entries["about"] = "pages/about.html". Pages
                // with the same name in different folders keep whichever one the walk reaches
                // last.
                entries[if (file.name == "index.html") "*" else file.nameWithoutExtension] = relative
            }
            paths["https://$appName/$relative"] = relative
        }
        Log.d("Vessel", "load: ${project.appId} has ${paths.size} cached files")
        // Both maps are assigned only after the walk completes, so until then the fields keep
        // their previous values (null on a first load).
        pathEntries = paths
        cacheEntries = entries
    }
}

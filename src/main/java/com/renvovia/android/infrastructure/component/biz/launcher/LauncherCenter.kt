/*
 * Chooses which launch-screen resource to show from a per-country remote config and keeps the
 * resource files on disk in step with that config. fetch is gated by a remote flag and a busy
 * flag, then runs doFetch on the IO dispatcher. doFetch parses and stores the new config, cancels
 * and deletes the files of entries that were dropped, and downloads missing files for current
 * entries. getAvailableLauncher reads the config through getLauncherConfig, which falls back to
 * the persisted JSON when memory is empty, and picks only among entries whose files are already
 * downloaded.
 */
package com.renvovia.android.infrastructure.component.biz.launcher

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.renvovia.android.infrastructure.component.biz.launcher.dto.LauncherConfigDto
import com.renvovia.android.infrastructure.component.biz.launcher.dto.LauncherConfigResources
import com.renvovia.android.infrastructure.component.biz.launcher.dto.LauncherResource
import com.renvovia.business.locale.CountryManager
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import repository.LauncherRepository
import app.launcher.LauncherConfig

class LauncherCenter(
    private val launcherRepo: LauncherRepository,
    private val cache: LauncherConfig,
    private val downloader: LauncherDownloader,
) {
    companion object {
        private val gson = Gson()

        /**
         * A null json gives null; otherwise the whole DTO is parsed and only its prod section is
         * returned, and parse errors reach the caller.
         */
        fun parseConfig(json: String?): LauncherConfigResources? {
            return json?.let {
                val dto = gson.fromJson(it, LauncherConfigDto::class.java)
                // The build environment is fixed to production, so the prod section is used
                if ("env_pro" != "env_pro") dto?.test else dto?.prod
            }
        }
    }

    /**
     * The in-memory parsed config, filled lazily by getLauncherConfig or replaced by doFetch.
     */
    private var cachedResources: LauncherConfigResources? = null

    /**
     * Set before the coroutine starts and cleared in finally, so a call made while a fetch runs
     * returns at once.
     */
    @Volatile
    private var fetching = false

    fun fetch() {
        if (fetching) return
        // The same flag makes getAvailableLauncher return null, so disabling it stops both
        // fetching and showing.
        if (!FirebaseRemoteConfig.getInstance().getBoolean("com_app_launch_resource_enabled")) return
        fetching = true
        GlobalScope.launch {
            try {
                doFetch()
            } catch (e: JsonParseException) {
                // A config that does not parse leaves the stored one and its files as they are.
            } finally {
                fetching = false
            }
        }
    }

    private suspend fun doFetch() {
        withContext(Dispatchers.IO) {
            val country = CountryManager.getCountryLowerCase()
            val newJson = FirebaseRemoteConfig.getInstance().getString("com_app_launch_resource_$country")
            // The old config is read before it is overwritten, so the diff below compares against
            // what was stored.
            val oldResources = getLauncherConfig()
            val newResources = parseConfig(newJson)
            cachedResources = newResources
            // The raw JSON is persisted so a later process can rebuild the config without
            // fetching.
            cache.putString("launcher_dynamic_config", newJson)
            // The default resource is listed with the others, so its files are deleted and
            // downloaded by the same rules.
            val oldResource = buildList {
                oldResources?.defaultResource?.let { add(it) }
                oldResources?.resources?.let { addAll(it) }
            }
            val newResource = buildList {
                newResources?.defaultResource?.let { add(it) }
                newResources?.resources?.let { addAll(it) }
            }
            val (toDelete, toDownload) = oldResource - newResource.toSet() to newResource

            fun deleteAction(url: String) {
                downloader.delete(url)
            }
            toDelete.forEach { h ->
                h.url?.let { downloader.cancel(it) }
                // Both the url and the launchImage downloads are cancelled before either file is
                // deleted.
                h.launchImage?.let { downloader.cancel(it) }
                h.url?.let { deleteAction(it) }
                h.launchImage?.let { deleteAction(it) }
            }

            fun downloadAction(url: String) {
                // Only urls without a local file are downloaded, so entries kept across fetches
                // are not fetched again.
                if (downloader.getLocalFile(url) == null) {
                    downloader.download(url)
                }
            }
            toDownload.forEach { h ->
                h.url?.let { downloadAction(it) }
                h.launchImage?.let { downloadAction(it) }
            }
        }
    }

    fun getAvailableLauncher(): LauncherResource? {
        if (!FirebaseRemoteConfig.getInstance().getBoolean("com_app_launch_resource_enabled")) return null
        val config = getLauncherConfig() ?: return null
        // The fields are fixed-width and zero-padded, so comparing the strings gives the same
        // order as comparing the times.
        val now = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(Date())
        // Only enabled entries whose file is already on disk and whose start and end times are
        // given are candidates; nothing is downloaded here.
        config.resources?.asSequence()?.filter { it.enable == 1 }?.filter { it.url != null }?.filter {
            downloader.getLocalFile(
                it.url!!
            ) != null
        }?.sortedWith(compareByDescending<LauncherResource> { it.priority }.thenByDescending { it.updateTime })
            ?.firstOrNull { h ->
                h.startTime != null && h.endTime != null && now >= h.startTime && now <= h.endTime
            }?.let { return it }

        // The default resource is used only when its url file is on disk, and it has no time
        // window or enable check.
        return config.defaultResource?.takeIf { resource ->
            resource.url?.let { downloader.getLocalFile(it) } != null
        }
    }

    /** The downloaded file of a launcher resource url, or null while it is not on disk. */
    fun getFile(url: String): File? = downloader.getLocalFile(url)

    /**
     * A null result leaves the cache empty, so the persisted JSON is parsed again on the next
     * call.
     */
    fun getLauncherConfig(): LauncherConfigResources? {
        if (cachedResources == null) {
            cachedResources = parseConfig(cache.getString("launcher_dynamic_config"))
        }
        return cachedResources

    }
}

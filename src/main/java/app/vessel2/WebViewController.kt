/*
 * Prepares a VesselEngine's web client and then loads a URL into its web view. The URL's host and
 * path are written into VesselScriptLoader.loadedScripts and read back from there. A disk cache is
 * attached only when that map holds prefs_redirect_to_disk_cache as "true". An asset loader
 * serving /assets/ from app assets on the client's staticHost is installed on every call. The
 * secondary constructor builds its own engine around a SystemWebView.
 */
package app.vessel2

import android.content.Context
import android.net.Uri
import androidx.webkit.WebViewAssetLoader
import app.vessel.VesselScriptLoader
import com.renvovia.vessel.cache.CacheLoader
import com.renvovia.vessel.view.SystemWebView
import diskcache.DiskCacheBuilder
import vessel.VesselEngine
import vessel.VesselWebView

class WebViewController(context: Context, val engine: VesselEngine) : VesselWebView {

    constructor(context: Context) : this(context, VesselEngine(context, null, null, null, SystemWebView(context, null)))

    override fun loadPage(url: String?, pageListener: VesselPageListener?) {
        // A null url falls back to the localhost root, and that fallback is also the URL finally
        // loaded.
        val trustedUrl = url ?: "http://localhost/"
        val parsedUri = Uri.parse(trustedUrl)
        val savedPrefs = VesselScriptLoader.loadedScripts
        // A URI without a host, such as a relative path, records localhost instead.
        savedPrefs["prefs_host_name"] = parsedUri.host ?: "localhost"
        savedPrefs["prefs_root_path"] = parsedUri.path ?: "/"

        // A null listener keeps whatever pageListener the client already has.
        if (pageListener != null) {
            engine.webViewClient.pageListener = pageListener
        }

        val client = engine.webViewClient
        client.originHost = savedPrefs["prefs_host_name"] as String? ?: "localhost"
        val rootPath = savedPrefs["prefs_root_path"] as String? ?: "/"
        // Only the exact string "true" turns on the cache, and any other value or a missing key
        // leaves client.cache as it was.
        val redirectToDiskCache = savedPrefs["prefs_redirect_to_disk_cache"] == "true"
        val context = client.context
        if (redirectToDiskCache) {
            val cacheBuilder = DiskCacheBuilder(context, 25)
            cacheBuilder.domain = client.originHost
            cacheBuilder.rootPath = rootPath
            client.cache = CacheLoader(cacheBuilder.context, cacheBuilder.domain, rootPath, cacheBuilder.config)
        }
        client.assetLoader = WebViewAssetLoader.Builder().setDomain(client.staticHost)
            .addPathHandler("/assets/", WebViewAssetLoader.AssetsPathHandler(context))
            .build()

        // The URL loaded is the one received or its fallback, never one rebuilt from the stored
        // host and path.
        engine.webView.loadUrl(trustedUrl)
    }
}

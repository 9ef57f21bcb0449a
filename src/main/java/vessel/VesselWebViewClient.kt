/*
 * Serves a WebView's requests from local sources or a separate HTTP client, and injects a bridge
 * script into each loaded page. Each main-frame request resets the per-page state: the injection
 * flags, the offline switch and the cache match. Subresources therefore rely on the main frame
 * passing through shouldInterceptRequest first. After that, each request is routed in turn: font
 * URLs go to the asset loader, allowed-host images go to the image fetcher, blocked-host calls go
 * to the HTTP requester, and file or main-frame requests go to the offline package cache. The
 * first .js request of a page posts a task to the view, and onPageFinished injects the script if
 * jsInjected is still false.
 */
package vessel

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.text.TextUtils
import android.util.Log
import android.webkit.MimeTypeMap
import android.webkit.SslErrorHandler
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.webkit.WebViewAssetLoader
import app.vessel.VesselScriptLoader
import app.runner.TaskRunnable
import app.vessel2.VesselPageListener
import com.renvovia.android.library.bee.NBConfigHolder
import com.renvovia.android.library.bee.page.Pager
import com.renvovia.android.library.bee.page.PagerHolder
import com.renvovia.library.bean.NbEventBean
import com.renvovia.library.bean.NbPerfBean
import com.renvovia.vessel.cache.CacheLoader
import com.renvovia.vessel.http.DownloadClient
import java.io.File
import java.io.FileInputStream
import java.io.InputStream

/**
 * Web拦截器，拦截网页请求进行分析管理
 */
open class VesselWebViewClient(val context: Context) : WebViewClient() {
    /**
     * When null, no request counts as a file request, and both the blocked-host proxy and the
     * offline cache branch return null.
     */
    var cache: CacheLoader? = null

    /**
     * Used only to remap font URLs; while it is null, font requests get no response and load
     * normally.
     */
    var assetLoader: WebViewAssetLoader? = null

    /**
     * html和js注入标识
     */
    @Volatile
    internal var jsInjected = false

    /**
     * 当前是否请求某个js，在vesselJs后注入vesselJs
     */
    @Volatile
    private var scriptRequested = false

    /**
     * 当前是否禁用了离线包
     */
    var offlineDisabled = false

    /**
     * Js加载监听器
     */
    var pageListener: VesselPageListener? = null

    /**
     * 额外参数
     */
    val params = LinkedHashMap<String, Any>()

    /**
     * 加载的主框架的url
     */
    var mainFrameUrl: Uri? = null

    /**
     * 字体请求响应头中允许跨域的来源 Host
     */
    var originHost: String = ""

    /**
     * 静态资源 Host（Asset 路由专用）
     */
    internal val staticHost: String = "resources.example"

    /**
     * Used here only to get the page session id for perf and event tracking, falling back to the
     * default pager when none is current.
     */
    internal fun getPager(): Pager {
        return PagerHolder.currentPager ?: PagerHolder.defaultPager
    }

    /**
     * 增加参数
     */
    fun addParams(params: LinkedHashMap<String, Any>) {
        this.params.putAll(params)
    }

    /**
     * 注入vesselJs
     */
    internal fun injectVesselJs(view: WebView?, url: Uri?) {
        url?.let {
            NBConfigHolder.getInstance().trackPerf(
                NbPerfBean.newPagePerf("inject_vesseljs_start", it.path ?: "", getPager().pageSessionId, it.toString())
            )
        } // try to load js from cache
        // The script is held in a shared loader, so it is read from disk at most until the first
        // successful load; if it stays null or empty, nothing is evaluated.
        var script = VesselScriptLoader.script
        // not loaded yet, load it now
        if (script == null) {
            VesselScriptLoader.loadScript(context)
            script = VesselScriptLoader.script
        } // execute javascript
        if (!TextUtils.isEmpty(script) && view != null) {
            // The callback gets the url and this client so injection timing can be reported once
            // evaluation ends.
            view.evaluateJavascript("javascript:${script}", InjectPerfCallback(url, this, 0))
        }
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        // The flag is set before injecting so that later onPageFinished calls for the same
        // main-frame load do not inject twice; the listener below is still notified on every call.
        if (!jsInjected) {
            jsInjected = true
            injectVesselJs(view, Uri.parse(url))
        }
        pageListener?.onPageFinished(view, url)
    }

    /**
     * Logs the certificate's issuee, then defers to WebViewClient's default handling, which
     * cancels the load.
     */
    @SuppressLint("WebViewClientOnReceivedSslError")
    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
        val issuedTo = error?.certificate?.issuedTo

        val log = "onReceivedSslError: $issuedTo"
        Log.d("VesselWebViewClient", log)

        super.onReceivedSslError(view, handler, error)
    }

    /**
     * WebView calls this off the UI thread, which is why the shared flags are volatile and why the
     * script task is posted to the view.
     */
    override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse? {
        val url = request?.url

        val isMainFrame = request?.isForMainFrame == true
        if (isMainFrame) {
            // Kept so that perf events for subresources report the page path, not their own.
            mainFrameUrl = url
            // 置为 false，使得 mainFrame 加载 1 次后，第一次 js 加载，都能有 jsb 注入
            scriptRequested = false
            jsInjected = false

            // getQueryParameter throws on opaque URIs such as "mailto:x", so only hierarchical
            // URIs are checked.
            if (url != null && url.isHierarchical) {
                // Recomputed for each main frame: only "offline_web_off=1" disables the offline
                // package, and any other value or a missing parameter enables it.
                offlineDisabled = url.getQueryParameter("offline_web_off") == "1"
            }
            // 从配置中读取离线包开关配置
            val isDisable = VesselScriptLoader.loadedScripts["web_offline_off"] == "true"
            // The configuration switch can only disable the package, overriding the query
            // parameter; it matches the exact string "true".
            if (isDisable) {
                offlineDisabled = true
            }
        }

        // front-end javascript has been requested
        if (!scriptRequested) {
            val str = url?.toString()
            // Only the first .js request after a main frame triggers the task; for a page loading
            // a.js then b.js, only a.js posts it, and the flag stays true until the next main
            // frame.
            if (str?.endsWith(".js") == true) {
                scriptRequested = true
                view?.post(TaskRunnable(18, this, view))
            }
        }

        // 如果外面传入了不使用本地包，则不进行任何处理
        if (offlineDisabled) {
            // Returning null lets the WebView fetch everything itself; no match perf events are
            // recorded in this case.
            params["is_offline_package"] = false
            return null
        }

        NBConfigHolder.getInstance().trackPerf(
            NbPerfBean.newPagePerf("package_match_url_start", mainFrameUrl?.path ?: "", getPager().pageSessionId, url?.toString())
        )

        // The regex is anchored to the end of the path, which excludes the query, so "/app.js?v=2"
        // matches; "woff2?" covers both woff and woff2.
        val isFileRequest = if (cache == null) false else url?.let {
            // 获取当前请求path
            val path = it.path ?: "/"
            val pattern = "\\.(png|jpg|gif|woff2?|eot|ttf|otf|svg|js|css|wasm)$"
            pattern.toRegex().containsMatchIn(path)
        } ?: false
        // 判断是否是字体文件request
        val isFontRequest = url?.toString()?.startsWith("https://$staticHost/font/android") ?: false

        // Only three fixed font paths are mapped to bundled assets, and any other path under the
        // font prefix yields null. A matched font gets a CORS header naming https plus originHost.
        val response = if (isFontRequest) {
            val additionHeaders = mapOf("Access-Control-Allow-Origin" to "https://${originHost}")
            when (url?.path) {
                "/font/android/macan_trial_regular.otf" -> {
                    assetLoader?.shouldInterceptRequest(Uri.parse("https://$staticHost/assets/font/macan_trial_regular.otf"))
                }

                "/font/android/macan_trial_semibold.otf" -> {
                    assetLoader?.shouldInterceptRequest(Uri.parse("https://$staticHost/assets/font/macan_trial_semibold.otf"))
                }

                "/font/android/dala_floda_roman.otf" -> {
                    assetLoader?.shouldInterceptRequest(Uri.parse("https://$staticHost/assets/font/dala_floda_roman.otf"))
                }

                else -> null
            }?.apply {
                // Merges the CORS header into any headers the asset loader set, instead of
                // replacing them.
                if (responseHeaders != null) {
                    responseHeaders.putAll(additionHeaders)
                } else {
                    responseHeaders = additionHeaders
                }
            }
        } else if (!isFileRequest && !isMainFrame) {
            // Reached for subresources that are neither fonts nor cache-eligible files. With cache
            // set, "/a.png" and "/a.jpg" count as file requests and skip this branch, so only
            // ".webp" and ".jpeg" reach the image check; with cache null, all four suffixes do.
            val host = url?.host
            val isImageRequest = if (url != null && host != null) {
                VesselScriptLoader.allowedHosts?.contains(host) == true && (url.path?.let { path ->
                    path.endsWith(".webp") || path.endsWith(".jpg") || path.endsWith(".jpeg") || path.endsWith(".png")
                } ?: false)
            } else {
                false
            }
            if (isImageRequest) {
                // The content type follows the suffix, checked in this order.
                val contentType = when {
                    url?.path!!.endsWith(".webp") -> {
                        "image/webp"
                    }

                    url?.path!!.endsWith(".jpg") || url?.path!!.endsWith(".jpeg") -> {
                        "image/jpeg"
                    }

                    url?.path!!.endsWith(".png") -> {
                        "image/png"
                    }

                    else -> {
                        "image/webp"
                    }
                }
                // If there is no fetcher or it returns no stream, the result is null and the
                // WebView loads the image itself; "*" lets any origin read it.
                DownloadClient.getInstance().imageFetcher?.requestImage(url.toString())?.let { ins ->
                    WebResourceResponse(contentType, null, ins).apply {
                        // 允许跨域访问
                        responseHeaders = mapOf("Access-Control-Allow-Origin" to "*")
                    }
                }
            } else {
                // Requests to hosts on this list are sent through the app's HTTP requester instead
                // of the WebView, but only while a cache is set.
                val isBlockedHost = if (host != null) {
                    VesselScriptLoader.blockedHosts?.contains(host) == true
                } else {
                    false
                }
                // 命中拦截，则使用请求器请求网络请求
                if (isBlockedHost) {
                    if (cache != null) {
                        val res = when (request!!.method) {
                            "POST" -> {
                                // WebResourceRequest does not expose request bodies, so a POST
                                // body is fetched from the requester by the trace_id header;
                                // without either the header or a stored body, the WebView sends
                                // the request itself.
                                val traceId = request.requestHeaders["trace_id"]
                                val body = traceId?.let {
                                    DownloadClient.getInstance().httpRequester?.getRequestBody(it)
                                }
                                if (body == null) {
                                    null
                                } else {
                                    // Any exception from the request becomes null, which falls
                                    // back to the WebView's own loading.
                                    kotlin.runCatching {
                                        DownloadClient.getInstance().httpRequester?.request(url.toString(), request.method, body, request.requestHeaders)
                                    }.getOrNull()
                                }
                            }

                            "OPTIONS", "GET" -> {
                                kotlin.runCatching {
                                    DownloadClient.getInstance().httpRequester?.request(url.toString(), request.method, null, request.requestHeaders)
                                }.getOrNull()
                            }

                            else -> {
                                // Methods other than POST, GET and OPTIONS are never proxied.
                                null
                            }
                        }

                        if (res != null) {
                            // The MIME type keeps only type and subtype, dropping parameters such
                            // as charset; the encoding is fixed to UTF-8.
                            val resMimeType = res.body?.contentType()?.let { "${it.type}/${it.subtype}" }
                            val resHeaders = mutableMapOf<String, String>()
                            // Keyed by header name, so for a repeated header only its last value
                            // survives.
                            for (s in res.headers) {
                                resHeaders[s.first] = s.second
                            }
                            // WebResourceResponse rejects an empty reason phrase, so "OK" stands
                            // in when the server sent none.
                            val resMsg = if (TextUtils.isEmpty(res.message)) {
                                "OK"
                            } else {
                                res.message
                            }
                            val resCode = res.code
                            val body = res.body?.byteStream()
                            WebResourceResponse(
                                resMimeType, "UTF-8", resCode, resMsg, resHeaders, body
                            )
                        } else {
                            null
                        }
                    } else {
                        null
                    }
                } else {
                    null
                }
            }
        } else if (cache != null && url?.host != null) { // 匹配本地离线包缓存
            if (isMainFrame) {
                // Rematches only when the app host or route path changes: going from /x to /y
                // re-runs matching, while a reload of /x keeps the earlier match. All derived
                // fields are cleared first, so a failed match leaves nothing stale behind.
                if (cache!!.routePath != url.path || cache!!.appName != url.host) { // 加载匹配规则
                    cache!!.appName = url.host!!
                    cache!!.routePath = url.path ?: "/"
                    cache!!.projectDir = null
                    cache!!.matchedProject = null
                    cache!!.cacheEntries = null
                    cache!!.pathEntries = null
                    cache!!.loadMatchedProject()
                }
            }
            // try to find local cache
            if (cache!!.projectDir != null && cache!!.cacheEntries != null && cache!!.pathEntries != null && cache!!.matchedProject != null) {
                // The cache is used only when matching filled in all four fields.
                val host = url.host ?: "localhost"
                val path = url.path ?: "/"
                val cacheDir = File(cache!!.projectDir, "www")
                val cacheFile: File? = if (isFileRequest) {
                    // File requests are looked up by the full URL string, query included, and
                    // resolved under the project's www directory.
                    val pathTarget = cache!!.pathEntries?.get(url.toString())
                    if (TextUtils.isEmpty(pathTarget)) {
                        null
                    } else {
                        File(cacheDir, pathTarget!!)
                    }
                } else if (host == cache!!.appName) {
                    val target = cache!!.matchedRule ?: ""
                    var rulePrefix = target.replace("*", "")
                    if (rulePrefix.endsWith("://")) {
                        rulePrefix = rulePrefix.substring(rulePrefix.indexOf("://") + 3)
                    }
                    if (path.startsWith(rulePrefix)) {
                        // A path ending in "." maps to nothing, and "/" uses the "*" entry. This
                        // special case is needed because splitting "/" gives only empty segments,
                        // on which last would throw. Otherwise the last non-empty segment is
                        // looked up, so "/shop/detail/" tries "detail" and falls back to "*".
                        val entryTarget = if (path.endsWith(".")) {
                            ""
                        } else if (path == "/") {
                            cache!!.cacheEntries?.get("*") ?: ""
                        } else {
                            // 取最后一段非空路径
                            val requestPath = path.split("/").last { !TextUtils.isEmpty(it) }
                            cache!!.cacheEntries?.get(requestPath) ?: cache!!.cacheEntries?.get("*") ?: ""
                        }
                        if (TextUtils.isEmpty(entryTarget)) {
                            null
                        } else {
                            File(cacheDir, entryTarget)
                        }
                    } else {
                        null
                    }
                } else {
                    null
                }

                // Only files that exist on disk are served; any other case falls back to the
                // network.
                if (cacheFile?.exists() == true) {
                    Log.d("Vessel", "shouldInterceptRequest: targeted local cache file ==> <<${cacheFile}>>, source request url ==> <<${url}>>")

                    cacheFile.let {
                        val iss: InputStream = FileInputStream(it)
                        // The MIME type comes from the request path's extension, not the file's,
                        // so an extensionless page path like "/detail" gives a null type.
                        val ext = MimeTypeMap.getFileExtensionFromUrl(path)
                        val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext)
                        WebResourceResponse(mimeType, null, iss)
                    }
                } else {
                    null
                }
            } else {
                null
            }
        } else {
            null
        }

        // Recorded for every request that was not short-circuited by the offline switch.
        NBConfigHolder.getInstance().trackPerf(
            NbPerfBean.newPagePerf("package_match_url_end", mainFrameUrl?.path ?: "", getPager().pageSessionId, url?.toString())
        )
        // 如果是主框架文件，上报是否命中经典化统计
        if (isMainFrame) {
            // Reports "zip" when any response was produced for the main frame, otherwise
            // "nothing"; the project fields are null when no package matched.
            NBConfigHolder.getInstance().trackEvent(
                getPager(),
                NbEventBean(
                    eventType = "callback",
                    targetType = "vApp:package:hit:${if (response != null) "zip" else "nothing"}",
                    scene = "vApp",
                    extend = mapOf("url" to url?.toString(), "appId" to cache?.matchedProject?.appId, "version" to cache?.matchedProject?.version, "appName" to cache?.matchedProject?.appName)
                )
            )
            // 这里需要判断下是否本地包，用于上报埋点
            params["is_offline_package"] = response != null
        }

        return response
    }

    /**
     * Adds nothing beyond the default behaviour.
     */
    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
    }

    companion object {
        const val defaultValue = 0
    }
}

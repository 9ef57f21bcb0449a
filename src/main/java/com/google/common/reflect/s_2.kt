/*
 * Turns link URLs into screen navigation through a JSON route tree and a router, records campaign
 * and pid tracking values from those links, and adds extra dex files and native library
 * directories to a class loader through reflection. The class also carries small implementations
 * of several library interfaces. navigateTo is the entry point: it parses the url, stores tracking
 * values, and then either hands the link to another app, opens it in the web container, or calls
 * openUrl. openUrl calls buildNavigator and falls back to web or default pages when that returns
 * null or throws. Routing reads the shared companion state routeMapping, resolver, hostPattern and
 * actionSchemes, so these must be assigned before navigating. installDex and
 * installNativeLibraryDirs delegate to companion functions that edit the loader's pathList fields
 * in place.
 */
package com.google.common.reflect

import android.app.Application
import android.content.Context
import android.content.Intent
import android.media.MediaExtractor
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log

import com.bumptech.glide.load.Options
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.engine.executor.GlideExecutor
import com.bumptech.glide.load.resource.bitmap.ByteBufferMediaDataSource
import com.bumptech.glide.load.resource.bitmap.VideoSourceInitializer
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder
import com.bumptech.glide.manager.Lifecycle
import com.bumptech.glide.manager.LifecycleListener
import com.facebook.appevents.codeless.internal.EventBinding
import com.facebook.appevents.codeless.internal.ParameterComponent
import com.facebook.appevents.codeless.internal.PathComponent
import com.google.android.play.core.assetpacks.BackgroundThreads
import com.google.android.play.core.assetpacks.n_2
import com.google.android.play.core.internal.DexAddCheck
import com.google.android.play.core.internal.DexElementsMaker
import com.google.android.play.core.internal.ArrayField
import com.google.android.play.core.internal.y_2
import com.google.android.play.core.internal.ReflectionLookup
import com.google.android.play.core.internal.zzbt
import com.renvovia.android.library.bee.NBClient
import com.renvovia.android.library.bee.NBConfigHolder
import com.renvovia.android.library.bee.page.PagerHolder
import com.renvovia.android.site.SiteConfigHolder
import com.renvovia.business.locale.CountryManager
import com.renvovia.business.widget.webview.RouteUrls
import com.renvovia.library.BeeSession
import com.renvovia.library.bean.NbEventBean
import com.renvovia.common.util.DexInstallHelper
import com.xiaojinzi.component.bean.ActivityResult
import com.xiaojinzi.component.impl.BiCallback
import com.xiaojinzi.component.impl.Navigator
import com.xiaojinzi.component.impl.Router
import com.xiaojinzi.component.impl.interceptor.InterceptorCenter
import com.xiaojinzi.component.support.Action

import appcontext.AppContextProvider
import app.bridge.AbstractJsonProvider
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import app.env.EnvManager
import app.net.NetClientHolder
import app.integration.SdkCallbackAdapter
import logging.AppLogger
import loginstore.LoginStore
import plugins.Plugin
import com.facebook.FacebookSdk
import com.facebook.internal.FacebookRequestErrorClassification
import com.facebook.internal.FetchedAppSettingsManager
import settings.SettingsHolder
import com.google.android.gms.common.api.Result
import com.google.android.gms.common.internal.PendingResultUtil
import com.google.android.gms.dynamite.DynamiteModule
import util.StringUtils
import timing.TimestampAdjuster
import app.di.AppComponent
import ui.ValueResolver
import app.util4.ViewUtil

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import okio.Buffer

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

import java.io.File
import java.io.IOException
import java.nio.ByteBuffer
import java.util.ArrayList
import java.util.Arrays
import java.util.Collections
import java.util.HashSet
import java.util.Locale
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.regex.Pattern

/**
 * Instances hold no state besides the log tag, so the four companion instances and any new
 * instance behave the same. All routing and install logic lives in the companion.
 */
class s_2() : TimestampAdjuster, VideoSourceInitializer<ByteBuffer>, Lifecycle, GlideExecutor.UncaughtThrowableStrategy,
    ResourceTranscoder<Any, Any>, PendingResultUtil.ResultConverter<Result, Any?>,
    DynamiteModule.VersionPolicy, y_2, com.google.android.play.core.internal.SplitInstaller, n_2<ExecutorService>,
    Callback, Plugin {

    /**
     * The argument is ignored; this only delegates to the no-argument constructor.
     */
    constructor(ignored: Any?) : this()

    companion object {
        // Root of the route tree. Each level maps a path segment, or a ":"-prefixed regex key, to
        // a child object, and a "/" key holds the target with its host, path, scheme and extras.
        // While this is null, buildNavigator returns null for every url.
        @JvmField
        var routeMapping: JSONObject? = null

        // When non-null, this switches on the site-specific branches: H5 page handling, "#"
        // lookups for path and scheme, utm and pid capture, in-app domain checks, token appending
        // and the fallback pages in openUrl.
        @JvmField
        var resolver: ValueResolver? = null

        // An http(s) url whose host contains a match for this pattern goes through openUrl instead
        // of opening directly in the web container. When null, no host is excluded.
        @JvmField
        var hostPattern: Regex? = null

        // This is lateinit. navigateTo reads it for every url that is not sent out by openVessel=1
        // or openInApp=0, so it must be assigned first or an UninitializedPropertyAccessException
        // is thrown.
        lateinit var actionSchemes: Set<String>

        // Four shared instances of the stateless class. Each one behaves the same as any other.
        @JvmField
        val instanceA = s_2()

        @JvmField
        val instanceB = s_2()

        @JvmField
        val instanceC = s_2()

        @JvmField
        val instanceD = s_2()


        /** Opens [url] as a page of the in-app web container. */
        private fun webNavigator(context: Context, url: String): Navigator =
            Router.with(context).host("vessel").path("vessel_common_container").putString("vessel_url", url)

        // Any Throwable from startActivity, such as ActivityNotFoundException when no app handles
        // the uri, is logged and swallowed. Callers get no signal that the open failed.
        @JvmStatic
        fun openOtherApp(context: Context, uri: Uri) {
            try {
                context.startActivity(Intent(Intent.ACTION_VIEW, uri))
            } catch (e: Throwable) {
                Log.e("RouterManager", "navigate openOther failed: $uri", e)
            }
        }


        // The capacity is clamped to the range 4 KiB .. 1 MiB.
        @JvmStatic
        fun newSizedBuffer(capacity: Int): io.grpc.okhttp.SizedWritableBuffer {
            // For example, 100 becomes 4096, 2000000 becomes 1048576, and 65536 is kept as is.
            return io.grpc.okhttp.SizedWritableBuffer(Buffer(), 1048576.coerceAtMost(capacity.coerceAtLeast(4096)))
        }


        // Normalizes the url, may send refund and review pages to the web container, and otherwise
        // walks routeMapping to a "/" target node and builds a navigator from it. Returns null
        // when the url does not parse, there is no tree, or no target is found. Malformed extras
        // can throw, and openUrl catches that.
        @JvmStatic
        fun buildNavigator(context: Context, url: String): Navigator? {
            var uri: Uri? = null
            try {
                // If parsing throws a RuntimeException, uri stays null and the method returns null
                // below.
                uri = Uri.parse(url)
            } catch (e: RuntimeException) {
                e.printStackTrace()
            }
            if (uri == null || routeMapping == null) {
                return null
            }
            // "ur://host/path" is matched as the path "host/path"
            if (uri.scheme == "ur") {
                uri = Uri.parse(
                    Uri.Builder().path(uri.authority?.let { it + (uri.path ?: "") }).encodedQuery(uri.encodedQuery)
                        .fragment(uri.fragment).toString()
                )
            }
            // uri.path must be non-null here. A path-less uri throws NullPointerException, which
            // openUrl catches and treats like a null result.
            val en = if (uri.path!!.startsWith("/")) {
                uri.path!!
            } else {
                "/" + uri.path
            }


            // The result is null when there is no resolver. It is true for refund, "/rd" and
            // "/refunddetails" paths, and for review paths only when the remote config value is
            // "h5". "/order/refund-list" is tested first because it also starts with
            // "/order/refund".
            val isH5Page = when {
                resolver != null -> {
                    when {
                        en.startsWith("/order/refund-list") -> false
                        en.startsWith("/order/refund") ||
                                en.startsWith("/rd") ||
                                en.startsWith("/refunddetails") -> {
                            true
                        }

                        en.startsWith("/review") || en.startsWith("/rev") -> {
                            "h5" == com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance()
                                .getString("com_renvovia_app_reviewPage_Type")
                        }

                        else -> {
                            false
                        }
                    }
                }

                else -> {
                    null
                }
            }
            if (isH5Page == true) {
                var targetUrl: String? = null
                if (resolver != null) {
                    val urlOfResolver = uri.toString()
                    val uriOfResolver = Uri.parse(urlOfResolver)
                    targetUrl = when {
                        urlOfResolver.contains("rd?") -> {
                            uriOfResolver.getQueryParameter("afterSalesId")?.let {
                                RouteUrls.refundDetailPath(it)
                            } ?: urlOfResolver
                        }

                        urlOfResolver.contains("/refunddetails") -> {
                            val afterSalesId = uriOfResolver.pathSegments[1]
                            RouteUrls.refundDetailPath(afterSalesId)
                        }

                        uriOfResolver.path == "rev" -> {
                            "/review/my-reviews?type=0"
                        }

                        else -> {
                            urlOfResolver
                        }
                    }
                }
                // An empty target falls through to the route tree walk below.
                if (!TextUtils.isEmpty(targetUrl)) {
                    return webNavigator(context, targetUrl!!)
                }
            }

            // Walk the route tree segment by segment; keys starting with ':' hold a regex for the segment.
            val paths = en.split("/").toTypedArray()
            // For example, "/goods/123" splits into "", "goods" and "123". The empty first part is
            // skipped, "goods" matches an exact key, and "123" may match a key like ":\d+". A
            // segment with no match sets keyNode to null, and the next iteration stops. paths
            // keeps the leading "", so "#p.1" later refers to "goods".
            var keyNode: JSONObject? = routeMapping
            for (path in paths) {
                val node = keyNode
                if (node == null) {
                    break
                }
                if (TextUtils.isEmpty(path)) {
                    continue
                }
                // An exact key always takes priority over regex keys.
                var tmp = node.optJSONObject(path)

                if (tmp == null) {
                    var tmpKey: String? = null
                    val keys = node.keys()
                    while (keys.hasNext()) {
                        val key = keys.next()
                        if (!key.startsWith(":")) {
                            continue
                        }
                        // The regex must match the whole segment. The first matching ":" key in
                        // the node's key iteration order wins, and the pattern is compiled anew on
                        // each lookup.
                        val pattern = Regex(key.substring(1))
                        if (pattern.matches(path)) {
                            tmpKey = key
                            break
                        }
                    }
                    if (tmpKey != null) {
                        tmp = node.optJSONObject(tmpKey)
                    }
                }
                keyNode = tmp
            }

            // keyNode can only still be the root when every segment was empty. That is accepted
            // only for "/" itself, so a url such as "//" returns null.
            if (keyNode === routeMapping && en != "/") {
                return null
            }
            // The target must sit under the "/" key of the final node. A null keyNode or a missing
            // "/" gives null.
            val groupNode = keyNode?.optJSONObject("/") ?: return null

            val host = groupNode.optString("host")
            // A path of "#name" is replaced by resolver.resolveValue("name"), so "#home" resolves
            // the key "home". A bare "#", or any path when there is no resolver, is used
            // literally.
            val path = if (groupNode.optString("path")
                    .startsWith("#") && groupNode.optString("path").length > 1 && resolver != null
            ) (resolver as ValueResolver).resolveValue(groupNode.optString("path").substring(1)) else groupNode.optString(
                "path"
            )
            val scheme = groupNode.optString("scheme")
            val navigator = Router.with(context)
            val su = resolver
            // Unlike path, any "#"-prefixed scheme resolves the fixed key "scheme". Without a
            // resolver, the literal "#..." text is set because it is not empty.
            if (scheme.startsWith("#") && su != null) {
                navigator.scheme((su as ValueResolver).resolveValue("scheme"))
            } else if (!TextUtils.isEmpty(scheme)) {
                navigator.scheme(scheme)
            }
            val targetNavigator = navigator.host(host).path(path)


            // "#p.<index>.<type>" takes a path segment, "#q.<name>.<type>" a query parameter,
            // "<value>.<type>" a literal value.
            val keys = groupNode.keys()
            // For example, on "/goods/123?from=push", the value "#p.2.L" puts the Long 123,
            // "#q.from.S" puts the String "push", and the literal "1.I" puts the Int 1. Values
            // with too few dot-separated parts are skipped.
            while (keys.hasNext()) {
                val key = keys.next()
                if (key == "host" || key == "path") {
                    continue
                }
                val value = groupNode.optString(key)
                if (value.startsWith("#")) {
                    val strings = value.substring(1).split(".")
                    if (strings.size < 3) {
                        continue
                    }
                    if (strings[0].startsWith("p")) {
                        // A non-numeric index, or an index past the end of paths, throws out of
                        // buildNavigator, and openUrl catches it.
                        putTypedExtra(targetNavigator, key, paths[strings[1].toInt()], strings[2])
                    } else if (strings[0].startsWith("q")) {
                        putTypedExtra(
                            targetNavigator,
                            key,
                            uri.getQueryParameter(strings[1]),
                            strings[2]
                        )
                    }
                } else {
                    val strings = value.split(".")
                    if (strings.size < 2) {
                        continue
                    }
                    putTypedExtra(targetNavigator, key, strings[0], strings[1])
                }
            }


            // A "callback" query containing "cart" marks the login source page as 1 on the
            // navigator.
            val callback = uri.getQueryParameter("callback")
            if (callback != null && resolver != null && callback.contains("cart")) {
                targetNavigator.putInt("go_login_source_page", 1)
            }

            return targetNavigator
        }


        // Builds an EventBinding from one JSON mapping. event_name, method, event_type,
        // app_version and path are required, and a missing one throws JSONException. valueOf
        // throws IllegalArgumentException for an unknown method or event type. Uppercasing with
        // Locale.ENGLISH keeps the result independent of the device locale. path_type defaults to
        // "absolute", a missing parameters array gives an empty list, and component_id and
        // activity_name default to "".
        @JvmStatic
        @Throws(JSONException::class)
        fun parseEventBinding(mapping: JSONObject): EventBinding {
            val eventName = mapping.getString("event_name")

            val method = mapping.getString("method")
            val methodType = EventBinding.MappingMethod.valueOf(method.uppercase(Locale.ENGLISH))

            val type = mapping.getString("event_type")
            val eventType = EventBinding.ActionType.valueOf(type.uppercase(Locale.ENGLISH))

            val appVersion = mapping.getString("app_version")

            val pathJsonArr: JSONArray = mapping.getJSONArray("path")
            val pathList: MutableList<PathComponent> = ArrayList()
            for (i in 0 until pathJsonArr.length()) {
                // PathComponent's constructor is internal to the Facebook SDK, whose reader this is.
                @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
                pathList.add(PathComponent(pathJsonArr.getJSONObject(i)))
            }
            val pathType: String = mapping.optString("path_type", "absolute")


            val parameterJSONArray = mapping.optJSONArray("parameters")
            val parameters: MutableList<ParameterComponent> = ArrayList()
            if (parameterJSONArray != null) {
                for (i in 0 until parameterJSONArray.length()) {
                    parameters.add(ParameterComponent(parameterJSONArray.getJSONObject(i)))
                }
            }

            val componentId = mapping.optString("component_id")

            val activityName = mapping.optString("activity_name")

            return EventBinding(
                eventName,
                methodType,
                eventType,
                appVersion,
                pathList,
                parameters,
                componentId,
                pathType,
                activityName
            )
        }


        // The type codes are I, D, F, L, S and B. A null value or an unknown code puts nothing. A
        // parse failure, such as "12.5" with "I", is printed and skipped, so one bad extra does
        // not stop the others. "B" gives true only for "true" in any case and never throws.
        @JvmStatic
        fun putTypedExtra(
            navigator: Navigator, key: String, value: String?,
            type: String?
        ) {
            try {
                if (value == null) {
                    return
                }
                when (type) {
                    "I" -> navigator.putInt(key, value.toInt())
                    "D" -> navigator.putDouble(key, value.toDouble())
                    "F" -> navigator.putFloat(key, value.toFloat())
                    "L" -> navigator.putLong(key, value.toLong())
                    "S" -> navigator.putString(key, value)
                    "B" -> navigator.putBoolean(key, value.toBoolean())
                    else -> return
                }
            } catch (e: RuntimeException) {
                e.printStackTrace()
            }
        }


        // Wraps buildNavigator with a fallback. Any navigator it returns carries the original url
        // as "router_origin_url".
        @JvmStatic
        fun openUrl(context: Context, url: String): Navigator? {
            var builder: Navigator? = null
            try {
                builder = buildNavigator(context, url)
            } catch (e: Throwable) {
                // a failing route lookup falls back to the handling below
            }
            // Both a null result and a thrown error reach this fallback. The failure is reported
            // with the url, under the page being entered or else the page on screen, before another
            // target is chosen.
            if (builder == null) {
                NBConfigHolder.getInstance().trackEvent(
                    PagerHolder.currentPager ?: PagerHolder.defaultPager,
                    NbEventBean(
                        "callback",
                        System.currentTimeMillis(),
                        null,
                        "router:native:fail",
                        "router",
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        mapOf("url" to url),
                        null
                    )
                )
                if (url.startsWith("ur://")) {
                    if (resolver != null) {
                        val uri = Uri.parse(url)
                        if (uri.authority == "mc") {
                            val index = uri.getQueryParameter("index")
                            if (index != null) {
                                builder = webNavigator(
                                    context,
                                    String.format("member/my-coupons?type=%s", index)
                                )
                            }
                        } else if (uri.authority == "pcy") {
                            builder = webNavigator(context, RouteUrls.HelpCenterHomeWebPath)
                        }
                        if (builder == null) {
                            builder = Router.with(context)
                                .host("user")
                                .path("update_base_activity")
                        }
                    }
                } else {
                    builder = webNavigator(context, url)
                }
            }
            builder?.putString("router_origin_url", url)
            return builder
        }

        @JvmStatic
        fun navigateTo(
            context: Context,
            pageUrl: String?,
            bundle: Bundle? = null,
            interceptorName: String? = null,
            callback: BiCallback<ActivityResult>? = null,
            afterAction: Action? = null
        ) {
            // The url is trimmed, and a null or blank url returns without navigating.
            val safeUrl = pageUrl?.trim() ?: ""
            if (TextUtils.isEmpty(safeUrl)) return
            val parsedUri = try {
                Uri.parse(safeUrl)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            } ?: return

            // getQueryParameterNames throws on opaque uris, so isHierarchical is checked first.
            // Tracking is captured only when a resolver is set.
            if (parsedUri.isHierarchical && parsedUri.queryParameterNames != null && resolver != null) {
                parsedUri.queryParameterNames?.let {
                    val us = parsedUri.getQueryParameter("utm_source")
                    val uc = parsedUri.getQueryParameter("utm_campaign")
                    val um = parsedUri.getQueryParameter("utm_medium")
                    val un = parsedUri.getQueryParameter("utm_name")
                    val ut = parsedUri.getQueryParameter("utm_term")
                    val uo = parsedUri.getQueryParameter("utm_content")
                    val pid = parsedUri.getQueryParameter("pid")

                    // If any of the six utm values is present, all six are overwritten, absent
                    // ones with null. A link carrying only utm_source therefore clears earlier
                    // campaign values. The values go to AppComponent, the BeeSession utm holder
                    // and the network headers, and tracking is reported in between.
                    if (!StringUtils.isEmpty(us) || !StringUtils.isEmpty(uc) || !StringUtils.isEmpty(um)
                        || !StringUtils.isEmpty(un) || !StringUtils.isEmpty(ut) || !StringUtils.isEmpty(uo)
                    ) {
                        AppComponent.getInstance().utmSource = us
                        AppComponent.getInstance().utmCampaign = uc
                        AppComponent.getInstance().utmMedium = um
                        AppComponent.getInstance().utmName = un
                        AppComponent.getInstance().utmTerm = ut
                        AppComponent.getInstance().utmContent = uo
                        BeeSession.instance.utm.apply {
                            this.uc = uc
                            this.um = um
                            this.un = un
                            this.uo = uo
                            this.us = us
                            this.ut = ut
                        }
                        NBClient.reportTracking()
                        NetClientHolder.putHeader("us", us)
                        NetClientHolder.putHeader("um", um)
                        NetClientHolder.putHeader("uc", uc)
                        NetClientHolder.putHeader("uo", uo)
                        NetClientHolder.putHeader("ut", ut)
                        NetClientHolder.putHeader("un", un)
                    }

                    // The pattern is anchored at the end, so it matches at most once. "abc_3600"
                    // yields 3600, while "abc" yields nothing, and then neither the pid nor its
                    // duration or timestamp is stored.
                    if (!StringUtils.isEmpty(pid)) {
                        if (!TextUtils.isEmpty(pid)) {
                            // the trailing digits of the pid hold its duration
                            val pidNumbers = mutableListOf<String>()
                            val regex = Pattern.compile("\\d+$")
                            val pidMatcher = regex.matcher(pid)
                            while (pidMatcher.find()) {
                                pidNumbers.add(pidMatcher.group())
                            }
                            val duration = pidNumbers.lastOrNull()
                            if (!TextUtils.isEmpty(duration)) {
                                // A digit run too long for a Long is logged, and the duration
                                // becomes 0. The pid is still stored.
                                val durationWithMill = try {
                                    duration!!.toLong()
                                } catch (e: NumberFormatException) {
                                    AppLogger.tree.log(6, e, "", arrayOf<Any?>())
                                    0L
                                }
                                com.paytm.pgsdk.SpUtil.putString(AppContextProvider.getApplication(), "pid", pid)
                                com.paytm.pgsdk.SpUtil.getEditor(AppContextProvider.getApplication())
                                    .putLong("pid_duration", durationWithMill).apply()
                                val application: Application = AppContextProvider.getApplication()
                                com.paytm.pgsdk.SpUtil.getEditor(application)
                                    .putLong("pid_timestamp", System.currentTimeMillis()).apply()
                                NetClientHolder.putHeader(
                                    "x-pid",
                                    ViewUtil.getPid()
                                )
                            }
                        }
                        // The widget id is written whenever pid is non-empty, even if no duration
                        // was found. A missing or non-numeric value such as "abc" is stored as 0.
                        val widgetId = parsedUri.getQueryParameter("widgetid")
                        if (StringUtils.isEmpty(widgetId)) {
                            com.paytm.pgsdk.SpUtil.putNumber(AppContextProvider.getApplication(), "widget_id", 0)
                        } else {
                            com.paytm.pgsdk.SpUtil.putNumber(AppContextProvider.getApplication(), "widget_id", widgetId!!.toIntOrNull() ?: 0)
                        }
                    }
                }
            }

            // Only an exact "openVessel=1" counts, and it overrides every other choice below.
            val openVessel = if (parsedUri.isHierarchical) {
                parsedUri.getQueryParameter("openVessel") == "1"
            } else {
                false
            }

            // True means the link should open outside the app. Opaque uris cannot be queried by
            // name, so a substring test on the raw query is used.
            val openInApp = if (parsedUri.isHierarchical) {
                parsedUri.getQueryParameter("openInApp") == "0"
            } else {
                val query = parsedUri.query
                query != null && query.contains("openInApp=0")
            }

            val navigator: Navigator?
            if (openVessel) {
                navigator = webNavigator(context, safeUrl)
            } else {
                // links to the app's own site stay in the app even with openInApp=0
                var shouldHandleInApp = false
                if (openInApp) {
                    val host = parsedUri.host
                    if (host != null && resolver != null) {
                        val lowerSiteName = EnvManager.getSite().siteName.lowercase()
                        shouldHandleInApp = when (host) {
                            "www.$lowerSiteName.com" -> true
                            "${
                                CountryManager.getCurrentCountry()
                                    .lowercase()
                            }.${EnvManager.getSite().siteName.lowercase()}.com" -> true

                            else -> EnvManager.isDebug() && EnvManager.isSecondarySite() && host == "x.shop-backend.example"
                        }
                    }
                }

                when {
                    // The link is sent to another app. With a resolver, a uri without an authority
                    // gets the scheme and authority of the current country's app domain, so
                    // "/help?openInApp=0" gains that domain's host. If no domain is configured,
                    // defaultUrl is "", and the uri gets a null scheme and authority.
                    openInApp && !shouldHandleInApp -> {
                        var finalUri = parsedUri
                        if (resolver != null) {
                            val domain =
                                SiteConfigHolder.instance.domainMap[CountryManager.getCurrentCountry()]
                            val defaultUrl =
                                domain?.prod?.vAppDomain ?: ""
                            val defaultUri = Uri.parse(defaultUrl)
                            val targetUri = parsedUri.authority?.let {
                                if (it.isEmpty()) {
                                    null
                                } else {
                                    parsedUri
                                }
                            } ?: run {
                                val builder = parsedUri.buildUpon()
                                builder.scheme(defaultUri.scheme)
                                builder.authority(defaultUri.authority)
                                builder.build()
                            }

                            val targetHost = targetUri.host
                            val defaultHost = defaultUri.host
                            val isAppDomain = !targetHost.isNullOrEmpty()
                                    && !defaultHost.isNullOrEmpty()
                                    && targetHost.equals(defaultHost, ignoreCase = true)
                            // The login token and source are appended only when withToken=1, the
                            // host equals the app domain host ignoring case, and the user is
                            // logged in.
                            finalUri = if (parsedUri.getQueryParameter("withToken") == "1"
                                && isAppDomain
                                && LoginStore.isLoggedIn()
                            ) {
                                val token: String? = LoginStore.createToken()

                                val source = if (EnvManager.isSecondarySite()) {
                                    "STORE_B_APP"
                                } else {
                                    "STORE_A_APP"
                                }

                                targetUri.buildUpon()
                                    .appendQueryParameter("_ub_token_", token)
                                    .appendQueryParameter("_token_source_", source)
                                    .build()
                            } else {
                                targetUri
                            }
                        }
                        openOtherApp(context, finalUri)
                        // A null navigator means nothing is forwarded at the end.
                        navigator = null
                    }

                    // This is true when the scheme is non-empty and listed in actionSchemes. For
                    // example, if "tel" is listed, "tel:123" is passed to another app.
                    !(parsedUri.scheme.isNullOrEmpty() || !actionSchemes.contains(parsedUri.scheme)) -> {
                        openOtherApp(context, parsedUri)
                        navigator = null
                    }

                    else -> {
                        val scheme = parsedUri.scheme
                        val host = parsedUri.host
                        if (scheme != null
                            && scheme.startsWith("http")
                            && host != null
                            && !(hostPattern != null && hostPattern!!.containsMatchIn(host))
                        ) {
                            navigator = webNavigator(context, safeUrl)
                        } else {
                            navigator = openUrl(context, safeUrl)
                        }
                    }
                }
            }

            // The bundle, the interceptor and afterAction are added before forwarding. An
            // interceptor name not registered in InterceptorCenter is ignored. With a callback, a
            // random request code is used and the result is delivered to it.
            navigator?.let {
                bundle?.let { itBundle -> it.putAll(itBundle) }
                if (interceptorName != null
                    && InterceptorCenter.getInstance()
                        .getByName(interceptorName) != null
                ) {
                    it.interceptorNames(interceptorName)
                }
                afterAction?.let { itAction -> it.afterAction(itAction) }
                if (callback != null) {
                    it.requestCodeRandom().forwardForResult(callback)
                } else {
                    it.forward()
                }
            }
        }


        // Adds the parent directory of each library file to the loader's native library
        // directories. For example, /a/lib/x.so and /a/lib/y.so add only /a/lib once. parentFile!!
        // throws for a file with no parent. An empty set returns at once.
        @JvmStatic
        fun installNativeLibraries(classLoader: ClassLoader, set: HashSet<File>) {
            if (set.isEmpty()) {
                return
            }

            val nativeParentDirectories = HashSet<File>()
            for (nativeLibraryFile in set) {
                val dirPath = nativeLibraryFile.parentFile
                Log.d("Splitcompat", "Adding native library parent directory: ${dirPath!!.absolutePath}")
                nativeParentDirectories.add(nativeLibraryFile.parentFile!!)
            }
            // Reads the class loader's "pathList" field, the DexPathList that BaseDexClassLoader
            // keeps, whose fields are edited below.
            val dexPathList = ReflectedField(
                classLoader,
                14,
                ReflectionLookup.field(classLoader, "pathList")
                , kotlin.Any::class.java
            ).get()

            val nativeLibraryDirElements = ArrayField(dexPathList,
                ReflectionLookup.field(dexPathList, "nativeLibraryDirectories"), File::class.java)


            // Directories already listed are dropped, so repeated calls add no duplicates.
            nativeParentDirectories.removeAll((nativeLibraryDirElements.read() as Array<File>).toSet())

            // The append runs while holding the monitor of the AbstractJsonProvider class object.
            synchronized(AbstractJsonProvider::class.java) {
                Log.d("Splitcompat", "Adding directories ${nativeParentDirectories.size}")
                nativeLibraryDirElements.append(nativeParentDirectories)
            }
        }


        // Returns true when file2 is already among the dex elements or after its new elements are
        // prepended. Returns false when wrapDex rejects it. Throws zzbt after prepending if
        // makeDexElements reported errors. file is passed as the third argument to both mayAdd and
        // makeDexElements.
        @JvmStatic
        fun installDexFile(
            classLoader: ClassLoader,
            file: File,
            file2: File,
            canLoadSynchronously: Boolean,
            logger: DexElementsMaker,
            suffix: String,
            wrapDex: DexAddCheck
        ): Boolean {
            val suppressedExceptions = ArrayList<IOException>()

            val dexPathList = ReflectedField(
                classLoader,
                14,
                ReflectionLookup.field(classLoader, "pathList")
                , kotlin.Any::class.java
            ).get()

            val dexElementArray = ArrayField(
                dexPathList,
                ReflectionLookup.field(dexPathList, "dexElements"), kotlin.Any::class.java
            )

            val dexElementList = (dexElementArray.read() as Array<*>).toList()

            val existingDexFileName = mutableListOf<File>()

            // Each element's file is read from the field named by suffix, which is "zip" when
            // called from installDex.
            for (element in dexElementList) {
                val field = ReflectedField(
                    element, 14, ReflectionLookup.field(element, suffix),File::class.java
                )
                // The field's value is cast to File, and a null value throws here.
                val dexFile = field.get() as File
                existingDexFileName.add(dexFile)
            }


            // File.equals compares path names, so an already installed file2 returns true without
            // being added again.
            if (existingDexFileName.contains(file2)) {
                return true
            }


            // Without synchronous loading, the file must first pass wrapDex.mayAdd. Otherwise false is
            // returned and the path list is left unchanged.
            if (!canLoadSynchronously && !wrapDex.mayAdd(dexPathList, file2, file)) {
                Log.w("SplitCompat", "Should be optimized ${file2.path}")
                return false
            }


            val newElements = logger.makeDexElements(
                dexPathList, ArrayList(Collections.singleton(file2)), file, suppressedExceptions
            )
            // Prepending puts the new elements first, and DexPathList searches its elements in
            // array order, so classes in file2 win over same-named classes already loaded from
            // later elements.
            dexElementArray.prepend(Arrays.asList(*newElements))


            // The new elements stay installed even on this path. Each cause is logged and
            // prepended to dexElementsSuppressedExceptions, and then the error is thrown, so
            // callers see a failure although the dex was added.
            if (suppressedExceptions.isNotEmpty()) {
                val e = zzbt("DexPathList.makeDexElement failed")
                for (i in 0 until suppressedExceptions.size) {
                    val cause = suppressedExceptions[i]
                    Log.e("SplitCompat", "DexPathList.makeDexElement failed", cause)
                }
                val field = ArrayField(
                    dexPathList,
                    ReflectionLookup.field(dexPathList, "dexElementsSuppressedExceptions"), IOException::class.java
                )
                field.prepend(suppressedExceptions)
                throw e
            }

            return true
        }
    }



    /**
     * Reads the cached settings for the current application id without a network query. When none
     * are cached, the default classification is returned. The lock is this instance's monitor.
     */
    @Synchronized
    fun currentSession(): FacebookRequestErrorClassification? {
        val appSettings = FetchedAppSettingsManager.getAppSettingsWithoutQuery(FacebookSdk.getApplicationId())
            ?: return FacebookRequestErrorClassification.defaultErrorClassification
        return appSettings.errorClassification
    }

    /**
     * Swaps SettingsHolder.instance for e and returns whether a value was present before. Each
     * access is skipped while CrashShieldHandler flags the class, and a throw is handed to
     * handleThrowable. If the class is already flagged, nothing is written and false is returned.
     */
    @Synchronized
    fun replaceCachedValue(e: SettingsHolder): Boolean {
        var currentCache: SettingsHolder? = null
        if (!CrashShieldHandler.isObjectCrashing(SettingsHolder::class.java)) {
            try {
                currentCache = SettingsHolder.instance
            } catch (t: Throwable) {
                CrashShieldHandler.handleThrowable(t, SettingsHolder::class.java)
                currentCache = null
            }
        }
        if (!CrashShieldHandler.isObjectCrashing(SettingsHolder::class.java)) {
            try {
                SettingsHolder.instance = e
            } catch (t: Throwable) {
                CrashShieldHandler.handleThrowable(t, SettingsHolder::class.java)
            }
        }
        return currentCache != null
    }

    private val FIREBASE_CRASHLYTICS_TAG = "FirebaseCrashlytics"

    /**
     * Levels at or above 4, Log.INFO, always pass. Verbose and debug pass only when the tag's log
     * level is enabled on the device.
     */
    fun isLoggable(level: Int): Boolean {
        return 4 <= level || Log.isLoggable(FIREBASE_CRASHLYTICS_TAG, level)
    }

    fun logVerbose(msg: String) {
        if (isLoggable(Log.VERBOSE)) {
            Log.v(FIREBASE_CRASHLYTICS_TAG, msg, null)
        }
    }

    fun logDebug(msg: String) {
        if (isLoggable(Log.DEBUG)) {
            Log.d(FIREBASE_CRASHLYTICS_TAG, msg, null)
        }
    }


    fun logWarning(msg: String, tr: Exception) {
        if (isLoggable(Log.WARN)) {
            Log.w(FIREBASE_CRASHLYTICS_TAG, msg, tr)
        }
    }

    /**
     * Each call creates a new single-thread executor that uses BackgroundThreads.factory for its
     * thread, and passes it through ReflectionLookup.requireValue before returning it.
     */
    override fun zza(): ExecutorService {
        val executorService = Executors.newSingleThreadExecutor(BackgroundThreads.factory)
        ReflectionLookup.requireValue(executorService)
        return executorService
    }

    override fun initializeRetriever(
        mediaMetadataRetriever: MediaMetadataRetriever,
        t: ByteBuffer
    ) {
        // setDataSource with a MediaDataSource needs API level 23 or higher. The buffer is read
        // through ByteBufferMediaDataSource.
        mediaMetadataRetriever.setDataSource(ByteBufferMediaDataSource(t))
    }

    @Throws(IOException::class)
    override fun initializeExtractor(
        mediaExtractor: MediaExtractor,
        t: ByteBuffer
    ) {
        // Same wrapping as initializeRetriever. The extractor may throw IOException if it cannot
        // read the data.
        mediaExtractor.setDataSource(ByteBufferMediaDataSource(t))
    }

    override fun adjust(l: Long): Long {
        // No adjustment is made; every timestamp is returned unchanged.
        return l
    }

    override fun transcode(
        resource: Resource<Any>,
        options: Options
    ): Resource<Any> {
        // Identity transcode: the same resource is returned, and options are ignored.
        return resource
    }

    /**
     * Nothing is ever removed or stopped, so listeners added here only ever see onStart.
     */
    override fun removeListener(listener: LifecycleListener) {
    }

    override fun addListener(listener: LifecycleListener) {
        // The lifecycle counts as always started, so each listener is started as soon as it is
        // added.
        listener.onStart()
    }

    override fun handle(
        t: Throwable
    ) {
        // Rethrows instead of ignoring, so an uncaught throwable from a request surfaces as a
        // RuntimeException with the original as its cause.
        throw RuntimeException("Request threw uncaught throwable", t)
    }

    override fun zza(i: Int): Int {
        return i
    }


    /**
     * The result is ignored, and the conversion always yields null.
     */
    override fun convert(r: Result): Any? {
        return null
    }


    /**
     * For example, local 0 queries remote with true and otherwise with false. Local 3 and remote 5
     * give 1, local 5 and remote 5 give -1 so ties go local, and both 0 give 0.
     */
    override fun selectModule(
        context: Context,
        moduleId: String,
        versions: DynamiteModule.VersionPolicy.IVersions
    ): DynamiteModule.VersionPolicy.SelectionResult {
        val selection = DynamiteModule.VersionPolicy.SelectionResult()
        selection.localVersion = versions.zza(context, moduleId)
        val remoteVersion = if (selection.localVersion != 0) {
            versions.zzb(context, moduleId, false)
        } else {
            versions.zzb(context, moduleId, true)
        }
        selection.remoteVersion = remoteVersion
        val localVersion = selection.localVersion
        selection.selection = if (localVersion == 0 && remoteVersion == 0) {
            0
        } else if (localVersion >= remoteVersion) {
            -1
        } else {
            1
        }
        return selection
    }

    /**
     * Failures of calls using this callback are ignored.
     */
    override fun onFailure(
        call: Call,
        e: IOException
    ) {
    }

    /**
     * Responses are ignored, and nothing is read from them here.
     */
    override fun onResponse(
        call: Call,
        response: Response
    ) {
    }

    /**
     * file and file1 map to installDexFile's file and file2, so file1 is the dex that is checked
     * and added. The result and any exception come from installDexFile.
     */
    override fun installDex(
        from: ClassLoader,
        file: File,
        file1: File,
        canLoadSynchronously: Boolean
    ): Boolean {
        // SdkCallbackAdapter(28) is passed as logger and DexInstallHelper(null) as wrapDex.
        return installDexFile(from, file, file1, canLoadSynchronously, SdkCallbackAdapter(28), "zip", DexInstallHelper(null))
    }

    override fun installNativeLibraryDirs(to: ClassLoader, nativeLibraryNames: HashSet<File>) {
        // An empty set returns without touching the class loader.
        installNativeLibraries(to, nativeLibraryNames)
    }
}

/*
 * Connects pages running in the embedded web container to native features. Each bridge method
 * reads its arguments with toJsonObject, acts through the host activity, the job dispatcher or
 * app-wide singletons, and usually answers through the Evaluator callback with a Result serialized
 * to JSON. Many calls hand the work to helper objects such as permission handlers, share observers
 * and upload callbacks; these receive this instance or the callback and reply later. The fields
 * host, fallbackEngine, listenerNames and the two app-state callbacks are shared state: pages fill
 * them through addListener, onAppHide and onAppShow, and EventBus messages reaching
 * onVesselMessage drain them back into the web view. Those messages arrive only while this object
 * is registered on EventBus.
 */
package com.renvovia.business.jsbridge

import app.analytics.AnalyticsHelper
import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.text.TextUtils
import android.util.Log
import android.webkit.JavascriptInterface
import androidx.annotation.Keep
import androidx.core.app.NotificationManagerCompat
import appcontext.AppContextProvider
import app.jsbridge.Evaluator
import app.jsbridge.JsBridgeApi
import callable.IndexedCallable
import com.forter.mobile.fortersdk.AppValueHelpers
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.PopupInfo
import com.lxj.xpopup.enums.PopupType
import com.paytm.pgsdk.SpUtil
import com.renvovia.android.infrastructure.component.ui.dialog.RenvoviaSwitchCountryDialogBuilder
import com.renvovia.android.infrastructure.i18n.R
import com.renvovia.android.library.bee.page.PagerHolder
import com.renvovia.android.site.SiteConfigHolder
import com.renvovia.business.bean.jsbridge.NetworkTypeBean
import com.renvovia.business.bean.order.cancel.UploadImageResult
import com.renvovia.business.body.details.DetailsGoodsImage
import com.renvovia.business.body.details.GoodsDetailPreviewBean
import com.renvovia.business.body.recommend.RecommendGoodsItemResponseBody
import com.renvovia.business.job.VesselJobCenter
import com.renvovia.business.locale.CountryManager
import com.renvovia.business.msg.MessageId
import com.renvovia.business.util.FileDownloadSource
import com.renvovia.business.util.ImageFileUtil
import com.renvovia.business.util.InstagramImageShareObserver
import com.renvovia.business.util.InstagramVideoShareObserver
import com.renvovia.business.util.ShareFileConsumer
import com.renvovia.business.util.ShareHelper
import com.renvovia.business.util.SocialLoginManager
import com.renvovia.business.widget.dialog.CenterDialogMediaPickerChooser
import com.renvovia.business.widget.webview.CommonWebContainerActivity
import com.renvovia.common.net.download.FileDownloader
import com.renvovia.common.net.merge.MergeHolder
import com.renvovia.common.net.model.HttpResponse
import com.renvovia.android.domain.me.impl.getMeCache
import com.renvovia.common.util.ActivityUtils
import com.renvovia.common.util.FileUriUtils
import com.renvovia.vessel.cache.VesselCache
import com.renvovia.vessel.component.bridge.dsbridge.ScriptCallbackSender
import com.renvovia.vessel.http.DownloadClient
import com.xiaojinzi.component.impl.Router
import com.xiaojinzi.component.support.Action
import model.RootDataBean as HomeDataHelper
import vessel.VesselEngine
import vessel.Marker as WebEngine
import app.env.EnvManager
import app.net3.LogoutEvent
import image.ImageLoader
import io.grpc.CpfMediaAndStoreHelpers
import kotlin.jvm.internal.Ref
import app.core.DispatchRunnable as KustomerOpenTask
import io.reactivex.rxjava3.internal.functions.Functions
import app.vessel3.VesselMessage
import network.NetworkUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import support.PermissionRequest
import io.reactivex.rxjava3.core.Observable as ApiCall
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.Flowable
import bridge.PendingBridge
import app.util.openNotificationSettings
import util.StringUtils
import ui.DimenUtils as ToastUtils
import app.runner.TaskRunnable as HostUiTask
import app.ui.anim.VibrationUtil
import java.io.File
import java.io.IOException
import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.Locale

/**
 * Bridge object whose public methods the page calls by name. The context is cast to Activity by
 * addPhoneCalendar, chooseMedia and takePhoto, so those calls need an Activity context. Several
 * methods never call the callback on some paths, so the page must not count on a reply to every
 * call.
 */
class CommonVesselInterface(
    context: Context,
    private val jobDispatcher: VesselJobCenter?,
    host: VesselHost?
) : JsBridgeApi {

    /**
     * Handler names the page has registered through addListener. Because this is a plain list,
     * registering a name twice keeps two entries, and removeListener drops only one of them.
     * onVesselMessage forwards a job message only while its name is in this list.
     */
    val listenerNames = ArrayList<String>()

    /**
     * Can be null. Methods that reach the activity through host?.hostActivity then skip their UI
     * work, and some of them still answer with success.
     */
    var host: VesselHost? = null

    var context: Context

    /**
     * toString builds a new Gson each time. Gson drops null fields by default, so Result(true)
     * becomes {"success":true} and Result(true, 3) becomes {"success":true,"resultData":3}. A
     * String resultData is encoded as a JSON string, so the page has to parse it a second time.
     */
    @Keep
    data class Result(val success: Boolean, val resultData: Any? = null) {
        override fun toString(): String = Gson().toJson(this)
    }

    /**
     * getThirdLoginId compares the page's loginType with these values: "1" starts the Google flow
     * and "2" starts the Facebook flow.
     */
    val loginTypeOne = "1"
    val loginTypeTwo = "2"

    /**
     * Copies the constructor arguments into the mutable fields, which callers may replace later.
     */
    init {
        this.context = context
        this.host = host
    }

    /**
     * Engine used for forwarding to the page when host is null; onAppHide, onAppShow and
     * onVesselMessage read it.
     */
    var fallbackEngine: WebEngine? = null

    /**
     * Created on the first getThirdLoginId call and reused afterwards, so its listeners and
     * sign-in setup run once per bridge instance.
     */
    var thirdLoginHelper: SocialLoginManager? = null
    /**
     * Callback of the most recent getThirdLoginId request. A new request overwrites it even if the
     * earlier login has not finished.
     */
    var pendingHandler: Evaluator? = null

    @Keep
    @JavascriptInterface
    override fun addListener(params: Any?, callback: Evaluator) {
        // A missing or empty name is ignored. An accepted name is stored and also reported to
        // listenerCallback. The page gets no reply here.
        toJsonObject(params)?.optString("name")?.let { name ->
            if (!TextUtils.isEmpty(name)) {
                listenerNames.add(name)
                listenerCallback?.invoke(name)
            }
        }
    }

    @Keep
    @JavascriptInterface
    override fun addPhoneCalendar(eventJson: Any?, callback: Evaluator) {
        // Asks for read and write calendar permission. CalendarEventSaver receives this bridge,
        // the raw event data and the callback, so any reply comes from there.
        PermissionRequest.with(context as Activity)
            .permission(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)
            .request(CalendarEventSaver(this, eventJson, callback))
    }

    /**
     * Navigates to the page's url. For goods-detail links that carry an "extend" payload, it also
     * attaches a preview built from that payload, so the detail screen can show an image before
     * loading.
     */
    fun openUrl(data: Any?, callback: Evaluator, postAction: Action?) {
        val obj: JSONObject = toJsonObject(data) ?: return
        val url = obj.optString("url") ?: return
        var extendInfo: GoodsDetailPreviewBean? = null
        var bundle: Bundle? = null
        val extendJson = obj.optString("extend")
        // The preview is built only when extend is non-empty and the url path starts with
        // /details. For every other url the bundle stays null.
        if (extendJson.isNullOrEmpty().not()) {
            // A url that cannot be parsed leaves uri null, and the detail-preview branch is
            // skipped.
            var uri: Uri? = null
            runCatching {
                uri = Uri.parse(url)
            }
            if (uri?.path?.startsWith("/details") == true) {
                // Example: ".../details?vid=12" with imageList colorIds ["11","12"] gives a list
                // holding one image with colorId 12. If no colorId matches vid, the preview still
                // goes ahead with the goods name and an empty list.
                val vid = uri?.getQueryParameter("vid")
                bundle = Bundle()
                val goods = runCatching {
                    Gson().fromJson(extendJson, RecommendGoodsItemResponseBody::class.java)
                }.getOrNull()
                if (goods != null && goods.imageList.isNullOrEmpty().not()) {
                    val list = ArrayList<DetailsGoodsImage>()
                    // only the image of the requested color is previewed
                    for (image in goods.imageList!!) {
                        if (vid != image.colorId) continue
                        list.add(DetailsGoodsImage().also {
                            // A non-numeric colorId becomes 0 instead of failing the whole
                            // preview.
                            it.colorId = runCatching { image.colorId!!.toInt() }.getOrDefault(0)
                            it.picThumb = image.goodsThumb
                            it.goodsId = goods.goodsId
                            it.picId = image.picId
                            it.isForPreview = true
                        })
                        break
                    }
                    extendInfo = GoodsDetailPreviewBean(goods.goodsName, list)
                }
                // The bundle exists for every /details url, but extend_info is added only when the
                // extend JSON parsed and had images.
                if (extendInfo != null) bundle?.putSerializable("extend_info", extendInfo)
            }
        }
        // Hands off the url and bundle. ActivityResultCallback2 wraps the page callback together
        // with this bridge. postAction is null from navigateTo and FinishPageTask from redirectTo.
        com.google.common.reflect.s_2.navigateTo(
            context,
            url,
            bundle,
            null,
            ActivityResultCallback2(callback, this),
            postAction
        )
    }

    /**
     * "2" finishes only the host activity. Any value other than "1" or "2" does nothing.
     */
    fun finishPage(finishPageType: String) {
        when (finishPageType) {
            "1" -> {
                // Type "1" walks the activity list from its end and finishes each
                // CommonWebContainerActivity it meets. It stops at the first other activity
                // reached after at least one was finished. Example: for [Home, Web, Detail, Web,
                // Web] the last two Web entries are finished and the one below Detail stays. Other
                // activities met before any web container are passed over.
                val activities = ActivityUtils.activities
                var shouldFinish = false
                if (activities.isNullOrEmpty().not()) {
                    activities.reversed().forEach {
                        if (it is CommonWebContainerActivity) {
                            it.finish()
                            shouldFinish = true
                        } else if (shouldFinish) {
                            return
                        }
                    }
                }
            }
            "2" -> {
                host?.finishActivity()
            }
        }
    }

    @Keep
    @JavascriptInterface
    override fun callBizAction(params: Any?, callback: Evaluator) {
        // A missing or unparsable action returns without a reply.
        val obj = toJsonObject(params)
        val action = obj?.optString("action") ?: return
        // Actions registered in CallbackRegistry take precedence over the built-in cases below.
        // The handler receives the context, the whole request object and the callback.
        val bizFun: JsBridgeMarker? = CallbackRegistry.callbacks[action] as JsBridgeMarker?
        if (bizFun != null) {
            bizFun.execute(this.context, obj, callback)
            return
        }
        when (action) {
            "openCustomerService", "openWhatsApp" -> {
                // Both actions post the same HostUiTask to the UI thread. Without a host activity
                // nothing runs and no reply is sent.
                host?.hostActivity?.runOnUiThread(HostUiTask(8, this, callback))
            }
            "closeCookiesSetting" -> {
                // Clears the first-check cookies flag in app preferences before closing the page.
                SpUtil.putBoolean(
                    AppContextProvider.getApplication(),
                    "is_first_check_cookies", false
                )
                host?.finishActivity()
            }
            "getMeInfo" -> {
                // Succeeds only when the cached response has code 200 and non-null data. The data
                // is serialized to a JSON string first, so resultData reaches the page as text.
                val info = getMeCache()
                val resp = info?.response as HttpResponse<*>?
                if (resp != null && resp.code == 200 && resp.data != null) {
                    callback.respond(Result(true, Gson().toJson(resp.data)).toString())
                    return
                }
                callback.respond(Result(false).toString())
            }
            "getPrePageInfo" -> {
                // prePath is null when the pager has no parent. isFromBackground is copied from
                // the pager's flagTwo.
                val pager = host?.vesselPager
                if (pager != null) {
                    val result = JsonObject().run {
                        addProperty("prePath", pager.parentPager?.pageName)
                        addProperty("isFromBackground", pager.flagTwo)
                        Result(true, this).toString()
                    }
                    callback.respond(result)
                } else {
                    callback.respond(Result(false).toString())
                }
            }
            "setAddressResult" -> {
                // Defaults to -1 when params is absent. If params exists but has no id, optInt
                // yields 0. The result is set on the host activity without finishing it.
                val id: Int = obj.optJSONObject("params")?.optInt("id") ?: -1
                host?.hostActivity?.let {
                    it.setResult(Activity.RESULT_OK, Intent().also {
                        it.putExtra("address_id", id)
                    })
                }
                callback.respond(Result(true).toString())
            }
            "advertisementTracking" -> {
                // Only the "purchase" scene is tracked. No reply is sent for this action or for
                // openKustomer.
                val info: JSONObject? = obj.optJSONObject("params")
                if (info != null) {
                    val scene = info.optString("scene")
                    if (scene == "purchase") {
                        val skuCnt = info.optInt("skuCnt")
                        val orderId = info.optString("order_id")
                        // A totalAmount that is missing or not a number is tracked as -1f.
                        val totalAmt = runCatching {
                            info.optString("totalAmount").toFloat()
                        }.getOrNull()
                        val spuId = info.optString("spuId")
                        val skuId = info.optString("skuId")
                        AnalyticsHelper.trackPurchase(totalAmt ?: -1f, orderId)
                    }
                }
            }
            "openKustomer" -> {
                host?.hostActivity?.let {
                    it.runOnUiThread(KustomerOpenTask(callback, 1))
                }
            }
        }
    }

    @JavascriptInterface
    @Keep
    fun chooseMedia(params: Any?, callback: Evaluator) {
        val obj = toJsonObject(params)

        val pick = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI).apply {
            obj?.optJSONArray("mediaType")?.let {
                putExtra(Intent.EXTRA_MIME_TYPES, ArrayList<String>().apply {
                    for (i in 0 until it.length())
                        add("${it.opt(i) ?: "*"}/*")
                }.toTypedArray())
            }
            putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false)
        }

        // After the media-image permission request, ChooseMediaPermissionHandler gets the pick
        // intent and the callback and is responsible for the reply.
        PermissionRequest.with(context as Activity)
            .permission(Manifest.permission.READ_MEDIA_IMAGES)
            .request(ChooseMediaPermissionHandler(this, pick, callback))
    }

    @Keep
    @JavascriptInterface
    override fun clearPreloadCache(params: Any?, callback: Evaluator) {
        val obj = toJsonObject(params)
        // optString yields "" for a missing cacheId, so evictCache is still called with that
        // value. The reply reports success either way.
        obj?.optString("cacheId")?.let { id ->
            MergeHolder.mergeInterceptor.value.evictCache(id)
        }
        callback.respond(Result(true).toString())
    }

    @Keep
    @JavascriptInterface
    override fun downloadFile(data: Any?, callback: Evaluator) {
        val obj = toJsonObject(data)
        // A missing or empty url returns without any reply.
        val url: String = obj?.optString("url") ?: return
        if (url.isNullOrEmpty()) return
        val filePath = try {
            // Blocks the calling bridge thread until the image download finishes. Any failure
            // becomes null and produces a failure reply.
            ImageLoader.getInstance().download(context, url).get() as File?
        } catch (e: Exception) {
            null
        }
        if (filePath == null || filePath.exists() == false) {
            callback.respond(Result(false).toString())
            return
        }
        // The saved name appends ".jpg" to the cached file's name, so "abc123" is saved as
        // "abc123.jpg".
        val filename = filePath.name + ".jpg"
        val uri = ImageFileUtil.saveToAlbum(context, filename, filePath)
        if (uri != null) {
            // On success the page receives the resolved media path as tempFilePath, with
            // statusCode 200.
            CpfMediaAndStoreHelpers.imagePathOf(context, uri).let {
                val data = JsonObject().apply {
                    addProperty("tempFilePath", it)
                    addProperty("statusCode", 200)
                }
                callback.respond(Result(true, data).toString())
            }
        } else {
            callback.respond(Result(false).toString())
        }
    }

    @Keep
    @JavascriptInterface
    override fun firebaseRemoteConfigValue(data: Any?, callback: Evaluator) {
        val obj = toJsonObject(data)
        val key: String? = obj?.optString("key")
        // An absent or empty key answers failure with the message "invalid key: " followed by the
        // key.
        if (key.isNullOrEmpty()) {
            return callback.respond(Result(false, "invalid key: $key").toString())
        }
        val value: String? = FirebaseRemoteConfig.getInstance().getString(key)
        val data = JsonObject().apply {
            addProperty("value", value)
        }
        callback.respond(Result(true, data).toString())
    }

    @JavascriptInterface
    @Keep
    fun getNetworkType(data: Any?, callback: Evaluator) {
        // Lowercases with Locale.ROOT, so a value such as "WIFI" always becomes "wifi" whatever
        // the device language is.
        callback.respond(
            Result(
                true,
                NetworkTypeBean(NetworkUtils.getNetworkType().lowercase(Locale.ROOT))
            ).toString()
        )
    }

    @Keep
    @JavascriptInterface
    override fun getSystemAppPushSetting(data: Any?, callback: Evaluator) {
        // status is whether the app's notifications are enabled. The JSONObject goes through
        // serializer so resultData is a JSON tree and not a string.
        val openFlag = JSONObject().apply {
            put("status", NotificationManagerCompat.from(context).areNotificationsEnabled())
        }
        callback.respond(
            Result(
                true,
                serializer.toJsonTree(openFlag)
            ).toString()
        )
    }

    @Keep
    @JavascriptInterface
    override fun getThirdLoginId(data: Any?, callback: Evaluator) {
        // An empty or missing loginType does nothing and sends no reply.
        toJsonObject(data)?.optString("loginType")?.takeIf { it.isNotEmpty() }?.also {
            if (thirdLoginHelper == null) {
                thirdLoginHelper =
                    SocialLoginManager(host?.hostActivity, host?.vesselPager ?: PagerHolder.defaultPager).also {
                        it.resultListener = ThirdLoginCallbackHandler(this)
                        it.loginListener = ThirdLoginCallbackHandler(this)
                        it.loginCallback = ThirdLoginCallbackHandler(this)
                        it.failureListener = ThirdLoginCallbackHandler(this)
                        it.registerFacebookCallback()
                    }.configureGoogleSignIn()
            }
            pendingHandler = callback
            // A loginType other than "1" or "2" still replaces pendingHandler but starts no login.
            when {
                it == loginTypeOne -> thirdLoginHelper?.loginWithGoogle()
                it == loginTypeTwo -> thirdLoginHelper?.loginWithFacebook()
            }
        }
    }

    @Keep
    @JavascriptInterface
    override fun getVapps(data: Any?, callback: Evaluator) {
        // Available only in debug builds; release builds always answer failure.
        if (EnvManager.isDebug()) {
            (context.filesDir.absolutePath + File.separator + "vessel" + File.separator + "cache").let { basePath ->
                val cacheFilePath = if (!TextUtils.isEmpty(VesselCache.cacheName)) {
                    basePath + File.separator + VesselCache.cacheName
                } else {
                    basePath
                }.let {
                    if (!TextUtils.isEmpty(VesselCache.variant)) {
                        it + File.separator + VesselCache.variant
                    } else it
                } + File.separator + "manifest.json"
                // A manifest that cannot be loaded answers failure.
                VesselCache.loadOriginManifest(cacheFilePath)?.run {
                    val jsonObject = JSONObject()
                    appMeta.forEach {
                        // version is the branch version recorded by setVappVersion for this appId,
                        // if there is one.
                        val version = VesselCache.originJson?.optString(it.appId)
                        val jsonArr: JSONArray = jsonObject.optJSONArray(it.appId) ?: JSONArray()
                        val appName = it.appName
                        // Apps without a name are left out of the result.
                        if (TextUtils.isEmpty(appName)) return@forEach
                        val obj = JSONObject()
                        val versionNew = it.version
                        obj.put("appId", it.appId)
                        obj.put("appName", appName)
                        obj.put("version", versionNew)
                        obj.put("enable", it.enable)
                        // When a branch version is recorded, it overrides the manifest's enable
                        // flag: true only if it equals the manifest version, for example recorded
                        // "1.2" against manifest "1.3" gives false.
                        if (!TextUtils.isEmpty(version)) {
                            if (version == versionNew) {
                                obj.put("enable", true)
                            } else {
                                obj.put("enable", false)
                            }
                        }
                        // Entries are grouped into arrays keyed by appId, so repeated appIds in
                        // the manifest add more entries to the same array.
                        jsonArr.put(obj)
                        jsonObject.put(it.appId, jsonArr)
                    }
                    callback.respond(Result(true, serializer.toJsonTree(JSONObject().apply {
                        put("items", jsonObject)
                    })).toString())
                } ?: callback.respond(Result(false).toString())
            }
        } else {
            callback.respond(Result(false).toString())
        }
    }

    @Keep
    @JavascriptInterface
    override fun hideLoading(data: Any?, callback: Evaluator) {
        // showLoading posts the same task with 0. The reply is success even without a host
        // activity, when nothing is shown or hidden.
        host?.hostActivity?.runOnUiThread(LoadingToggleTask(this, 1))
        callback.respond(Result(true).toString())
    }

    @Keep
    @JavascriptInterface
    override fun login(data: Any?, callback: Evaluator) {
        val action = "vessel_job_login"
        val callingAction = "vessel_job_login_nav_to"
        // Ignores the page's data and starts a login with type 0 and an empty name and prefix.
        // Without a job dispatcher, no reply is ever sent.
        jobDispatcher?.run {
            val callback1 = UserInfoCallback(callback)
            if (action == "vessel_job_login" || action == callingAction) {
                login(0, "", "", callback1::onResult)
            }
        }
    }

    @Keep
    @JavascriptInterface
    override fun loginNavTo(data: Any?, callback: Evaluator) {
        val obj = toJsonObject(data)
        val url = obj?.optString("url")
        val type = obj?.optString("type")?.takeIf { it.isNotEmpty() }
        val name = obj?.optString("name") ?: ""
        val phonePrefix = obj?.optString("phonePrefix") ?: ""
        val isLogout = obj?.optBoolean("isLogout", true) ?: true
        val finishPageType = obj?.optString("finishPageType", "1") ?: "1"

        // A missing url, or a name given without a type, is rejected with no reply.
        if (url.isNullOrEmpty() || (name.isNotEmpty() && type == null)) {
            return
        }

        // isLogout defaults to true, so the current session is ended before the new login starts
        // unless the page passes false.
        if (isLogout) {
            EventBus.getDefault().post(LogoutEvent(true))
        }

        // type must be numeric; a value such as "abc" throws from toInt. The finish type and url
        // go to UserInfoLoadCallback, which acts on this bridge after the login result.
        jobDispatcher?.login(
            type?.toInt() ?: 0,
            name,
            phonePrefix,
            UserInfoLoadCallback(
                callback,
                this@CommonVesselInterface,
                finishPageType,
                url
            )::onResult
        )
    }

    @JavascriptInterface
    @Keep
    override fun logout(params: Any?) {
        // Keeps the host only weakly, so the pending logout reference does not keep a closed page
        // in memory.
        PendingBridge.pending = WeakReference(host)
        EventBus.getDefault().post(LogoutEvent(true))
        // popToRoot defaults to true. In that case the router opens the home activity and then
        // finishes the host page through finishPage("2").
        val noPopToHome: Boolean = toJsonObject(params)?.optBoolean("popToRoot", true) ?: true
        if (noPopToHome) {
            Router.with(context).host("app_common").path("home_activity").afterAction {
                this.finishPage("2")
            }.forward()
        }
    }

    @Keep
    @JavascriptInterface
    override fun navigateBack(data: Any?, callback: Evaluator) {
        toJsonObject(data)?.run {
            // A delta that is missing, zero or negative removes nothing. This call never replies.
            val delta = optInt("delta")
            if (delta > 0) {
                ActivityUtils.removeActivitys(delta)
            }
        }
    }

    @Keep
    @JavascriptInterface
    override fun navigateTo(data: Any?, callback: Evaluator) {
        openUrl(data, callback, null)
    }

    /**
     * Set by onAppHide and run on MSG_APP_BACKGROUND. Only the latest registration is kept.
     */
    var appBackgroundCallback: (() -> Unit)? = null

    @Keep
    @JavascriptInterface
    fun onAppHide(data: Any?) {
        // The closure reads host at the time it runs, not when it is registered, so a host set
        // later is still used. If the host engine is missing, the script is evaluated in
        // fallbackEngine's web view instead.
        toJsonObject(data)?.run {
            val fName = optString("_fName")
            if (fName != null) appBackgroundCallback = {
                if (host != null) {
                    (host!!.engine as VesselEngine?)?.webView
                        ?.evaluateJavascript(buildNamedCallScript(fName), null)
                } else {
                    (fallbackEngine as VesselEngine?)?.webView
                        ?.evaluateJavascript(buildNamedCallScript(fName), null)
                }
            }
        }
    }

    // Calls a global function, or a dotted path to one, named by the page.
    private fun buildNamedCallScript(fName: String): String =
        "try { var p = ${JSONObject.quote(fName)}.split('.'), o = window; " +
            "for (var i = 0; i < p.length - 1; i++) o = o[p[i]]; " +
            "o[p[p.length - 1]](); } catch(e){};"

    /**
     * Set by onAppShow and run on MSG_APP_FOREGROUND. A later call replaces the earlier closure.
     */
    var appForegroundCallback: (() -> Unit)? = null

    @Keep
    @JavascriptInterface
    fun onAppShow(data: Any?) {
        // Same as onAppHide, but the named page function runs when the app returns to the
        // foreground.
        toJsonObject(data)?.run {
            val fName = optString("_fName")
            if (fName != null) appForegroundCallback = {
                if (host != null) {
                    (host!!.engine as VesselEngine?)?.webView
                        ?.evaluateJavascript(buildNamedCallScript(fName), null)
                } else {
                    (fallbackEngine as VesselEngine?)?.webView
                        ?.evaluateJavascript(buildNamedCallScript(fName), null)
                }
            }
        }
    }


    /**
     * Told the name of each listener that addListener accepts.
     */
    var listenerCallback: ((name: String) -> Unit)? = null

    @Subscribe
    fun onVesselMessage(message: VesselMessage) {
        when (message.id) {
            MessageId.MSG_JOB -> {
                // Job messages reach the page only when a handler of the same name was registered.
                // The message data is passed as the single argument to that DSBridge handler.
                if (listenerNames.contains(message.name)) {
                    // Uses the host engine's bridge when a host is set, otherwise
                    // fallbackEngine's. If neither gives a VesselEngine, the message is dropped.
                    val bridge = if (host != null) {
                        (host!!.engine as VesselEngine?)?.dsBridge
                    } else {
                        (fallbackEngine as VesselEngine?)?.dsBridge
                    }
                    bridge?.callHandler(message.name!!, arrayOf<Any?>(message.data), null)
                }
            }
            MessageId.MSG_APP_BACKGROUND -> {
                appBackgroundCallback?.invoke()
            }
            MessageId.MSG_APP_FOREGROUND -> {
                appForegroundCallback?.invoke()
            }
            else -> {
            }
        }
    }

    @Keep
    @JavascriptInterface
    override fun openSystemAppSettings(data: Any?, callback: Evaluator) {
        val type = toJsonObject(data)?.optString("type")
        // "push" opens the notification settings for this app's uid and package. Any other or
        // missing type opens the app details screen.
        if (type != null && type == "push") {
            openNotificationSettings(context, context.applicationInfo.uid, context.packageName)
        } else {
            val packageName: String = context.getPackageName()
            val intent = Intent()
            intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
            val uri = Uri.fromParts("package", packageName, null)
            intent.setData(uri)
            // A device without a handler for the details screen is skipped silently, and the reply
            // below still reports success.
            try {
                context.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
            }
        }
        callback.respond(Result(true).toString())
    }

    @Keep
    @JavascriptInterface
    override fun postNotification(params: Any?) {
        val obj = toJsonObject(params)
        val name = obj?.optString("name")
        val data = obj?.optString("data")
        // Posts a StringPair on EventBus for other native subscribers. A missing data field
        // becomes an empty string. There is no callback to answer.
        if (!TextUtils.isEmpty(name)) EventBus.getDefault().post(StringPair(name, data))
    }

    @Keep
    @JavascriptInterface
    override fun redirectTo(data: Any?, callback: Evaluator) {
        // Same navigation as navigateTo, but FinishPageTask runs as the post-navigation action.
        openUrl(data, callback, FinishPageTask(this, 0))
    }

    @Keep
    @JavascriptInterface
    override fun reloadPage(data: Any?) {
        ((host?.engine as VesselEngine?)?.webViewClient)?.addParams(vesselkit.DimenUtils.newExtendInfo() as LinkedHashMap<String, Any>)
        // Adds fresh extend parameters to the web view client before reloading. The parameters are
        // skipped when the host engine is not a VesselEngine, but the reload still happens.
        host?.reload()
    }

    @Keep
    @JavascriptInterface
    override fun removeListener(data: Any?) {
        (listenerNames as MutableCollection<String?>).remove(toJsonObject(data)?.optString("name"))
    }

    @Keep
    @JavascriptInterface
    override fun setNativeParams(data: Any?, callback: Evaluator) {
        val obj = toJsonObject(data)
        // optString never yields null, so both let blocks always run, and a missing field is
        // stored as an empty string. The reply is success regardless.
        obj?.optString("trace_id")?.let { traceId ->
            obj.optString("params")?.let { params ->
                DownloadClient.getInstance().nativeParams.put(traceId, params)
            }
        }
        callback.respond(Result(true).toString())
    }

    @Keep
    @JavascriptInterface
    override fun setStatusBarAppearance(data: Any?, callback: Evaluator) {
        val style = toJsonObject(data)?.optString("style")
        val activity = host?.hostActivity
        // The style is applied on the UI thread. The reply reports success only when a host
        // activity existed to post to.
        activity?.runOnUiThread(HostUiTask(9, activity, style))
        callback.respond(Result(activity != null).toString())
    }

    @Keep
    @JavascriptInterface
    override fun setVappVersion(data: Any?, callback: Evaluator) {
        // Debug-only. An empty or missing appList returns with no reply.
        if (EnvManager.isDebug()) {
            toJsonObject(data)?.run {
                optJSONArray("appList")?.let {
                    if (it.length() == 0) return
                    // Merges into the saved branch record: {"a":"1.0"} plus
                    // [{"appId":"b","version":"2.0"}] gives {"a":"1.0","b":"2.0"}, and a repeated
                    // appId overwrites its version.
                    val obj = SpUtil.getString(AppContextProvider.getApplication(), "vessel_branch_record", "").let {
                        runCatching { JSONObject(it) }.getOrNull()
                    } ?: JSONObject()
                    for (i in 0 until it.length()) {
                        val item = it.optJSONObject(i)
                        val appId = item?.optString("appId")
                        val version = item?.optString("version")
                        if (appId != null && version != null) {
                            obj.put(appId, version)
                        }
                    }
                    // The merged record becomes VesselCache.originJson, which getVapps compares
                    // against, and is saved to preferences so it persists.
                    VesselCache.originJson = obj
                    SpUtil.putString(AppContextProvider.getApplication(), "vessel_branch_record", obj.toString())
                    // Reloads using the production manifest domain of the current country, falling
                    // back to an empty domain, with the country code lowercased.
                    val manifestDomain = SiteConfigHolder.instance.domainMap[CountryManager.getCurrentCountry()]
                        ?.prod?.vAppManifestDomain ?: ""
                    VesselCache.startLoad(
                        context, manifestDomain, CountryManager.getCurrentCountry()
                            .lowercase(Locale.getDefault()), "env_pro"
                    )
                    callback.respond(Result(true).toString())
                }
            }
        } else {
            callback.respond(Result(false).toString())
        }
    }

    @Keep
    @JavascriptInterface
    override fun shareTo(data: Any?, callback: Evaluator) {
        val obj = toJsonObject(data)
        var url = obj?.opt("url") as String?
        var channel = obj?.opt("channel")

        // A url is required except for the two Instagram channels, which take their media from
        // other fields. Failure replies here use a bare {"statusCode":false} and not Result.
        if (TextUtils.isEmpty(url).not() || channel == "InstagramFeeds" || channel == "InstagramStories") {

        } else {
            val json = JSONObject()
            json.put("statusCode", false)
            callback.respond(json.toString())
            return
        }
        when (channel) {
            "Copylink" -> {
                // Copies the url and shows a toast, then falls through to the success reply at the
                // end.
                StringUtils.copyToClipboard(url)
                ToastUtils.show(R.string.common_share_copied_toast)
            }
            "Facebook" -> {
                // These channels assume a host activity and a url.
                ShareHelper.shareToFacebook(host?.hostActivity!!, url!!)
            }
            "Messenger" -> {
                ShareHelper.shareToMessenger(host?.hostActivity!!, url!!)
            }
            "Whatsapp" -> {
                val text = obj?.optString("content")
                // The content is put before the url with a space, for example "Hi" and "u" become
                // "Hi u".
                url = if (!TextUtils.isEmpty(text)) {
                    text + " " + url
                } else url
                val hostActivity = host?.hostActivity
                val imgUrl = obj?.opt("imgUrl") as String?
                if (!SpUtil.isAppInstalled("com.whatsapp")) {
                    val appContext = AppContextProvider.getApplication()
                    val message = runCatching {
                        appContext.getString(R.string.common_share_failedErrorText_toast, "Whatsapp")
                    }.getOrDefault(appContext.getString(R.string.common_share_failedErrorText_toast))
                    ToastUtils.show(message)
                } else {
                    // The image is fetched on the io scheduler and ShareFileConsumer finishes the
                    // share. The success reply at the end is sent when the share starts, not when
                    // it finishes.
                    val scheduler = io.reactivex.rxjava3.schedulers.Schedulers.io()
                    io.reactivex.rxjava3.internal.operators.single.CallableSingle(
                        IndexedCallable(7, hostActivity, imgUrl),
                        0
                    )
                        .subscribeOn(scheduler)
                        .observeOn(scheduler)
                        .subscribe(ShareFileConsumer(hostActivity!!, url, 0))
                }
            }
            "InstagramFeeds" -> {
                val imgUrl = obj?.optString("imgUrl")
                // An empty imgUrl does nothing. BooleanResultCallback sends the reply once the
                // file has been shared, and the return skips the generic success reply.
                if (!imgUrl.isNullOrEmpty()) {
                    val resultCallback = BooleanResultCallback(callback, 1)
                    val scheduler = io.reactivex.rxjava3.schedulers.Schedulers.io()
                    io.reactivex.rxjava3.internal.operators.single.CallableSingle(FileDownloadSource(context, imgUrl), 0)
                        .subscribeOn(scheduler)
                        .observeOn(scheduler)
                        .subscribe(ShareFileConsumer(context, resultCallback, 1))
                }
                return
            }
            "InstagramStories" -> {
                val backgroundVideo = obj!!.optString("backgroundVideo")
                val backgroundImage = obj.optString("backgroundImage")
                val stickerImage = obj.optString("stickerImage")
                val backgroundTopColor = obj.optString("backgroundTopColor")
                val backgroundBottomColor = obj.optString("backgroundBottomColor")
                val context = this.context
                val resultCallback = BooleanResultCallback(callback, 0)
                // Either a background video or a background image is required; with neither, the
                // reply is failure.
                if (TextUtils.isEmpty(backgroundVideo) && TextUtils.isEmpty(backgroundImage)) {
                    resultCallback.onResult(false)
                } else {
                    // Two slots shared with the share observers; the video path fills slot 1 with
                    // the sticker.
                    val images = arrayOfNulls<File>(2)
                    val list = ArrayList<ApiCall<*>>()
                    val scheduler = io.reactivex.rxjava3.schedulers.Schedulers.io()
                    // Image path: the background and the optional sticker download in parallel.
                    // Merge concurrency equals the number of sources, so both run at once.
                    if (TextUtils.isEmpty(backgroundVideo)) {
                        list.add(
                            ApiCall.create(FileDownloadSource(context, 0, backgroundImage))
                                .subscribeOn(scheduler)
                                .observeOn(scheduler)
                        )
                        if (!TextUtils.isEmpty(stickerImage)) {
                            list.add(
                                ApiCall.create(FileDownloadSource(context, 1, stickerImage))
                                    .subscribeOn(scheduler)
                                    .observeOn(scheduler)
                            )
                        }
                        val sources = list.toTypedArray<ObservableSource<*>>()
                        // downloads run merged; the observer collects the files
                        ApiCall.fromArray(*sources)
                            .flatMap(Functions.identity(), false, sources.size, Flowable.bufferSize())
                            .subscribeOn(scheduler)
                            .observeOn(scheduler)
                            .subscribe(
                                InstagramImageShareObserver(
                                    AppContextProvider.getErrorHandler(),
                                    backgroundImage, images, stickerImage, context,
                                    backgroundTopColor, backgroundBottomColor,
                                    resultCallback
                                )
                            )
                    } else {
                        if (!TextUtils.isEmpty(stickerImage)) {
                            try {
                                // Video path: the sticker downloads synchronously first. A failure
                                // leaves slot 1 empty and the share goes on without it.
                                images[1] = ImageLoader.getInstance().download(context, stickerImage).get() as File?
                            } catch (e: Exception) {
                            }
                        }
                        // The video is downloaded into filesDir/videos, and
                        // InstagramVideoShareObserver composes the share when the download ends.
                        val videoDir = "${context.filesDir.absolutePath}${File.separator}videos"
                        FileDownloader.getInstance().download(
                            backgroundVideo,
                            InstagramVideoShareObserver(
                                videoDir, images, videoDir, context, backgroundTopColor,
                                backgroundBottomColor, resultCallback
                            )
                        )
                    }
                }
                return
            }
            else -> {
                val json = JSONObject()
                json.put("statusCode", false)
                callback.respond(json.toString())
                return
            }
        }
        callback.respond(Result(true).toString())
    }

    @JavascriptInterface
    @Keep
    fun showActionSheet(params: Any?, callback: Evaluator) {
        val obj = toJsonObject(params)
        try {
            val itemList = obj?.optJSONArray("itemList")
            // A missing itemList gives an empty dialog. Null entries are dropped before display.
            val length = itemList?.length() ?: 0
            val items = arrayOfNulls<CharSequence>(length)
            for (i in 0 until length) {
                (items as Array<Any?>)[i] = itemList?.opt(i)
            }
            val list = items.filterNotNull()
            val alertText = obj?.optString("alertText") ?: null
            val popupInfo = PopupInfo()
            popupInfo.popupType = PopupType.Center

            CenterDialogMediaPickerChooser(context, list, alertText).apply {
                this.popupInfo = popupInfo
                // The reply carries the tapped position after the dialog is closed. Closing
                // without a choice sends nothing.
                setOnItemClickListener { contentView, position ->
                    this.dismiss()
                    callback.respond(Result(true, position).toString())
                }
            }.show()
        } catch (e: Exception) {
            // Any failure while building the dialog is only logged, and the page gets no reply.
            Log.d("sfDebug", "showActionSheet: e: $e")
        }
    }

    @Keep
    @JavascriptInterface
    override fun showLoading(data: Any?, callback: Evaluator) {
        // Shows the loading view on the UI thread; hideLoading posts the same task with 1.
        host?.hostActivity?.runOnUiThread(LoadingToggleTask(this, 0))
        callback.respond(Result(true).toString())
    }

    @Keep
    @JavascriptInterface
    override fun switchCountry(params: Any?, callback: Evaluator) {
        val obj = toJsonObject(params)
        val targetCountry: String? = obj?.optString("targetCountry")
        val targetUrl: String? = obj?.optString("targetUrl")
        // A missing or empty targetCountry returns with no dialog and no reply.
        if (targetCountry?.isEmpty() != false) {
            return
        }

        val resources = this.context.resources
        // Builds a confirm dialog naming the target country, with a cancel button naming the
        // current one. Neither button replies to the page.
        RenvoviaSwitchCountryDialogBuilder(this.context).apply {
            val cur = AppValueHelpers.countryName(CountryManager.getCurrentCountry())
            val target = AppValueHelpers.countryName(targetCountry)
            title =
                resources?.getString(R.string.siteChoose_text_crossSite_location_title) + " $target?"
            content =
                resources?.getString(R.string.siteChoose_text_crossSite_change_country_tip) + " $target"
            confirmButton = HomeDataHelper(
                resources?.getString(R.string.siteChoose_text_crossSite_change_country_confirm) + " $target",
                thirdValue = SwitchCountryConfirmListener(
                    targetCountry,
                    this@CommonVesselInterface,
                    targetUrl
                )
            )
            cancelButton = HomeDataHelper(
                resources?.getString(R.string.siteChoose_text_crossSite_change_country_cancel) + " $cur",
                thirdValue = SwitchCountryCancelListener
            )
        }.show()
    }

    /**
     * Cancel action that does nothing.
     */
    object SwitchCountryCancelListener : () -> Unit {
        override fun invoke() = Unit
    }

    class SwitchCountryConfirmListener(
        private val targetCountry: String?,
        private val jsBridgeApi: JsBridgeApi?,
        private val targetUrl: String?
    ) : () -> Unit {
        /**
         * Confirm action: switches the current country to the target when one was given.
         */
        override fun invoke() {
            targetCountry?.let {
                CountryManager.setCurrentCountry(it)
            }
        }
    }

    @JavascriptInterface
    @Keep
    fun takePhoto(params: Any?, callback: Evaluator) {
        // Devices without any camera get a failure reply at once.
        if (!context.packageManager.hasSystemFeature("android.hardware.camera.any")) {
            return callback.respond(Result(false).toString())
        }
        val capture = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        val image: File? = try {
            ImageFileUtil.createImageFile(context)
        } catch (e: IOException) {
            null
        }
        // If the image file cannot be created, nothing launches and no reply is sent.
        if (image != null) {
            capture.putExtra(MediaStore.EXTRA_OUTPUT, FileUriUtils.getFileUri(image))
            PermissionRequest.with(context as Activity)
                .run {
                    // From Android Q onward only the camera permission is requested. Older
                    // versions also need write access to external storage.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        permission(Manifest.permission.CAMERA)
                    } else {
                        permission(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    }
                }.request(TakePhotoPermissionHandler(this, capture, image, callback))
        }
    }

    @JavascriptInterface
    @Keep
    fun uploadImage(params: Any?, callback: Evaluator) {
        val obj = toJsonObject(params)
        val filePaths = obj?.optJSONArray("filePaths")
        // The longest edge defaults to 1440 pixels when the page gives none.
        val maxEdgePixel = obj?.optInt("maxEdgePixel", 1440) ?: 1440

        // Shared by every UploadImageCallback of this request. The map keeps insertion order and
        // the flag marks completion, so the callbacks can build one combined reply.
        val resultMap = LinkedHashMap<String, UploadImageResult>()
        val isCompleted = Ref.BooleanRef()

        val length = filePaths?.length() ?: 0
        // Each non-empty path is uploaded separately with its index and the original array. A
        // missing or empty array starts nothing and sends no reply.
        for (i in 0 until length) {
            val filePath = filePaths?.optString(i)
            if (!TextUtils.isEmpty(filePath)) {
                val startTime = System.currentTimeMillis()
                jobDispatcher?.uploadSingleImage(
                    filePath!!, maxEdgePixel, UploadImageCallback(
                        isCompleted,
                        i,
                        resultMap,
                        filePath,
                        callback,
                        startTime,
                        filePaths
                    )
                )
            }
        }
    }

    @Keep
    @JavascriptInterface
    override fun vibrateShort(data: Any?, callback: Evaluator) {
        // A fixed 15 ms vibration; the reply is always success.
        VibrationUtil.vibrate(15L)
        callback.respond(Result(true).toString())
    }

    companion object {
        /**
         * Shared serializer that turns JSONObject values into JSON trees for Result payloads.
         */
        val serializer = com.google.android.play.core.internal.OkHttpClients(24, 0)

        /**
         * A JSONObject passes through unchanged and a string is parsed. For example '{"a":1}'
         * gives an object, while "abc" or a non-string value gives null.
         */
        fun toJsonObject(value: Any?): JSONObject? = if (value is JSONObject) value else when (value) {
            is String -> runCatching { JSONObject(value) }.getOrNull()
            else -> null
        }

        /**
         * Throws JSONException for values that are not arrays. Elements of an object array are
         * converted one by one through wrapJsonValue.
         */
        fun Any.toJsonArray(): JSONArray {
            return JSONArray().let { a ->
                if (!javaClass.isArray) throw JSONException("Not a primitive array: ${javaClass}")
                if (this is Array<*>) forEach {
                    a.put(wrapJsonValue(it))
                }
                a
            }
        }

        /**
         * Converts any value into something org.json accepts. null becomes JSONObject.NULL,
         * collections and arrays become JSONArray, maps become JSONObject, and primitives and
         * strings stay as they are. Other java.* types become their toString, for example a
         * BigDecimal becomes "1.5". Any other class, or any exception during conversion, gives
         * null.
         */
        fun wrapJsonValue(value: Any?): Any? = when {
            value == null -> JSONObject.NULL
            value is JSONArray || value is JSONObject -> value
            value == JSONObject.NULL -> value
            else -> runCatching {
                if (value is Collection<*>) JSONArray(value)
                else if (value.javaClass.isArray) value.toJsonArray()
                else if (value is Map<*, *>) JSONObject(value)
                else if (
                    value is Boolean
                    || value is Byte
                    || value is Char
                    || value is Double
                    || value is Float
                    || value is Int
                    || value is Long
                    || value is Short
                    || value is String
                ) value
                else if (value.javaClass.getPackage()!!.name!!.startsWith("java.")) value.toString() else null
            }.getOrNull()
        }
    }
}

// Results go back to the page through the DSBridge completion handler behind the callback.
private fun Evaluator.respond(result: String) {
    (this as ScriptCallbackSender).respond(result)
}

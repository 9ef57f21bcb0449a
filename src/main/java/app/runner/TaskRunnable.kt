/*
 * Bundles many unrelated deferred jobs into one Runnable: an integer code picks the job, and two
 * untyped slots carry its receiver and its input. Each branch casts target and argument to the
 * types it expects, so a caller must pair the code with matching objects or run() throws
 * ClassCastException. The jobs include saving install and ad referrer data, updating tab
 * indicators, countdowns and list padding, faking a tap on an OTP field, sending scripts and
 * callback results through the web bridge, and forwarding logs. The object keeps no state beyond
 * the three values fixed at construction; shared state lives in the singletons and views that each
 * branch touches.
 */
package app.runner

import android.content.Context
import android.net.Uri
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import com.android.installreferrer.api.InstallReferrerClient
import com.forter.mobile.fortersdk.AppValueHelpers
import com.google.android.play.core.internal.ClickTracker
import com.paytm.pgsdk.SpUtil
import com.renvovia.DeepLinkTracker
import com.renvovia.NewStyleLauncherActivity
import com.renvovia.android.infrastructure.component.ui.tablayout.VerticalTabLayout
import com.renvovia.android.infrastructure.component.ui.widget.UucCountDownView
import com.renvovia.android.library.bee.NBClient
import com.renvovia.android.library.bee.NBConfigHolder
import com.renvovia.android.library.bee.expose.ExposeBeanConverterHelper
import com.renvovia.android.library.bee.page.Pager
import com.renvovia.android.library.bee.page.PagerHolder
import com.renvovia.android.library.bee.runner.DefaultNBLogWriter
import com.renvovia.android.library.bee.runner.ImmediateUploadDefaultNBLogWriter
import com.renvovia.basemodule.R
import com.renvovia.business.cache.AppComponentHub
import com.renvovia.business.jsbridge.CommonVesselInterface
import com.renvovia.category.adapter.BrandCategoryAdapter
import com.renvovia.components.databinding.CompOrderPreviewOtpBinding
import com.renvovia.components.order.preview.OrderPreviewOtp
import com.renvovia.details.upgrade.bean.ServiceAndPolicyItemBean
import com.renvovia.library.BeeSession
import com.renvovia.library.bean.NbEventBean
import com.renvovia.library.bean.NbPerfBean
import com.renvovia.loki.Loki
import com.renvovia.loki.lopt.component.bean.ComponentBean
import com.renvovia.prefetch.vessel.VesselPreload
import com.renvovia.vessel.component.bridge.dsbridge.DSBridgeDelegate
import com.renvovia.vessel.component.bridge.dsbridge.ScriptCallbackSender
import app.jsbridge.ResultCallback
import app.net.AnalyticsHolder
import app.net.NetClientHolder
import app.tracking.TrackingReporter
import app.ui.TabIndicatorView
import vessel.InjectPerfCallback
import vessel.VesselEngine
import vessel.VesselWebViewClient
import `in`.dortarix.hypersdk.analytics.LogSessioniser
import `in`.dortarix.hypersdk.safe.DortarixWebView
import `in`.dortarix.services.HyperServices
import org.greenrobot.eventbus.util.AsyncExecutor
import org.json.JSONException
import org.json.JSONObject
import appcontext.AppContextProvider

/**
 * The type code is checked once per run(), so one instance always repeats the same job; any code
 * from 0 to 22 has its own branch and every other value goes to the AsyncExecutor fallback.
 */
class TaskRunnable(
    val type: Int, val target: Any?,
    val argument: Any?
) : Runnable {

    override fun run() {
        when (type) {
            // target must be a FloatConfigPair and argument a ConnectionState.
            0 -> {
                (target as FloatConfigPair).apply {
                    val connectionState = argument as ConnectionState
                    // The window is registered under its tag only while connected; a null floatTag
                    // throws NullPointerException here.
                    if (connectionState.isConnected) FloatWindows.floatWindows.put(
                        config.floatTag!!, window
                    )
                }
            }

            1 -> {
                (target as InstallReferrerClient).run {
                    val deepLink = argument as String
                    // There is no catch, so an exception from reading the referrer propagates out
                    // of run() after the finally block.
                    try {
                        val referrer: String = getInstallReferrer().installReferrer
                        AppComponentHub.getInstance()
                        SpUtil.getEditor(AppContextProvider.appContext)
                            .putString("referrer", referrer).commit()
                        DeepLinkTracker.openDeepLink(deepLink)
                    } finally {
                        // Runs on success and on failure, so the referrer client connection is
                        // always ended once this branch is entered.
                        endConnection()
                    }
                }
            }

            2 -> {
                (target as String).let { jumpUrl ->
                    (argument as NewStyleLauncherActivity).apply {
                        // Any exception inside, including a malformed URL or a missing preference,
                        // is swallowed, and the header step below is then skipped.
                        runCatching {
                            val uri = Uri.parse(jumpUrl)
                            val channel = uri.getQueryParameter("channel")
                            val shortKey = uri.getQueryParameter("short_key")
                            // The ad query is saved only for links that carry a non-empty
                            // short_key, biz_type=ppc and a channel of facebook or google; the
                            // save time goes with it so the query can expire.
                            if ((!shortKey.isNullOrEmpty() && uri.getQueryParameter("biz_type") == "ppc") && (channel == "facebook" || channel == "google")) {
                                SpUtil.putString(
                                        application,
                                         "advertise_query",
                                         uri.query
                                )
                                SpUtil.getEditor(application)
                                    .putLong(
                                        "advertise_time",
                                        System.currentTimeMillis()
                                    ).apply()
                            }
                            val advertiseQuery = SpUtil.getString(
                                    application,
                                    "advertise_query", ""
                            )!!
                            val advertiseTime = SpUtil.getPrefs(application)
                                .getLong("advertise_time", 0)
                            // The window is 3600*24*7*1000 = 604,800,000 ms, which is seven days;
                            // a query saved eight days ago, or never saved (time 0), gives an
                            // empty referrer.
                            if (System.currentTimeMillis() - advertiseTime <= 3600L * 24 * 7 * 1000) {
                                BeeSession.instance.referrer = advertiseQuery
                            } else {
                                BeeSession.instance.referrer = ""
                            }
                            NetClientHolder.mergeEnabled
                            AnalyticsHolder.instance
                            // The header always receives the referrer just set, so an expired or
                            // missing query sends an empty value.
                            NetClientHolder.putHeader("x-advertex",
                                BeeSession.instance.referrer)
                        }
                    }
                }
            }

            3 -> {
                (target as VerticalTabLayout).run {
                    val verticalBarIndicator = argument as TabIndicatorView
                    verticalBarIndicator.let {
                        val indicatorGravity = this.indicatorGravity
                        val tabWidth = this.tabWidth
                        // Only gravity values 2 and 3 change the indicator bounds; any other value
                        // leaves them as they are and only redraws.
                        when (indicatorGravity) {
                            2 -> {
                                it.indicatorLeft = (it.width - indicatorWidth).toFloat()
                                it.indicatorRight = tabWidth.toFloat()
                            }
                            // This case also writes tabWidth back into indicatorWidth, so later
                            // layout passes use the full tab width.
                            3 -> {
                                it.indicatorLeft = 0f
                                it.indicatorRight = tabWidth.toFloat()
                                indicatorWidth = tabWidth
                            }
                        }
                        it.invalidate()
                    }
                }
            }

            4 -> {
                val context = target as Context
                val countDownView = argument as UucCountDownView
                // The countdown is skipped only for an AppCompatActivity that is finishing or
                // destroyed; any other Context always updates.
                if (!(context is AppCompatActivity && (context.isFinishing || context.isDestroyed))) {
                    countDownView.updateCountdown()
                }
            }

            // target is the business client class and argument the performance client class; only
            // their names are reported.
            5 -> {
                (target as Class<*>).apply {
                    val perfClient = argument as Class<*>
                    NBClient.listener?.updateShadowClientName("URL_TYPE_BEE_BIZ", name)
                    NBClient.listener?.updateShadowClientName("URL_TYPE_BEE_PERF", perfClient.name)
                }
            }

            6 -> {
                // argument!! throws NullPointerException when no payload was given.
                DefaultNBLogWriter.writeAsync(target as DefaultNBLogWriter, argument!!)
            }

            7 -> {
                ImmediateUploadDefaultNBLogWriter.writeAsync(target as ImmediateUploadDefaultNBLogWriter, argument!!)
            }

            8 -> {
                (target as CommonVesselInterface).apply {
                    AppValueHelpers.openCustomerService(context)
                    (argument as ScriptCallbackSender).apply {
                        // Success is reported to the script after the customer service call
                        // returns.
                        respond(CommonVesselInterface.Result(true).toString())
                    }
                }
            }

            9 -> {
                (target as AppCompatActivity).run {
                    argument as String
                    WindowCompat.getInsetsController(
                        window,
                        window.decorView
                    ).run {
                        // "dark" turns on light-status-bar mode, which draws dark icons; any other
                        // string turns it off.
                        isAppearanceLightStatusBars = argument == "dark"
                    }
                }
            }

            10 -> {
                val adapter = target as BrandCategoryAdapter
                val holder = argument as BrandCategoryAdapter.FirstCategoryHolder
                // Sums selectedIndex over every item whose category id is not -1, before the edge
                // items are overwritten below.
                var itemSelectedIndex = 0
                (adapter.items).onEach { item ->
                    if (item.categoryItemInfo.id != -1) {
                        itemSelectedIndex += item.selectedIndex
                    }
                }

                // Integer division; for example layoutMode 1000 and a sum of 800 give 100, and if
                // 22 dp is 66 px then paddingS is 100, while a sum above layoutMode falls back to
                // the 22 dp minimum.
                val paddingS = com.google.firebase.crashlytics.internal.common.AppHelpers.dpToPx(
                    holder.itemView.context, 22
                ).coerceAtLeast(
                    (adapter.layoutMode - itemSelectedIndex) / 2
                )
                // An empty item list throws IndexOutOfBoundsException here; with one item the
                // first and last positions are the same.
                adapter.items.let { items ->
                    items[0].selectedIndex = paddingS
                    items[items.size - 1].selectedIndex = paddingS
                    adapter.notifyItemChanged(0)
                    adapter.notifyItemChanged(items.size - 1)
                }
            }

            11 -> {
                val ciContent = target as View
                val otpComponent = argument as OrderPreviewOtp
                val location = IntArray(2)
                ciContent.getLocationOnScreen(location)
                // The point is the centre of ciContent in screen coordinates; width / 2 and height
                // / 2 use integer division before conversion to float.
                val x = location[0].toFloat() + ciContent.width / 2
                val y = ciContent.height / 2 + location[1].toFloat()
                // A down event followed by an up event at the same point forms a tap on the
                // password field; both use the current uptime as their event time.
                val downEvent = MotionEvent.obtain(
                    SystemClock.uptimeMillis(),
                    SystemClock.uptimeMillis(),
                    MotionEvent.ACTION_DOWN, x, y, 0
                )
                (otpComponent.binding as CompOrderPreviewOtpBinding).password.dispatchTouchEvent(downEvent)
                val upEvent = MotionEvent.obtain(
                    SystemClock.uptimeMillis(),
                    SystemClock.uptimeMillis(),
                    MotionEvent.ACTION_UP, x, y, 0
                )
                (otpComponent.binding as CompOrderPreviewOtpBinding).password.dispatchTouchEvent(upEvent)
            }

            12 -> {
                (target as LinearLayout).run {
                    // The filter panel is shown and the arrow image switches to its upward
                    // drawable.
                    visibility = View.VISIBLE
                    (argument as ImageView).setImageResource(R.drawable.arrow_filter_up)
                }
            }

            13 -> {
                (target as TextView).run {
                    visibility = View.VISIBLE
                    // argument may be null; goodsId then stays null in the event, and the tracking
                    // key below becomes "SERVICEANDPOLICY:null".
                    argument as ServiceAndPolicyItemBean?
                    ClickTracker.bindExposure(
                        target, PagerHolder.defaultPager,
                        NbEventBean(
                            "show",
                            scene = "serviceAndPolicy",
                            targetType = "richContent",
                            goodsId = argument?.goodsId?.toString(),
                            code = "app-ff86c8d8"
                        ),
                        ExposeBeanConverterHelper.getConverter(), null
                    )
                    // Reports the show at once, in addition to the exposure binding above.
                    TrackingReporter.trackShow(
                        "SERVICEANDPOLICY:" + argument?.goodsId,
                        "richContent"
                    )
                }
            }

            14 -> {
                (target as Loki).run {
                    invokeUpdateListeners(argument as ComponentBean.ActionBean)
                }
            }

            15 -> {
                VesselPreload.processPreloadConfig(
                    target as AppCompatActivity,
                    argument as Pager
                )
            }

            16 -> {
                (target as DSBridgeDelegate).apply {
                    (engineHolder.engine as VesselEngine).webView
                    .evaluateJavascript(argument as String, null)
                }
            }

            17 -> {
                (argument as DSBridgeDelegate).run {
                    // Expects a JSON message with an int id, a boolean complete and an optional
                    // data field; a missing id or complete raises JSONException, which is only
                    // printed.
                    try {
                        (target as JSONObject).run {
                            val callbackId: Int = getInt("id")
                            val complete: Boolean = getBoolean("complete")
                            // A message whose id has no registered callback is dropped without
                            // error.
                            val callBack = callbacks.get(callbackId) as ResultCallback?
                            val value: Any? = if (has("data")) get("data") else null
                            if (null != callBack) {
                                callBack.onResult(value)
                                // A callback stays registered until a message with complete=true
                                // arrives, so one callback can receive several results; for
                                // example {"id":3,"complete":false,"data":1} delivers 1 and keeps
                                // callback 3.
                                if (complete) {
                                    callbacks.remove(callbackId)
                                }
                            }
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
            }

            18 -> {
                (target as VesselWebViewClient).run {
                    val view = argument as WebView?
                    val url = mainFrameUrl
                    // The performance marker is recorded only when a main-frame URL is known; the
                    // meta injection below runs either way.
                    if (url != null) {
                        NBConfigHolder.getInstance().trackPerf(
                            NbPerfBean.newPagePerf(
                                "inject_VESSEL_META_start",
                                url.path ?: "", getPager().pageSessionId,
                                url.toString()
                            )
                        )
                    }
                    // Adds the page and session ids to the copied params and assigns the result to
                    // window.__VESSEL_META__ before the bridge script is injected.
                    JSONObject(params).apply {
                        put("pssid", getPager().pageSessionId)
                        put("sssid", BeeSession.sessionId)
                        view?.evaluateJavascript(
                            "javascript:window.__VESSEL_META__ = " + this + ";",
                            InjectPerfCallback(url, this@run, 1)
                        )
                    }
                    // Called even when view is null, in which case the evaluateJavascript call
                    // above is skipped.
                    injectVesselJs(view, mainFrameUrl)
                    // Set after both injections have been requested, not after the scripts finish.
                    jsInjected = true
                }
            }

            19 -> {
                LogSessioniser.d(
                    (argument as String),
                    (target as JSONObject)
                )
            }

            20 -> {
                // argument must be a String and target a DortarixWebView.
                DortarixWebView.a(
                (argument as String),
                    target as DortarixWebView
                )
            }

            21 -> {
                // target must be a HyperServices and argument a JSONObject.
                HyperServices.b(target as HyperServices, (argument as JSONObject))

            }
            22 -> {
                // argument may be null here because it is cast to a nullable Throwable.
                HyperServices.h(target as HyperServices, (argument as Throwable?))

            }

            else -> {
                (this.target as AsyncExecutor).execute(argument as AsyncExecutor.RunnableEx)
            }
        }
    }
}

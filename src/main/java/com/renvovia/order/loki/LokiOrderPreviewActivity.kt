/*
 * Runs the checkout preview page: it loads an order preview for the intent's token, renders the
 * returned JSON through a Loki renderer into the content frame, and refreshes tracking after each
 * render. The view model's result LiveData drives rendering, and Loki update listeners either
 * reload the whole preview or call an action URL and re-render from its response. An "asyncData"
 * Loki event collects order and payment fields, builds the payment service and starts the
 * purchase, with this activity registered as its callback. Payment results then log purchase
 * analytics, post refresh events and open the pay-result or order-detail page, each finishing this
 * activity once opened.
 */
package com.renvovia.order.loki

import app.analytics.AnalyticsHelper
import android.app.Dialog
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import appcontext.AppContextProvider
import com.bumptech.glide.Priority
import com.forter.mobile.fortersdk.AppValueHelpers
import com.google.android.play.core.appupdate.JumpHelpers
import com.renvovia.business.entrance.PayResultEntrance
import com.google.common.base.RouteResponseHelpers
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.gyf.immersionbar.ImmersionBar
import com.paytm.pgsdk.SpUtil
import com.renvovia.android.infrastructure.i18n.R
import com.renvovia.business.bean.eventBus.EventBusShoppingCartRefresh
import com.renvovia.business.body.SkuSelectCountBody
import com.renvovia.business.jsbridge.StringPair
import com.renvovia.business.locale.CountryManager
import com.renvovia.business.msg.MessageId
import com.renvovia.business.payment.interfaces.IDortaRixAppInfoHelperFactory
import com.renvovia.common.net.model.HttpResponse
import com.renvovia.common.util.EncryptUtils
import com.renvovia.components.adapter.asString
import com.renvovia.components.adapter.parseTracking
import com.renvovia.components.cart.CartClickListener
import com.renvovia.components.util.ComponentUtil
import com.renvovia.components.view.LokiActivity
import com.renvovia.loki.Loki
import com.renvovia.order.databinding.LokiCommonLayoutBinding
import com.renvovia.order.loki.vm.LokiOrderPreviewViewModel
import com.xiaojinzi.component.anno.RouterAnno
import com.xiaojinzi.component.impl.service.ServiceManager
import app.integration.SdkCallbackAdapter as FacebookTracker
import app.core.DispatchRunnable
import app.glide.GlideRequestConfig
import app.glide.ImageRequest
import image.ImageLoader
import app.task.ImageOverrideSize
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import loginstore.LoginStore
import app.vessel3.VesselMessage
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.json.JSONObject
import page.PageName
import callback.PaymentCallback
import dortarix.DortaRixFactoryHolder as AppInfoHelperHolder
import paymentholder.PaymentFactory
import payment.PaymentInfo
import payment.DortaRixApiHelperImpl as JusPayApiHelperImpl
import payment.DortaRixHelperFactory as JusPayHelperFactory
import payment.PaymentService
import com.renvovia.theme.ThemeDefaults
import viewext.prepareTracking
import io.grpc.CollectionUtils

@PageName("checkout")
@RouterAnno(
    host = "order",
    path = "loki_order_preview",
)
class LokiOrderPreviewActivity : LokiActivity<LokiOrderPreviewViewModel, LokiCommonLayoutBinding>(), PaymentCallback {
    /**
     * Created in initData before the first loadOrder, so the render paths below can use it once
     * results arrive.
     */
    private lateinit var loki: Loki
    /**
     * Stays null until the "asyncData" handler runs, so activity results and onDestroy before a
     * payment starts do nothing with it.
     */
    private var payment: PaymentService? = null
    /**
     * Set by the "asyncData" handler, one field at a time; an early return there keeps the fields
     * already assigned.
     */
    private var orderNo: String? = null
    private var orderId: String? = null
    private var handleType: String? = null
    private var upiMode: String? = null
    private var scheme: String? = null
    private var payModel: String? = null
    /**
     * Preview token read from the "token" extra, or empty when absent, and sent with every preview
     * request.
     */
    private var token: String = ""
    /** The checkout session this page runs, named by the token it was opened with. */
    private var sessionToken: String = ""
    /**
     * Filled from the "sku_list" extra and possibly replaced by "skus" in the params extra; read
     * only for purchase analytics.
     */
    private var skuList: List<SkuSelectCountBody>? = ArrayList()
    /**
     * True until the first full render, after which render falls back to updateRender.
     */
    private var firstLoad = true

    companion object {
        /** Read by the loading view's click (CartClickListener type 7), which only takes the click. */
        const val INIT_MARKER = 0

        /**
         * Renders a preview body: the first call clears the content frame, builds the full view
         * tree and sets the title, and every later call only updates the existing tree.
         */
        private suspend fun render(activity: LokiOrderPreviewActivity, bodyStr: String) {
            if (!activity.firstLoad) {
                activity.loki.updateRender(activity.binding.myContent, bodyStr)
                activity.updateTracking()
                return
            }
            // Any parse failure here, such as a goods component without fields.bizData, is caught
            // and printed, which stops the remaining preloads but still lets the render go ahead.
            try {
                // Preload the goods cover images before the first render
                val body: JSONObject? = JSONObject(bodyStr)
                val jsonObject: JSONObject? = body?.getJSONObject("components")
                val iterator = jsonObject?.keys()
                if (iterator != null) {
                    while (iterator.hasNext()) {
                        val keyStr = iterator.next()
                        // Only component keys containing "goods" are preloaded; each such
                        // component's cover image is queued at immediate priority.
                        if (keyStr.contains("goods")) {
                            val obj = jsonObject.get(keyStr) as JSONObject
                            val coverImage = obj.getJSONObject("fields").getJSONObject("bizData")
                                .optString("coverImage")
                            val config = GlideRequestConfig()
                            config.source = coverImage
                            config.priority = Priority.IMMEDIATE
                            config.overrideSize = ImageOverrideSize(Int.MIN_VALUE, Int.MIN_VALUE)
                            config.placeholder = ThemeDefaults.placeholder()
                            config.resultCallback = null
                            ImageLoader.getInstance().preload(AppContextProvider.getContext(), ImageRequest(config))
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            activity.binding.myContent.removeAllViews()
            activity.loki.render(activity.binding.myContent, bodyStr)
            activity.firstLoad = false
            // The toolbar keeps its default title when this path gives null or an empty string.
            val title = ComponentUtil.evaluateJsonPath(activity.lokiContext, "$.root_1.title")
            if (!title.isNullOrEmpty()) {
                activity.binding.toolBar.setTitle(title)
            }
            activity.updateTracking()
        }

        /**
         * Used for partial updates, such as action responses and results flagged as not first; it
         * never clears the frame or sets the title.
         */
        private suspend fun reRender(activity: LokiOrderPreviewActivity, bodyStr: String) {
            activity.loki.updateRender(activity.binding.myContent, bodyStr)
            activity.updateTracking()
        }
    }

    override fun initViewObservable() {
        // The Boolean picks a full render (true) or an update (false); reportDataEnd runs before
        // either, closing the timing that loadOrder opens with reportDataStart.
        viewModel.resultLiveData.observe(this) { it: Pair<Boolean, String> ->
            lifecycleScope.launch {
            pager.reportDataEnd()
            if (it.first) {
                    render(this@LokiOrderPreviewActivity, it.second)
            } else {
                    reRender(this@LokiOrderPreviewActivity, it.second)
            }
            }
        }
    }

    /**
     * Hides the inline loading overlay first, then shows it again only for state 6 when the
     * KEY_ON_SHOW_LOADING_DIALOG flag is not true; any other state goes to the base class with the
     * overlay hidden.
     */
    override fun showLoadingStatus(state: Int) {
        val binding: LokiCommonLayoutBinding = binding ?: return
        binding.includeLoading.root.visibility = View.GONE
        if (state == 6) {
            // Only a real Boolean counts: a missing key or a String "true" both give false, which
            // selects the inline overlay.
            val onShowLoadingDialog: Boolean =
                lokiContext.extraState["KEY_ON_SHOW_LOADING_DIALOG"] as? Boolean
                    ?: false
            if (onShowLoadingDialog) {
                super.showLoadingStatus(state)
            } else {
                // Any showing dialog is dismissed so the dialog and the inline overlay are not
                // both on screen.
                val dialog: Dialog? = loadingDialog
                if (dialog != null && dialog.isShowing) {
                    dialog.dismiss()
                }
                binding.includeLoading.root.visibility = View.VISIBLE
                binding.includeLoading.root.setOnClickListener(CartClickListener(7))
                binding.includeLoading.commonTvTip.visibility = View.GONE
            }
        } else {
            super.showLoadingStatus(state)
        }
    }


    /**
     * Reads the "$.viewMore" extra state through toString, so a Boolean true or the string "TRUE"
     * give true, and a missing value ("null") or any failure give false.
     */
    private fun isViewMore(): Boolean {
        return kotlin.runCatching {
            lokiContext.extraState["\$.viewMore"].toString().toBoolean()
        }.getOrDefault(false)
    }

    /**
     * Full reload; its result comes back through resultLiveData and is timed by the
     * reportDataStart/reportDataEnd pair.
     */
    private fun loadOrder() {
        pager.reportDataStart()
        viewModel.requestPreview(token, viewMore = isViewMore())
    }

    /**
     * Resets tracking on the content frame, parses the root block's tracking (null when no DOM
     * component exists), then posts a dispatch runnable to the UI thread.
     */
    private fun updateTracking() {
        val container = containerView
        val lokiDomBlock = lokiContext.domComponent?.selfDomBlock

        container.prepareTracking()
        parseTracking(container, lokiContext, lokiDomBlock?.tracking)

        runOnUiThread(DispatchRunnable(this, 19))
    }

    /**
     * Returns true only when orderInfo is non-null and payStatus is 30; then it logs analytics by
     * payModel, posts the cart-refresh and pay-success events and opens the pay-result page.
     */
    override fun onPaymentSuccessfully(orderInfo: PaymentInfo?, responseData: String?, isActive: Boolean): Boolean {
        orderInfo?: return false

        if (30 == orderInfo.payStatus) {
            // Branches are tried in order, so "BTO" always takes the second one and the third only
            // sees COD, PIX, and "OXXO" outside Mexico.
            when {
                CountryManager.isMexico() && "OXXO" == payModel -> {
                    val skuList = skuList
                    val orderNo = orderInfo.orderNo
                    val item = ArrayList<String>()
                    val item2 = ArrayList<String>()
                    if (skuList != null) {
                        for (body in skuList) {
                            item.add("${body.skuId}")
                            item2.add("${body.spuId}")
                        }
                    }
                    CollectionUtils.toJson(item)
                    CollectionUtils.toJson(item2)

                    AnalyticsHelper.trackPurchase(-1.0f, orderNo)
                }

                "BTO" == payModel -> {
                    val skuList = skuList
                    val item = ArrayList<String>()
                    if (skuList != null) {
                        for (body in skuList) {
                            item.add("${body.skuId}")
                        }
                    }
                    CollectionUtils.toJson(item)

                    if (FirebaseRemoteConfig.getInstance().getBoolean("event_switch_purchase_facebook")) {
                        FacebookTracker.getInstance()
                        AppValueHelpers.priceAsDouble(-1.0f)
                    }
                }

                payModel == "COD" || payModel == "BTO" || payModel == "PIX" || payModel == "OXXO" -> {
                    val orderNo = orderInfo.orderNo
                    val skuList = skuList
                    val item = ArrayList<String>()
                    if (skuList != null) {
                        for (body in skuList) {
                            item.add("${body.spuId}")
                        }
                    }
                    CollectionUtils.toJson(item)

                    AnalyticsHelper.trackPurchaseSuccess(orderNo, -1.0f)
                }

                else -> {
                    val orderNo = orderInfo.orderNo
                    val skuList = skuList
                    val item = ArrayList<String>()
                    val item2 = ArrayList<String>()
                    if (skuList != null) {
                        for (body in skuList) {
                            item.add("${body.skuId}")
                            item2.add("${body.spuId}")
                        }
                    }
                    CollectionUtils.toJson(item)
                    CollectionUtils.toJson(item2)

                    AnalyticsHelper.trackPurchaseReordered(-1.0f, orderNo)
                }
            }

            // Both posts go out before the result page opens.
            EventBus.getDefault().post(EventBusShoppingCartRefresh())
            EventBus.getDefault().post(VesselMessage(MessageId.MSG_JOB, "kNoti_paySuccess"))

            // finish runs in the completion callback, after the result page has been opened.
            PayResultEntrance.open(
                this, orderInfo.orderId, responseData, payModel, orderInfo.email, orderInfo.phone,
                orderInfo.payCallBackResultBean
            ) { finish() }
            return true
        }else{
            // A non-30 status moves to order detail only when isActive is true; otherwise the page
            // stays open.
            if (isActive) {
                JumpHelpers.openOrderDetail(this, orderId, null) { finish() }
            }
            return false
        }

    }

    override fun onPaymentCancel() {

    }

    override fun onPaymentFailed(errorInfo: String?) {
        // Uses the orderId stored by the "asyncData" handler and closes this page after the detail
        // page opens.
        JumpHelpers.openOrderDetail(this, orderId, null) { finish() }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards results to the active payment service so payment flows that report through
        // activity results can finish.
        payment?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onComplete() {
        // Posts state 7 through the view model, the same state the action-URL path sets when it
        // ends.
        viewModel.postLoadingState(7)
    }

    /**
     * EventBus subscriber; only the "TradeInfoChange" key re-requests the preview, with the
     * current viewMore flag and without the reportDataStart call that loadOrder makes.
     */
    @Subscribe
    fun onDataChanged(event: StringPair) {
        val type = event.key
        if ("TradeInfoChange" == type) {
            viewModel.requestPreview(token, viewMore = isViewMore())
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the callback that the "asyncData" handler registered, so the payment service no
        // longer calls this finishing activity.
        payment?.unRegisterPaymentCallback()
    }

    fun isLoadingEnabled(): Boolean {
        return true
    }

    override fun initStatusBar(activity: android.app.Activity) {
        val barConfig = ImmersionBar.with(this)
        // Colour int 0 is fully transparent, so the binding's statusBar view gives the bar's look,
        // with dark icons.
        barConfig.barParams.statusBarColor = 0
        barConfig.statusBarView(binding.statusBar)
        barConfig.statusBarDarkFont(true)
        barConfig.navigationBarColor(com.renvovia.common.R.color.common_black).init()
    }

    override val containerView: FrameLayout
        get() = binding.myContent

    override fun handleIntent(intent: Intent) {
        // The typed overload exists from API 33; older versions use the untyped one.
        skuList = if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableArrayListExtra("sku_list", SkuSelectCountBody::class.java)
        } else {
            intent.getParcelableArrayListExtra("sku_list")
        }
        // An absent params extra or JSON that Gson cannot parse as a map skips this block, keeping
        // the intent's sku_list.
        val paramsStr = intent.getStringExtra("params")
        val decoded: String? = paramsStr?.asString()
        decoded?.let { raw ->
            val gson = Gson()
            val mapType = TypeToken.getParameterized(Map::class.java, String::class.java, Any::class.java).type
            val map: Map<String, Any?>? = runCatching {
                gson.fromJson<Map<String, Any?>>(raw, mapType)
            }.getOrNull()
            map?.let {
                val skuListType = TypeToken.getParameterized(List::class.java, SkuSelectCountBody::class.java).type
                // A "skus" entry replaces the list taken from sku_list.
                it["skus"]?.let { skuObj -> skuList = gson.fromJson(skuObj.toString(), skuListType) }
                (it["riskToken"] as? String)?.let { riskToken ->
                    SpUtil.putString(AppContextProvider.getContext(), "encrypt_authorization", EncryptUtils.encrypt(1, riskToken))
                }
            }
        }
        token = intent.getStringExtra("token") ?: ""
        sessionToken = token
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The helper factory may be absent from ServiceManager, in which case preInit is skipped.
        val dortarix = ServiceManager.get(JusPayHelperFactory::class.java)
        dortarix?.preInit(this)

        binding.toolBar.setTitle(R.string.order_place_title_page)
        binding.toolBar.setLeftClickListener {
            onBackPressed()
        }
        loki = Loki(lokiContext)
        // A null actionParam means a full reload; otherwise the action's URL is called and its
        // response applied as a partial update.
        loki.addUpdateListener { actionExtra ->
            if (null == actionExtra?.actionParam) {
                loadOrder()
            } else {
                lifecycleScope.launch {
                    showLoadingStatus(6)
                    // runCatching holds every failure of the request, so state 7 below is always
                    // set after state 6.
                    val result = kotlin.runCatching {
                        // A null URL gives a null result: no request, no re-render, only the
                        // loading state ends.
                        if (actionExtra.actionParam?.url == null) {
                            null
                        } else if (actionExtra.actionParam?.method == "get") {
                            val api = actionExtra.actionParam!!.url!!
                            // Resolved params are added after viewMore and override it on a shared
                            // key: viewMore false plus {viewMore: true, id: 5} sends {viewMore:
                            // true, id: 5}.
                            val param = mapOf<String, Any?>(
                                "viewMore" to isViewMore(),
                            ) + ComponentUtil.resolveParams(lokiContext, actionExtra.actionParam?.params)
                            withContext(Dispatchers.IO) {
                                val response = viewModel.lifecycleHolder.requestGet(
                                    api,
                                    param.mapValues { (_, value) -> value?.asString() }
                                )
                                val httpResponse = HttpResponse<String>()
                                val data = RouteResponseHelpers.unwrapResponse(response, httpResponse) as String?
                                if (data != null) {
                                    // data stays unset when unwrapping gives null, so only
                                    // isSuccess decides below whether the response is re-rendered.
                                    httpResponse.data = data
                                }
                                httpResponse
                            }
                        } else {
                            val api = actionExtra.actionParam!!.url!!
                            val param = mapOf<String, Any?>(
                                "viewMore" to isViewMore(),
                            ) + ComponentUtil.resolveParams(lokiContext, actionExtra.actionParam?.params)
                            withContext(Dispatchers.IO) {
                                val response = viewModel.lifecycleHolder.requestPost(api, param)
                                val httpResponse = HttpResponse<String>()
                                val data = RouteResponseHelpers.unwrapResponse(response, httpResponse) as String?
                                if (data != null) {
                                    httpResponse.data = data
                                }
                                httpResponse
                            }
                        }
                    }
                    result.exceptionOrNull()?.printStackTrace()
                    val response = result.getOrNull()
                    if (response != null && response.isSuccess) {
                        reRender(this@LokiOrderPreviewActivity, response.data)
                    }
                    showLoadingStatus(7)
                }

            }
        }
        loki.addEventHandler("asyncData") { component, action ->
            val it = component?.actionParam?.params ?: return@addEventHandler
            orderNo = it["orderNo"]?.asString() ?: return@addEventHandler
            orderId = it["orderId"]?.asString() ?: return@addEventHandler
            handleType = it["handleType"]?.asString()
            upiMode = it["upiMode"]?.asString()
            scheme = it["scheme"]?.asString()
            payModel = it["payModel"]?.asString() ?: return@addEventHandler
            val payChannel = it["payChannel"]?.asString() ?: return@addEventHandler
            val vpa = it["upiVpa"]?.asString()
            // Loading state 6 is posted before the payment service is looked up.
            viewModel.postLoadingState(6)

            val productId = orderNo ?: return@addEventHandler
            val app = payModel ?: return@addEventHandler
            payment = ServiceManager.get(PaymentService::class.java)
            // The service goes into PaymentFactory and is read back after getPaymentInstance, so
            // the instance configured and registered is whatever that holder has at that point.
            PaymentFactory.paymentService = payment
            payment?.getPaymentInstance(this@LokiOrderPreviewActivity, productId, app)

            payment = PaymentFactory.paymentService
            payment?.setPaymentInfo(
                handleType, upiMode, scheme, vpa, orderId,
                ServiceManager.get(JusPayApiHelperImpl::class.java)
                    ?.newDortaRixApiHelper(lokiContext.context, LoginStore.getLoginInfo()?.userId)
            )
            payment?.registerPaymentCallback(this@LokiOrderPreviewActivity)

            // payChannel is parsed with toIntOrNull: "12" gives 12 and goes to buy, while "12.5"
            // or a letter code returns before buy, with the callback already registered.
            val amount = payChannel.toIntOrNull() ?: return@addEventHandler

            payment?.buy(amount, false)
        }

        // The preview request starts once both Loki handlers are registered, and the app-info
        // lookup below runs on IO alongside it.
        loadOrder()
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                val context = lokiContext.context
                val factory = ServiceManager.get(IDortaRixAppInfoHelperFactory::class.java)
                // The factory is stored in the holder even when ServiceManager returns null, and
                // fetchAvailableApps needs lokiContext.context to be a FragmentActivity.
                AppInfoHelperHolder.factory = factory
                factory?.newDortaRixAppInfoHelper(context)
                    ?.fetchAvailableApps(lokiContext.context as FragmentActivity)
            }
        }
    }

}

/*
 * Shows an order's detail page whose views a Loki engine builds from string data supplied by
 * LokiOrderDetailViewModel. initData sets up the toolbar and creates the LokiContext and Loki
 * instance, adding an update listener and an "orderPaySubmit" handler. It then either opens login
 * or starts loading. Results from resultLiveData and action-driven updates are drawn only while
 * holding renderMutex. showLoadingStatus maps status codes onto lokiOrderStateView, and retries,
 * new intents and every resume after the first reload through onLoadRetry.
 */
package com.renvovia.order.loki

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.drake.statelayout.StateLayout
import com.google.android.play.core.internal.ClickTracker
import com.google.android.play.core.internal.EventBeans
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.core.BasePopupView
import com.renvovia.FunctionObserver
import com.renvovia.android.infrastructure.component.biz.dialog.SwitchCountryPopupView
import com.renvovia.android.infrastructure.i18n.R
import com.renvovia.base.RenvoviaBizActivity
import com.renvovia.business.body.country.CountryVariant
import com.renvovia.business.router.RouterParamValue
import com.renvovia.common.R as CommonR
import com.renvovia.components.adapter.asString
import com.renvovia.components.adapter.parseTracking
import com.renvovia.components.util.ComponentUtil
import com.renvovia.components.base.LokiViewModel
import com.renvovia.library.bean.NbEventBean
import com.renvovia.loki.Loki
import com.renvovia.loki.LokiContext
import com.renvovia.order.databinding.ActivityLokiOrderDetailBinding
import com.renvovia.order.loki.event.LokiPayEventHandler
import com.renvovia.order.loki.vm.LokiOrderDetailViewModel
import com.renvovia.theme.R as ThemeR
import com.xiaojinzi.component.anno.RouterAnno
import com.xiaojinzi.component.impl.Router
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import loginstore.LoginStore
import page.PageName
import com.lxj.xpopup.XPopup
import app.util.RouteParamKeys
import state.LoadStateData
import app.tracking.TrackingReporter
import viewext.prepareTracking

@PageName("order/detail")
@RouterAnno(host = "order", path = "detail")
class LokiOrderDetailActivity : RenvoviaBizActivity<LokiOrderDetailViewModel, ActivityLokiOrderDetailBinding>() {
    companion object {
        /**
         * Passed to the left-button OrderDetailClickListener; the right icon's listener gets 1
         * instead.
         */
        const val DEFAULT_VALUE = 0
    }
    /**
     * Stays null until handleIntent finds an id; when none is found the activity finishes.
     */
    private var orderId: String? = null
    /**
     * Assigned in initData; reading it earlier, for example from onLoadRetry or the lazy pay
     * handler, throws UninitializedPropertyAccessException.
     */
    private lateinit var lokiContext: LokiContext
    private lateinit var loki: Loki
    /**
     * initData already starts the first request, so the first onResume skips reloading and each
     * later resume calls onLoadRetry.
     */
    private var isFirstResume = true
    /**
     * Serializes full renders from the observer and partial updates from the update listener, so
     * one cannot interleave with the other on binding.myContent.
     */
    private val renderMutex = Mutex()

    /**
     * Built on first access with the orderDomain value at that moment; onActivityResult and
     * onDestroy also trigger it, so lokiContext must already be set.
     */
    private val lokiPayEventHandler: LokiPayEventHandler by lazy {
        LokiPayEventHandler(this, lokiContext, viewModel as LokiViewModel, viewModel.orderDomain.value)
    }

    override fun initViewObservable() {
        // result.first is the data string; result.second true means a full rebuild, false an
        // in-place updateRender.
        viewModel.resultLiveData.observe(this, FunctionObserver(8) { result: Pair<String, Boolean> ->
            lifecycleScope.launch {
                renderMutex.withLock {
                    this@LokiOrderDetailActivity.pager.reportDataEnd()
                    val data = result.first
                    if (result.second) {
                        render(data)
                    } else {
                        loki.updateRender(binding.myContent, data)
                    }
                }
            }
        })
    }

    /**
     * super runs first; statuses other than 3, 4, 7 and 2 get no extra handling here.
     */
    override fun showLoadingStatus(status: Int) {
        super.showLoadingStatus(status)
        if (this.isDestroyed || this.isFinishing) return
        when (status) {
            // Status 3 dismisses any showing dialog, and it replaces the page with a state view
            // only when nothing has been rendered yet.
            3 -> {
                loadingDialog?.let {
                    if (it.isShowing) {
                        it.dismiss()
                    }
                }
                if (binding.myContent.childCount == 0) {
                    val vm = viewModel
                    val noMatchData = vm?.countryNoMatchData?.value
                    // The order belongs to another country: offer to switch country
                    if (vm?.statusCode == 340 && noMatchData?.targetCountryCode != null) {
                        val stateData = LoadStateData(
                            2,
                            getString(R.string.order_manage_orders_country_no_match_hintText),
                            false
                        )
                        binding.lokiOrderStateView.showError(stateData)
                        // With orderId "A7" this is "/order/detail/A7", handed to the popup.
                        val returnPath = "/order/detail/$orderId"
                        val popupView: BasePopupView = SwitchCountryPopupView(
                            this, noMatchData.targetCountryCode!!, returnPath, 0
                        )
                        val builder = XPopup.Builder(this)
                        // The popup cannot be closed by back press or outside touch, so the user
                        // must act on it.
                        builder.dismissOnBackPressed(false).dismissOnTouchOutside(false)
                        builder.asCustom(popupView)
                        popupView.show()
                    } else {
                        binding.lokiOrderStateView.showEmpty()
                    }
                }
            }

            // Status 4 shows the LoadStateData(1, null, true) error only when no content exists,
            // keeping rendered data visible otherwise.
            4 -> {
                loadingDialog?.let {
                    if (it.isShowing) {
                        it.dismiss()
                    }
                }
                if (binding.myContent.childCount == 0) {
                    val stateData = LoadStateData(1, null, true)
                    binding.lokiOrderStateView.showError(stateData)
                }
            }

            // The update listener sends 7 after every action request, whether it succeeded or not,
            // so the state view returns to content.
            7 -> {
                binding.lokiOrderStateView.showContent()
            }

            2 -> {
                binding.lokiOrderStateView.showContent()
            }
        }
    }

    /**
     * Runs only inside renderMutex. It clears the old views, renders, then applies tracking using
     * the dom component's tracking config, which may be null.
     */
    private suspend fun render(data: String) {
        binding.myContent.removeAllViews()
        loki.render(binding.myContent, data)
        val view = binding.myContent
        val selfDomBlock = lokiContext.domComponent?.selfDomBlock
        view.prepareTracking()
        parseTracking(view, lokiContext, selfDomBlock?.tracking)
    }

    /**
     * Copies the package number from Loki's extraState into the view model before refreshing; a
     * missing key gives null, while a non-String value throws ClassCastException.
     */
    override fun onLoadRetry() {
        viewModel?.let {
            it.shippingNo = lokiContext.extraState["KEY_PACKAGE_NUMBER"] as String?
        }
        viewModel?.refresh()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards results only when the pay handler exposes a pay service.
        lokiPayEventHandler.payService?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        // Unregisters the payment callback before super tears the activity down.
        lokiPayEventHandler.payService?.unRegisterPaymentCallback()
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // The id is re-read before reloading; if it is missing, finish() is requested but
        // onLoadRetry still runs.
        handleIntent(intent)
        onLoadRetry()
    }

    override fun onResume() {
        super.onResume()
        if (!isFirstResume) {
            onLoadRetry()
        } else {
            isFirstResume = false
        }
    }

    override fun setupStatusBar() {
        ImmersionBar.with(this).apply {
            // A status bar colour of 0 is fully transparent; binding.statusBar takes the bar's
            // space and the icons are dark.
            barParams.statusBarColor = 0
            statusBarView(binding.statusBar)
            statusBarDarkFont(true)
            navigationBarColor(CommonR.color.common_black).init()
        }
    }

    override fun handleIntent(intent: Intent) {
        val key = RouteParamKeys.orderIdKey
        val bundle = intent.extras
        // The extra is either a RouterParamValue wrapper, whose data is used, or a raw value kept
        // only if it is an instance of key.type. For example, a String "A7" with a String key type
        // gives orderId "A7". A non-String result makes the cast throw.
        val value = bundle?.getSerializable(key.name as String)
        orderId = when (value) {
            is RouterParamValue<*> -> value.data
            else -> if ((key.type as Class<*>).isInstance(value)) value else null
        } as String?

        orderId?.let {
            pagePath = it
            // Also pushed into the view model, since createViewModel may have used "" if orderId
            // was still null then.
            viewModel?.orderId = it
        } ?: run {
            finish()
        }
    }

    override fun initData(bundle: Bundle?) {

        binding.toolBar.apply {
            setTitle(R.string.order_manage_orderDetails_title_page)
            setLeftClickListener(OrderDetailClickListener(this@LokiOrderDetailActivity, DEFAULT_VALUE))
            setRightIcon(ThemeR.drawable.thm_icon_contact_me)
            this@LokiOrderDetailActivity.let {
                // The right icon's click is both reported with this NbEventBean and handled by
                // OrderDetailClickListener with 1.
                ClickTracker.bindClick(
                    rightIcon,
                    it.pager,
                    NbEventBean(targetType = "btn:customerService", scene = "navBar", code = "app-56211268"),
                    OrderDetailClickListener(it, 1))
            }
        }

        lokiContext = LokiContext(this, binding.myContent, viewModel, lifecycleScope)
        loki = Loki(lokiContext, 1, false).apply {

            // An action without actionParam triggers a full reload; otherwise its url is requested
            // and the response applied as a partial update.
            addUpdateListener { actionBean ->
                if (actionBean?.actionParam == null) {
                    onLoadRetry()
                    return@addUpdateListener
                }

                lifecycleScope.launch {
                    showLoadingStatus(6)
                    // Any exception is printed and becomes null, as does a missing url. Only the
                    // exact string "get" uses GET, so "GET" or null is posted.
                    val res = runCatching {
                        if (actionBean.actionParam?.url == null) return@runCatching null
                        if (actionBean.actionParam?.method == "get") {
                            (viewModel as LokiViewModel).get<String>(
                                actionBean.actionParam!!.url!!,
                                ComponentUtil.resolveParams(lokiContext, actionBean.actionParam?.params)
                            )
                        } else {
                            (viewModel as LokiViewModel).post<String>(
                                actionBean.actionParam!!.url!!,
                                ComponentUtil.resolveParams(lokiContext, actionBean.actionParam?.params)
                            )
                        }
                    }.onFailure { it.printStackTrace() }.getOrNull()
                    // A null or unsuccessful response leaves the current views untouched.
                    if (res == null || !res.isSuccess) {
                        showLoadingStatus(7)
                        return@launch
                    }
                    renderMutex.withLock {
                        loki.updateRender(binding.myContent, res.data)
                    }
                    showLoadingStatus(7)
                }
            }

            // Tracks a click only when the first sub-action's params carry a non-blank orderId and
            // orderNo, but the pay handler runs either way.
            addEventHandler("orderPaySubmit") { eventActionBean, _ ->
                eventActionBean?.let {
                    val orderId =
                        it.subActions?.firstOrNull()?.actionParam?.params?.get("orderId")?.asString()
                    val orderNo =
                        it.subActions?.firstOrNull()?.actionParam?.params?.get("orderNo")?.asString()
                    if (!orderId.isNullOrBlank() && !orderNo.isNullOrBlank()) {
                        TrackingReporter.instance.trackClick("ORDERDETAIL:$orderId", "button:pay:$orderNo")
                    }
                    lokiPayEventHandler.handleEvent(it)
                }
            }
        }

        // Loading starts only for logged-in users. Otherwise the login route receives the order id
        // and source value 16, and the reload happens on a later resume.
        if (!LoginStore.isLoggedIn()) {
            Router.with(this).host("user").path(CountryVariant.loginActivityPathString)
                .putString("order_id", orderId)
                .putInt("go_login_source_page", 16)
                .afterStartAction(androidx.camera.camera2.internal.compat.workaround.FinishAndFilterCallbacks(this, 9))
                .forward()
        } else {

            // The request is registered as the loading callback before showLoading is called, and
            // then the page start is reported.
            binding.lokiOrderStateView.onLoading { viewModel?.requestOrderDetail(orderId, "", false, true) }
            binding.lokiOrderStateView.showLoading()
            pager.reportPageStart()
        }
    }

    override fun createViewModel(): LokiOrderDetailViewModel {
        // A null id becomes "", which handleIntent later overwrites through viewModel.orderId.
        return LokiOrderDetailViewModel(application, orderId ?: "")
    }
}

/*
 * Renders the order list through Loki. The list reloads when it is resumed again, when an
 * order-refresh event arrives, when the retry button is pressed, or when Loki asks for an update
 * with no action. Each load goes through onLoadRetry, and its result is drawn by render. The Loki
 * context and the pay handler are built in initData; the handler depends on lokiContext, so it
 * must not be touched before then.
 */
package com.renvovia.order.loki

import com.renvovia.business.bean.eventBus.EventBusOrderListRefresh
import org.greenrobot.eventbus.Subscribe

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.renvovia.business.R
import com.renvovia.base.RenvoviaBizActivity
import com.renvovia.business.body.country.CountryVariant
import com.renvovia.business.locale.CountryManager
import com.renvovia.components.bean.list.OrderListActionBean
import com.renvovia.components.util.ComponentUtil
import com.renvovia.library.bean.NbEventBean
import com.renvovia.loki.Loki
import com.renvovia.loki.LokiContext
import com.renvovia.order.databinding.ActivityLokiOrderListBinding
import com.renvovia.order.loki.event.LokiPayEventHandler
import com.renvovia.order.loki.vm.LokiOrderListViewModel
import com.google.android.play.core.internal.ClickTracker
import com.google.android.play.core.internal.EventBeans
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.forter.mobile.fortersdk.models.NavigationType
import com.gyf.immersionbar.ImmersionBar
import com.xiaojinzi.component.anno.RouterAnno
import com.xiaojinzi.component.impl.Router
import com.xiaojinzi.component.impl.service.ServiceManager
import app.tracking.TrackingReporter
import payment.DortaRixHelperFactory
import kotlinx.coroutines.launch
import loginstore.LoginStore

/**
 * 通过 Loki 方式实现订单列表页
 */
@page.PageName("order/list")
@RouterAnno(host = "order", path = "list")
class LokiOrderListActivity : RenvoviaBizActivity<LokiOrderListViewModel, ActivityLokiOrderListBinding>() {
    companion object {
        const val defaultIndex = 0
    }
    /**
     * Assigned in initData. Both loadOrderStatus and the pay handler read values from it.
     */
    lateinit var lokiContext: LokiContext
    lateinit var loki: Loki
    /**
     * Read from each rendered page by render. It keeps the previous value when the JSON path
     * cannot be resolved.
     */
    var placeholder: String? = null
    var orderSearchDialog: OrderSearchDialog? = null

    /**
     * Inflated from the view stub at most once and reused afterwards.
     */
    private var errorView: View? = null

    /**
     * Lets onResume skip the first resume, so only later resumes trigger a reload.
     */
    private var firstResume = true

    /**
     * Built on first use. It takes viewModel.orderDomain.value as it is at that moment, so later
     * changes to that value do not reach the handler.
     */
    private val lokiPayEventHandler by lazy {
        LokiPayEventHandler(
            this@LokiOrderListActivity, lokiContext, viewModel, viewModel.orderDomain.value,
        )
    }

    /**
     * Replaces the whole content. Old children are removed, the error view is hidden, and the
     * content is shown again in case a failed load had set it to GONE.
     */
    private suspend fun render(content: String) {
        binding.myContent.removeAllViews()
        errorView?.visibility = View.INVISIBLE
        binding.myContent.visibility = View.VISIBLE
        loki.render(binding.myContent, content)
        // Placeholder lookup failures are swallowed, so a page without root_1.placeholder still
        // renders.
        runCatching {
            placeholder = ComponentUtil.evaluateJsonPath(lokiContext, "$.root_1.placeholder")
        }
    }

    @SuppressLint("FragmentLiveDataObserve")
    override fun initViewObservable() {
        viewModel.run {
            // Each list result closes the pager's data span opened in onLoadRetry before the
            // content is rendered.
            resultLiveData.observe(this@LokiOrderListActivity) {
                lifecycleScope.launch {
                    pager.reportDataEnd()
                    render(it)
                }
            }
        }
    }

    override fun showLoadingStatus(status: Int) {
        super.showLoadingStatus(status)
        if (isFinishing) {
            return
        }
        when (status) {
            // Statuses 3 and 4 switch the screen to the error view. Other statuses only get the
            // base behaviour.
            3, 4 -> {
                if (loadingDialog?.isShowing == true) {
                    loadingDialog?.dismiss()
                }
                // A ViewStub can be inflated only once, so the view is cached in errorView and
                // reused.
                if (errorView == null) {
                    errorView = binding.viewStubErrorNet.inflate()
                }
                errorView?.run {
                    visibility = View.VISIBLE
                    findViewById<View?>(R.id.btn_refresh)?.run {
                        // Retry hides the error view itself. The content becomes visible again
                        // only once render runs.
                        setOnClickListener {
                            errorView?.visibility = View.INVISIBLE
                            onLoadRetry()
                        }
                    }
                    binding.myContent.visibility = View.GONE
                }
            }
        }
    }

    /** Orders changed elsewhere (EventBus registers this screen, needsEventBus): it loads again. */
    @Subscribe
    fun onOrderListRefresh(refresh: EventBusOrderListRefresh?) {
        loadOrderStatus()
    }

    /**
     * Single entry point for a load. It opens a pager data span and asks the view model for the
     * list. The span is closed when the result arrives.
     */
    override fun onLoadRetry() {
        pager.reportDataStart()
        viewModel.getOrderList()

    }
    /**
     * Takes the status of the tag whose selected flag is true and uses it as the keyword; when no
     * value is found the keyword becomes "". If evaluation throws, the previous keyword stays in
     * place, and the list is reloaded either way.
     */
    fun loadOrderStatus(){
        runCatching {
            val keyword = ComponentUtil.evaluateJsonPath(
                lokiContext,
                "$['order_list_status_tag_1']['orderStatusTagDataList'][?(@.selected==true)]['status']['data']",
            ) ?: ""
            viewModel.keyword = keyword
        }.onFailure { it.printStackTrace() }
        onLoadRetry()
    }
    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passes the activity result on to the payment service, if the handler has one.
        lokiPayEventHandler.payService?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        // Unregisters the payment callback before the base class tears down.
        lokiPayEventHandler.payService?.unRegisterPaymentCallback()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        if (!firstResume){
            loadOrderStatus()
        }else{
            firstResume = false
        }
        // Navigation is reported to Forter only when the lower-case country code appears anywhere
        // inside the remote-config string, since this is a substring match.
        val nowCountry = CountryManager.getCountryLowerCase()
        val forterTrackCountry =
            FirebaseRemoteConfig.getInstance().getString("com_renvovia_forter_track_country")
        if (forterTrackCountry.contains(nowCountry)) {
            com.forter.mobile.fortersdk.ForterSDK.getInstance().trackNavigation(
                NavigationType.CHECKOUT,
                "OrderList",
            )
        }
    }

    override fun setupStatusBar() {
        ImmersionBar.with(this).apply {
            // Colour 0 is fully transparent. The binding's statusBar view then takes the status
            // bar's place.
            barParams.statusBarColor = 0
            statusBarView(binding.statusBar)
            statusBarDarkFont(true)
            navigationBarColor(com.renvovia.common.R.color.common_black)
            init()
        }
        // the first load (before initData) lists the orders of the link's status
        viewModel.keyword = intent.getStringExtra("orderStatus") ?: ""
        onLoadRetry()
    }

    override fun initData(bundle: Bundle?) {
        // Pre-initialises the payment helper only when that service is registered.
        ServiceManager.get(DortaRixHelperFactory::class.java)?.preInit(this)

        binding.toolBar.setTitle(com.renvovia.android.infrastructure.i18n.R.string.order_manage_page_title)
        // Both toolbar buttons use the same listener class; the second argument is 0 for the left
        // button and 1 for the search icon.
        binding.toolBar.setLeftClickListener(OrderListClickListener(this@LokiOrderListActivity, 0))
        binding.toolBar.setRightIcon(com.renvovia.theme.R.drawable.thm_icon_search)
        val iconRight = binding.toolBar.rightIcon
        val iconRightClick = OrderListClickListener(this@LokiOrderListActivity, 1)

        // 点击第三方统计
        ClickTracker.bindClick(
            iconRight,
            pager,
            NbEventBean(code = "app-8498ca10", targetType = "btn:searchIcon", scene = "navBar"),
            iconRightClick,
        )
        lokiContext =
            LokiContext(
                this,
                binding.myContent,
                viewModel,
                lifecycleScope,
            )
        loki =
            Loki(
                lokiContext,
                1,
                false,
            ).also {
                // An update with no action parameter only reloads the list using the currently
                // selected tag.
                it.addUpdateListener {
                    if (it == null || it.actionParam == null) {
                        loadOrderStatus()
                        return@addUpdateListener
                    }
                    lifecycleScope.launch {
                        // Status 6 is shown before the request, and status 7 always follows it,
                        // whether the request succeeds or fails.
                        showLoadingStatus(6)
                        val result =
                            runCatching {
                                val actionParam = it.actionParam ?: return@runCatching null
                                val url = actionParam.url ?: return@runCatching null
                                val params =
                                    ComponentUtil.resolveParams(lokiContext, actionParam.params)
                                // 是否为 n/api 接口
                                val useJsonPost = actionParam.url?.contains("n/api") == true
                                // Only a method of exactly "get" is sent as GET. Every other
                                // value, including null, is sent as POST.
                                if (actionParam.method == "get") {
                                    viewModel.get<String>(url, params)
                                } else {
                                    viewModel.post<String>(url, params)
                                }
                            }.onFailure { e ->
                                e.printStackTrace()
                            }.getOrNull()

                        // A failed or thrown request leaves the current content as it is; only a
                        // successful response replaces it.
                        if (result?.isSuccess() == true) {
                            render(result.data!!)
                        }

                        showLoadingStatus(7)
                    }
                }
            }
        // On pay submit, the click is tracked when the event carries an OrderListActionBean. With
        // a null id, Kotlin concatenation yields "ORDERLIST:null". The event is passed to the pay
        // handler whether or not the bean is present.
        loki.addEventHandler("orderPaySubmit") { e, _ ->
            e?.run {
                // call pay
                val model = extObj?.get("data") as? OrderListActionBean

                if (model != null) {
                    TrackingReporter.trackClick(
                        "ORDERLIST:" + model.orderId?.data,
                        "button:pay:" + model.orderNo?.data,
                    )
                }
                lokiPayEventHandler.handleEvent(this)
            }
        }
        // A logged-out user is sent to login with the same orderStatus and source page 4102. This
        // screen finishes once the login screen has started, after the setup above has already
        // run.
        if (!LoginStore.isLoggedIn()) {
            Router.with(this).host("user").path(CountryVariant.loginActivityPathString)
                .putString("orderStatus", intent.getStringExtra("orderStatus") ?: "")
                .putInt("go_login_source_page",4102)
                .afterStartAction {
                    finish()
                }
                .forward()
        }
    }


}

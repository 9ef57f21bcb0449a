/*
 * Runs the order search screen. The query text comes from the intent, and every resume or refresh
 * event sends it to the view model. Each JSON string the view model publishes is rendered by Loki
 * into myContent, with a footer after it. Actions inside the rendered page fire Loki updates,
 * which make a GET or POST and render the reply. Payment events go to a lazily built handler.
 * initData must assign lokiContext and loki before render or that handler is used.
 */
package com.renvovia.order.loki

import com.renvovia.business.bean.eventBus.EventBusOrderListRefresh
import org.greenrobot.eventbus.Subscribe

import com.google.android.play.core.internal.ClickTracker
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.google.android.play.core.internal.ForegroundState
import com.google.common.base.RouteResponseHelpers
import com.gyf.immersionbar.ImmersionBar
import com.renvovia.android.library.bee.expose.ExposeBeanConverterHelper
import com.renvovia.base.RenvoviaBizActivity
import com.renvovia.business.R
import com.renvovia.common.R as CommonR
import com.renvovia.common.net.model.HttpResponse
import com.renvovia.components.base.LokiViewModel
import com.renvovia.components.bean.list.OrderListActionBean
import com.renvovia.components.util.ComponentUtil
import com.renvovia.library.bean.NbEventBean
import com.renvovia.loki.Loki
import com.renvovia.loki.LokiContext
import com.renvovia.order.databinding.ActivityLokiOrderSearchBinding
import com.renvovia.order.loki.event.LokiPayEventHandler
import com.renvovia.order.loki.vm.LokiOrderSearchViewModel
import com.xiaojinzi.component.anno.RouterAnno
import footer.FooterComponent
import kotlinx.coroutines.launch
import app.ui.click.ClickDispatcher
import page.PageName
import app.tracking.TrackingReporter

@PageName("order/search-result")
@RouterAnno(
    host = "order",
    path = "search"
)
class LokiOrderSearchActivity : RenvoviaBizActivity<LokiOrderSearchViewModel, ActivityLokiOrderSearchBinding>() {


    companion object {
        private const val defaultIndex = 0
    }

    /**
     * Both are lateinit and set only in initData, so render, the update listener and
     * lokiPayEventHandler depend on initData having run.
     */
    private lateinit var lokiContext: LokiContext
    private lateinit var loki: Loki
    var searchContent: String? = null

    // 下面两个逻辑是处理 支付的，这个跟Loki3 列表搜索不是一回事儿
    private val lokiPayEventHandler by lazy {
        // Built on first use, from a pay event, onActivityResult or onDestroy. It captures
        // orderDomain's value at that moment, not later changes.
        LokiPayEventHandler(this, lokiContext, viewModel as LokiViewModel, viewModel.orderDomain.value)
    }

    override fun needsEventBus(): Boolean = true

    /**
     * Clearing the container first makes each result replace the previous page instead of stacking
     * on it. The error view is hidden because a successful render ends any error state.
     */
    private suspend fun render(render2: String) {
        binding.myContent.removeAllViews()
        binding.myContent.visibility = View.VISIBLE
        errorNetView?.visibility = View.GONE
        loki.render(binding.myContent, render2)
        loki.updateData(listOf(FooterComponent("renvovia_footer", "renvovia_footer")))

        // If the placeholder path is missing or fails, the exception is swallowed and the hint
        // keeps its current value, which is empty after initData.
        try {
            val placeholder = ComponentUtil.evaluateJsonPath(lokiContext,"$.root_1.placeholder")
            binding.toolBar.setHint(placeholder)
        }catch (e:Throwable){

        }
    }

    override fun initViewObservable() {
        viewModel.resultLiveData.observe(this) {
            // render is a suspend function, so each emission gets its own coroutine tied to the
            // activity lifecycle.
            lifecycleScope.launch {
                render(it)
            }
        }
    }

    override fun showLoadingStatus(loadingType: Int) {
        super.showLoadingStatus(loadingType)
        // After the base handling, nothing more is done while the activity is closing, so no view
        // is inflated on a dying screen.
        if (isFinishing) return
        when (loadingType) {
            3, 4 -> {
                if (loadingDialog?.isShowing == true) {
                    loadingDialog?.dismiss()
                }
                // The stub can be inflated only once, so the inflated view is kept in errorNetView
                // and reused by later errors.
                if (errorNetView == null) {
                    errorNetView = binding.viewStubErrorNet.inflate()
                }
                errorNetView?.let {
                    it.visibility = View.VISIBLE
                    it.findViewById<View>(R.id.btn_refresh)?.setOnClickListener(ClickDispatcher(
                        8,
                        it,
                        this@LokiOrderSearchActivity
                    ));
                    binding.myContent.visibility = View.GONE
                }
            }
            else -> {}
        }

    }

    /** Orders changed elsewhere (EventBus registers this screen, needsEventBus): it loads again. */
    @Subscribe
    fun onOrderListRefresh(refresh: EventBusOrderListRefresh?) {
        onLoadRetry()
    }

    override fun onLoadRetry() {
        // A null or blank query does nothing. For example, "  " trims to empty, so no search is
        // made.
        searchContent?.let {
           if (it.trim().isNotEmpty())
            viewModel.searchOrder(it)
        }
    }


    override fun initData(bundle: Bundle?) {

        // The hint starts empty until render reads a placeholder. Input is capped at 120
        // characters, and the left and right buttons share one listener class told apart by index
        // 0 or 1.
        binding.toolBar.setHint("")
        binding.toolBar.setContent(searchContent?:"")
        binding.toolBar.setMaxInputLength(120)
        binding.toolBar.setLeftClickListener(OrderSearchClickListener(this,0))
        ClickTracker.bindExposure(
            binding.toolBar.rightText, pager,
            NbEventBean(
                targetType = "btn:search",
                scene =  "navBar"
            ),
            ExposeBeanConverterHelper.getConverter(),
            null
        )
        binding.toolBar.setRightClickListener(OrderSearchClickListener(this, 1))
        binding.toolBar.setOnEditorActionListener(OrderSearchEditorActionListener(this))


        lokiContext = LokiContext(this, binding.myContent, viewModel, lifecycleScope)
        loki = Loki(lokiContext, 1, false)

        loki.addUpdateListener {
            val actionPram = it?.actionParam

            // An update with no actionParam just repeats the current search.
            if (it == null || actionPram == null) {
                onLoadRetry()
                return@addUpdateListener
            }
            lifecycleScope.launch {
                // Status 6 is shown before the request and 7 after it, even when the request
                // throws or fails.
                showLoadingStatus(6)
                var resultData: HttpResponse<String>? = null
                try {
                    val url = actionPram.url
                    if (url != null) {
                        val map = ComponentUtil.resolveParams(lokiContext, actionPram.params)
                        // Only the exact string "get" makes a GET. Any other method, including
                        // null, is sent as a POST.
                        val result = if ("get" == actionPram.method) {
                            viewModel.get<String>(url, map)
                        } else {
                            viewModel.post<String>(url, map)
                        }
                        resultData = result
                    }

                } catch (e: Throwable) {
                    e.printStackTrace()
                }
                // A failed response, or a successful one with null data, leaves the current page
                // in place.
                resultData?.let {
                    if (it.isSuccess)
                        it.data?.let { data -> render(data) }
                }
                showLoadingStatus(7)
            }
        }
        loki.addEventHandler("orderPaySubmit") { taskContext, sender ->
            taskContext?.let {
                val data = it.extObj?.get("data")
                if (data is OrderListActionBean) {
                    TrackingReporter.trackClick("ORDERLIST:${data.orderId?.data}","button:pay:${data.orderNo?.data}")
                }
                lokiPayEventHandler.handleEvent(it)
            }
        }
    }

    /**
     * Null until the first status 3 or 4.
     */
    private var errorNetView: View? = null

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        lokiPayEventHandler.payService?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        // The payment callback is unregistered before the base teardown runs.
        lokiPayEventHandler.payService?.unRegisterPaymentCallback()
        super.onDestroy()
    }

    override fun onResume() {
        // The search runs again every time the screen comes to the foreground, including the first
        // start.
        super.onResume()
        onLoadRetry()
    }

    override fun setupStatusBar() {
        ImmersionBar.with(this).apply {
            barParams.statusBarColor = 0
            statusBarView(binding.statusBar)
            statusBarDarkFont(true)
            navigationBarColor(CommonR.color.common_black).init()
        }
    }

    override fun handleIntent(intent: Intent) {
        // A missing extra leaves searchContent null, so onLoadRetry makes no request.
        this.searchContent = intent.getStringExtra("search_content")
    }
}

/*
 * Shows a paginated order list in a pull-to-refresh layout, where the refresh and load-more
 * gestures send GET requests built from a component's action bean. bind registers a change
 * listener, builds the list adapter from the component's flattened children and sets load-more
 * from its pagination. doRefresh re-renders the whole component with the returned data, while
 * doLoadMore appends it to what is shown. Both fetch through sendRequest on the IO dispatcher and
 * then end the layout's loading state, whatever the outcome.
 */
package com.renvovia.components.order.list

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.renvovia.android.infrastructure.i18n.R
import com.renvovia.android.site.SiteConfigHolder
import com.renvovia.business.locale.CountryManager
import com.renvovia.common.net.model.LokiResponse
import com.renvovia.components.adapter.asString
import com.renvovia.components.base.Component
import com.renvovia.components.databinding.CompOrderListPaginationBinding
import com.renvovia.components.util.ComponentUtil
import com.renvovia.loki.Loki
import com.renvovia.loki.LokiContext
import com.renvovia.loki.LokiViewAdapter
import com.renvovia.loki.RenderAction
import com.renvovia.loki.lopt.component.DomBlock
import com.renvovia.loki.lopt.component.LokiDomComponent
import com.renvovia.loki.lopt.component.Pagination
import com.renvovia.loki.lopt.component.bean.ComponentBean
import app.net2.LokiConverterFactory
import footer.FooterComponent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.net.NetClientHolder
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Request
import app.richtext.RichTextHelper

/**
 * The adapter and domBlock fields are set during binding, so the request and render methods depend
 * on bind having run first.
 */
class OrderListPagination @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : Component<CompOrderListPaginationBinding>(context, attrs, defStyleAttr) {

    companion object {
        private const val FIRST_PAGE = 0
    }

    internal var adapter: LokiViewAdapter? = null
    internal var domBlock: DomBlock? = null

    init {
        try {
            // Footer texts are static and shared by all ClassicsFooter instances
            ClassicsFooter.REFRESH_FOOTER_LOADING = context.getString(R.string.ubc_loading)
            ClassicsFooter.REFRESH_FOOTER_REFRESHING = context.getString(R.string.ubc_loading)
            ClassicsFooter.REFRESH_FOOTER_FINISH = " "
            ClassicsFooter.REFRESH_FOOTER_FAILED = context.getString(R.string.common_text_load_failed)
            val footer = binding.refreshLayout.refreshFooter
            if (footer is ClassicsFooter) {
                // FIRST_PAGE is 0, so the footer's finish duration is zero.
                footer.setFinishDuration(FIRST_PAGE)
            }
        } catch (e: Throwable) {
            // Failures in the footer setup are only printed, so the layout setup below still runs.
            e.printStackTrace()
        }

        binding.refreshLayout.apply {
            setEnableLoadMore(true)
            setEnableLoadMoreWhenContentNotFull(true)
            // Refresh and load-more each get their own listener instance, both tied to this
            // component.
            setOnRefreshListener(OrderListPaginationListener(this@OrderListPagination))
            setOnLoadMoreListener(OrderListPaginationListener(this@OrderListPagination))
        }

        binding.recyclerView.layoutManager = LinearLayoutManager(context)
    }

    override fun bind(lokiContext: LokiContext, outerData: LokiDomComponent, position: Int) {
        super.bind(lokiContext, outerData, position)
        val key = outerData.name
        val listener = OrderListDomChangeListener(this, outerData, position, lokiContext)
        val existingListeners = lokiContext.domListeners
        // Listeners are grouped by component name, and each bind replaces the earlier pagination
        // listener in that name's list.
        if (!existingListeners.containsKey(key)) {
            existingListeners[key] = mutableListOf()
        }
        existingListeners[key]!!.removeAll { it is OrderListDomChangeListener }
        existingListeners[key]!!.add(listener)
        // A new adapter is built on every bind, which replaces the items of any earlier bind.
        adapter =
            LokiViewAdapter(lokiContext, RichTextHelper.flattenComponents(outerData.children), false)
        binding.recyclerView.adapter = adapter

        updatePagination(domComponent?.pagination)
    }

    override fun bindDomBlock(domBlock: DomBlock?, key: String?, position: Int) {
        super.bindDomBlock(domBlock, key, position)
        this.domBlock = domBlock
    }

    fun updatePagination(pagination: Pagination?) {
        // Load-more stays on only while pages remain, so currentPage 2 of totalPage 5 enables it.
        // Equal values such as 5 of 5, or a null pagination, disable it.
        val enableLoadMore = pagination != null && pagination.currentPage != pagination.totalPage
        binding.refreshLayout.apply {
            setEnableLoadMore(enableLoadMore)
            if (!enableLoadMore) {
                adapter?.apply {
                    // The footer's two fields both take the component name plus "footer", so for
                    // "orders" they become "ordersfooter". A footer is inserted on every call that
                    // disables load-more.
                    val bean = listOf<LokiDomComponent>(
                        FooterComponent(
                            "${domComponent?.name}footer",
                            "${domComponent?.name}footer"
                        )
                    )
                    insertSource(bean)
                }
            }
        }
    }


    internal suspend fun doRefresh(refreshEvent: ComponentBean.ActionBean) {
        val response = withContext(Dispatchers.IO) {
            sendRequest(refreshEvent)
        }
        var data: String? = null
        // An unsuccessful response is closed here because its body is never read. The body of a
        // successful one is closed by use below.
        if (response != null && !response.isSuccessful) response.close()
        if (response != null && response.isSuccessful) {
            val result: LokiResponse? = response.body!!.use {
                LokiConverterFactory.GSON.fromJson(it.charStream(), LokiResponse::class.java)
            }
            if (result != null && result.isSuccess()) {
                // Only a successful LokiResponse yields data, and its payload is treated as the
                // markup string passed to the renderer.
                data = result.data as String?
            }
        }
        if (data != null) {
            if (domComponent != null) {
                val lc = lokiContext!!
                val loki = lc.loki
                // A refresh replaces the whole component's content with the new data, unlike
                // doLoadMore, which appends.
                loki.reRender(domComponent!!, data)
            }
        }
        // This runs whether or not data arrived, so a failed or empty request still stops the
        // refresh indicator and reports success.
        binding.refreshLayout.finishRefresh(true)
    }

    internal suspend fun doLoadMore(loadMoreEvent: ComponentBean.ActionBean) {
        val response = withContext(Dispatchers.IO) {
            sendRequest(loadMoreEvent)
        }
        var data: String? = null
        if (response != null && !response.isSuccessful) response.close()
        if (response != null && response.isSuccessful) {
            val result: LokiResponse? = response.body!!.use {
                LokiConverterFactory.GSON.fromJson(it.charStream(), LokiResponse::class.java)
            }
            if (result != null && result.isSuccess()) {
                data = result.data as String?
            }
        }
        if (data != null) {
            if (domComponent != null) {
                val lc = lokiContext!!
                val loki = lc.loki
                // The next page's markup is added after the rows already rendered for this
                // component.
                loki.renderAppend(domComponent!!, data)
            }
        }
        // As with refresh, this ends the load-more state even when nothing was appended.
        binding.refreshLayout.finishLoadMore(true)
    }


    internal suspend fun renderFloatComponents(floatList: List<LokiDomComponent>, lokiContext: LokiContext) {
        if (floatList.isNotEmpty()) {
            // An empty list renders nothing.
            // APPEND keeps the float windows already registered and adds these ones.
            Loki(lokiContext).renderer.renderComponents(lokiContext.lokiContainer, floatList)
        }
    }

    /**
     * The result is null when the action has no URL, or when building or executing the request
     * throws. Otherwise it is the raw OkHttp response, which the caller must close.
     */
    private suspend fun sendRequest(bean: ComponentBean.ActionBean) =
        try {
            if (TextUtils.isEmpty(bean.actionParam?.url)) null
            else {
                // The base domain is looked up by the current country, and a missing entry leaves
                // an empty base URL. The parse failure that follows is caught and yields null.
                val domain = SiteConfigHolder.instance.domainMap[CountryManager.getCurrentCountry()]
                val baseUrl = domain?.prod?.newDomain ?: ""
                val url = baseUrl.toHttpUrl().newBuilder()
                    .encodedPath(bean.actionParam!!.url!!).apply {
                        val params = ComponentUtil.resolveParams(lokiContext, bean.actionParam?.params)
                        params.forEach {
                            addQueryParameter(it.key, it.value?.asString())
                        }
                    }.build()
                val request = Request.Builder().url(url).get().build()
                // The call runs synchronously through the Firebase Performance wrapper, so the
                // callers run this inside withContext(Dispatchers.IO).
                FirebasePerfOkHttpClient.execute(NetClientHolder.createOkHttpClient().newCall(request))
            }
        } catch (throwable: Throwable) {
            null
        }
}

package com.renvovia.cart.loki

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import app.home.holder.BrandTitleItemBinder
import app.home.holder.MelteVioItemBinder
import com.renvovia.base.RenvoviaBizTabFragment
import com.renvovia.business.bean.eventBus.EventBusShoppingCartRefresh
import com.renvovia.cart.databinding.LokiCartFragmentBinding
import com.renvovia.cart.loki.vm.LokiCartViewModel
import com.renvovia.home.HomePageContract
import com.renvovia.loki.Loki
import com.renvovia.loki.LokiContext
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.xiaojinzi.component.anno.FragmentAnno
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import page.PageName

/**
 * The bag: the cart page is a Loki page description (cart list) rendered into myContent, with the
 * bag's recommendations appended below it. It is the home shell's bag tab and the content of
 * LokiCartActivity (cart/loki_cart_activity), which opens it with a back arrow.
 */
@PageName("cart")
@FragmentAnno("loki_cart_fragment")
class LokiCartFragment : RenvoviaBizTabFragment<LokiCartViewModel, LokiCartFragmentBinding>(),
    HomePageContract.HomePageContractSetter {

    /** Set by LokiCartActivity: the page stands alone and its toolbar goes back. */
    var toolbarLeftOpened = false

    lateinit var lokiContext: LokiContext
    lateinit var loki: Loki

    companion object {
        @JvmStatic
        fun showEmptyView(fragment: LokiCartFragment) {
            fragment.binding?.lokiCartStateView?.showEmpty()
        }
    }

    fun getBinding(): LokiCartFragmentBinding? = binding

    override fun initViewBinding(inflater: LayoutInflater, container: ViewGroup?): LokiCartFragmentBinding {
        return LokiCartFragmentBinding.inflate(inflater, container, false)
    }

    override fun useEventBus(): Boolean = true

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        val binding = binding!!
        if (toolbarLeftOpened) {
            binding.toolBar.setLeftClickListener(LokiCartClickListener(this, 0))
        } else {
            binding.toolBar.leftIcon.visibility = View.GONE
        }
        binding.toolBar.setRightIconAndListener(com.renvovia.theme.R.drawable.thm_ic_wish, LokiCartClickListener(this, 1))
        lokiContext = LokiContext(requireContext(), binding.myContent, viewModel, lifecycleScope)
        loki = Loki(lokiContext, 1, false).also {
            lokiContext.loki = it
            it.setOnBodyRefreshListener(LokiCartListener(this))
            it.setOnBodyLoadMoreListener(LokiCartListener(this))
            // An update without its own request reloads the bag.
            it.addUpdateListener { loadCart(false, false) }
        }
        // The recommendations appended below the cart (title and goods cards) are bound by these.
        BrandTitleItemBinder().let { lokiContext.itemProviders[it.getItemType()] = it }
        MelteVioItemBinder(pager).let { lokiContext.itemProviders[it.getItemType()] = it }
        // The payment apps on the device are looked up ahead of checkout.
        LokiCartTask(this, 0).run()
        loadCart(true, true)
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.resultLiveData.observe(this) { result ->
            val content = (result as? Pair<*, *>)?.first as? String ?: return@observe
            lifecycleScope.launch { render(content) }
        }
        viewModel.recommendLiveData.observe(this) { loki.updateData(listOf(it)) }
        viewModel.goodsLiveData.observe(this) { loki.updateData(it) }
    }

    /** Loads the cart page; the first load shows the loading state, recommendations restart from page 1. */
    fun loadCart(showLoading: Boolean, fetchRecommend: Boolean) {
        if (showLoading) {
            binding?.lokiCartStateView?.showLoading()
        }
        viewModel.fetchCart(fetchRecommend)
    }

    fun loadMoreRecommend(refreshLayout: RefreshLayout) {
        viewModel.getRecommendData(false)
        refreshLayout.finishLoadMore(true)
    }

    suspend fun render(content: String) {
        val binding = binding ?: return
        binding.myContent.removeAllViews()
        loki.render(binding.myContent, content)
        binding.lokiCartStateView.showContent()
    }

    fun onDataReady() {
        pager.reportDataEnd()
    }

    @Subscribe
    fun onEventBusShoppingCartRefresh(event: EventBusShoppingCartRefresh?) {
        loadCart(false, true)
    }
}

/** A render event of the cart page: its payload is the new page description. */
suspend fun onCallRender(fragment: LokiCartFragment, result: Any?) {
    val content = result as? String ?: return
    fragment.render(content)
}

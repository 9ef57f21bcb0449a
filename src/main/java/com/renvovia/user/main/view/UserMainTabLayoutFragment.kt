/*
 * Shows the user's return orders as a refreshable list that loads more on scroll. The list sits
 * under a tab layout and an expandable flexbox panel of filter options. Loading starts in
 * loadLazyData and goes through onLoadRetry on every reload, which resets the pager and runs the
 * repository query on an io thread, reporting into the view model. The fragment observes
 * returnOrderList and filterOptionList, and shows loading, error and empty states through
 * showLoadingStatus and handleLoadMoreStatus. The companion's static helpers take the fragment as
 * an argument and change its adapter, tabs and filterOptions directly. An EventBusOrderListRefresh
 * only sets needsRefresh, and the reload happens at the next onResume.
 */
package com.renvovia.user.main.view

import io.reactivex.rxjava3.internal.operators.observable.ObservableMap
import io.reactivex.rxjava3.internal.operators.observable.ObservableFilter
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import appcontext.AppContextProvider
import callback.ViewModelAction
import callback.ViewModelCallback
import callback.ViewModelObserver
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.renvovia.android.infrastructure.i18n.R.string
import com.renvovia.business.bean.eventBus.EventBusOrderListRefresh
import com.renvovia.business.body.order.OrdersFilterOptionBean
import com.renvovia.common.mvvm.MvvmBaseLazyFragment
import com.renvovia.user.R
import com.renvovia.user.R.id
import com.renvovia.user.R.layout
import com.renvovia.user.databinding.TabOrderListBinding
import com.renvovia.user.databinding.UserMainTabLayoutFragmentBinding
import com.renvovia.user.main.adapter.OrderListFilterOptionsAdapter
import com.renvovia.user.main.adapter.ReturnsListAdapter
import com.renvovia.user.main.viewmodel.UserMainViewModel
import loadmore.HomeLoadMoreView as CustomLoadMoreView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import refresh.RefreshController
import app.observer.DispatchAdapter as LimitFunction
import app.scheduler.SchedulerHolder as UiSchedulers
import app.tracking.TrackingReporter
import app.tracking.PageTracker
import usermain.UserMainModel as UserRepository
import java.util.ArrayList
import io.grpc.CollectionUtils

/**
 * 用户中心Tab容器类
 */

open class UserMainTabLayoutFragment :
    MvvmBaseLazyFragment<UserMainViewModel, UserMainTabLayoutFragmentBinding>() {

    /**
     * Created in initData. The companion helpers dereference it with !!, so they must not run
     * before initData.
     */
    var adapter: ReturnsListAdapter? = null

    var refreshController: RefreshController? = null

    /**
     * Set by the EventBus subscriber and cleared in onResume after it triggers a reload.
     */
    var needsRefresh: Boolean = false

    var selectedTabIndex: Int = 0

    /**
     * Set together with selectedTabIndex by onFilterOptionSelected. It starts as "all" and becomes
     * the chosen option's key, which also goes into the click tracking label.
     */
    var selectedStatus: String = "all"

    /**
     * This same list instance is given to OrderListFilterOptionsAdapter in initData.
     * onFilterOptionsChanged therefore edits it in place and only has to call
     * notifyDataSetChanged.
     */
    val filterOptions: ArrayList<OrdersFilterOptionBean?> = arrayListOf()

    final override fun getPagePerfName(): String {
        return "return-order-list"
    }

    final override fun handleArguments(bundle: Bundle) {

    }

    /**
     * The first lazy load takes the same path as a retry, so both start from a reset pager.
     */
    final override fun loadLazyData() {
        onLoadRetry()
    }

    /**
     * Both observers are bound to the fragment's own lifecycle, so they stop receiving updates
     * once it is destroyed.
     */
    final override fun initViewObservable() {
        viewModel.returnOrderList.observe(
            this,
            UserMainTabObserver(this, 1))

        viewModel.filterOptionList.observe(
            this,
            UserMainTabObserver(this, 0))
    }

    final override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
    }

    final override fun initData(bundle: Bundle?) {
        // Registered here and unregistered in onDestroy, so the @Subscribe method below receives
        // events only between the two.
        EventBus.getDefault().register(this)

        binding.tlOptions.addOnTabSelectedListener(
            OrdersTabSelectedListener(this)
        )

        binding.tvMore.setOnClickListener(
            UserMainTabClickListener(
                this,
                4
            )
        )

        // Skipped when the fragment has no context, which leaves rvOptions without an adapter.
        // onFilterOptionsChanged then still updates filterOptions but skips the check-first and
        // notify step.
        context?.let {
            val adapter = OrderListFilterOptionsAdapter(it, filterOptions)
            binding.rvOptions.adapter = adapter
            binding.rvOptions.layoutManager = FlexboxLayoutManager(it, FlexDirection.ROW)
            adapter.onOptionClick = OrdersFilterCallback(this)
        }

        refreshController = RefreshController(binding.refreshLayout).apply {
            setup()
            setOnRefreshListener(androidx.camera.core.UserPagesCallbacks(this@UserMainTabLayoutFragment))
        }

        binding.recyclerView.setHasFixedSize(true)

        binding.recyclerView.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        // Starts with an empty list. It shares pager with onLoadRetry, which resets it before each
        // reload.
        adapter = ReturnsListAdapter(pager, ArrayList())
        adapter?.run {
            setLoadMoreView(CustomLoadMoreView())
            setEnableLoadMore(true)
            setOnLoadMoreListener(androidx.camera.core.UserPagesCallbacks(this@UserMainTabLayoutFragment), binding.recyclerView)
        }
        binding.recyclerView.adapter = adapter

        binding.flOptions.setOnClickListener(
            UserMainTabClickListener(
                this,
                3
            )
        )
    }

    final override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        io.grpc.internal.CacheDirAndLogHelpers.logDebug("onActivityResult: requestCode: $requestCode, resultCode: $resultCode")
        // -1 is Activity.RESULT_OK, so only successful results reload the list and any other code
        // leaves it unchanged.
        if (resultCode == -1) {
            onLoadRetry()
        }
    }

    final override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    final override fun onResume() {
        PageTracker.switchPage("returnorders", "", null)
        super.onResume()
        // Consumes the flag here: one reload, however many events arrived while the fragment was
        // paused, and then the flag is cleared.
        if (needsRefresh) {
            onLoadRetry()
            needsRefresh = false
        }
    }

    final override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
    }

    fun onLoadRetry() {
        // Returns before doing any work while the view model is not yet available.
        if (this.viewModel == null) return
        // Resets paging first so the query starts from the beginning of the list.
        pager.reset()
        val viewModel = this.viewModel
        // subscribeOn moves the query to an io thread, and observeOn brings emissions back to the
        // main thread. The doOnNext, doOnError and doFinally callbacks added after it therefore
        // run on the main thread.
        val stream = (viewModel.lifecycleHolder as UserRepository).queryReturnOrders()
            .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
            .observeOn(UiSchedulers.mainThread())
            .doOnSubscribe(ViewModelCallback(viewModel, 1))
        val nextCallback = ViewModelCallback(viewModel, 2)
        val operator = stream.doOnNext(nextCallback)
            .doFinally(ViewModelAction(viewModel, 2))
            .doOnError(ViewModelCallback(viewModel, 3))
        val lifecycleCallback = ViewModelCallback(viewModel, 1)
        // ObservableFilter uses the callback as a predicate. Items it rejects are dropped before
        // the map step and never reach the observer.
        val lifecycleOperator = ObservableFilter(operator, lifecycleCallback)
        val limit = LimitFunction(20)
        // Nothing in the chain runs until this subscribe call starts the query.
        ObservableMap(lifecycleOperator, limit).subscribe(
            ViewModelObserver(viewModel, AppContextProvider.getApplication(), 1)
        )
    }

    /**
     * Traced by value: 2 ends load-more on the adapter and finishes the refresh, 1 only finishes
     * the refresh, and 3 finishes it with an error. Any other value does nothing.
     */
    final override fun handleLoadMoreStatus(i: Int) {
        if (i == 2) {
            if (adapter != null) {
                adapter?.loadMoreEnd()
            }
            refreshController?.finishRefresh()
        } else if (i == 1) {
            refreshController?.finishRefresh()
        } else if (i == 3) {
            refreshController?.finishRefreshWithError()
        }
    }

    final override fun showLoadingStatus(i: Int) {
        super.showLoadingStatus(i)
        // Hides the loading view and all three stubs first, so at most one of them is visible
        // after the switch. An unknown value leaves them all hidden and leaves the refresh layout
        // as it was.
        binding.includeLoading.root.setVisibility(View.GONE)

        binding.viewStubEmpty.setVisibility(View.GONE)
        binding.viewStubErrorData.setVisibility(View.GONE)
        binding.viewStubErrorNet.setVisibility(View.GONE)
        // 1 hides the list and shows loading, and 2 shows the list with pull-to-refresh. 3 and 4
        // hide the list, disable refresh and show an error stub. 5 hides the list but keeps
        // refresh enabled while showing the empty stub.
        when (i) {
            1 -> {
                binding.refreshLayout.setVisibility(View.GONE)
                binding.includeLoading.root.setVisibility(View.VISIBLE)
            }

            2 -> {
                binding.refreshLayout.setEnableRefresh(true)
                binding.refreshLayout.setVisibility(View.VISIBLE)
            }

            3 -> {
                binding.refreshLayout.setEnableRefresh(false)
                binding.refreshLayout.setVisibility(View.GONE)

                bindViewStub(
                    binding.viewStubErrorData,
                    R.id.view_stub_inflate_error_data,
                    -1,
                    UserMainTabClickListener(this, 1)
                )
            }

            4 -> {
                binding.refreshLayout.setEnableRefresh(false)
                binding.refreshLayout.setVisibility(View.GONE)
                bindViewStub(
                    binding.viewStubErrorNet,
                    R.id.view_stub_inflate_error_net,
                    com.renvovia.business.R.id.btn_refresh,
                    UserMainTabClickListener(this, 2)
                )
            }

            5 -> {
                binding.refreshLayout.setEnableRefresh(true)
                binding.refreshLayout.setVisibility(View.GONE)

                bindViewStub(
                    binding.viewStubEmpty,
                    R.id.view_stub_inflate_empty,
                    -1,
                    UserMainTabClickListener(this, 0)
                )
            }

            else -> {}
        }
    }

    /**
     * INVISIBLE keeps the space of the tab layout and separator while the panel is open, so the
     * header height does not jump. tvMore's selected state mirrors whether the panel is open.
     */
    fun setFilterOptionsVisible(visible: Boolean) {
        binding.tvMore.isSelected = visible
        if (visible) {
            binding.flOptions.visibility = View.VISIBLE
            binding.tlOptions.visibility = View.INVISIBLE
            binding.separatorMore.visibility = View.INVISIBLE
        } else {
            binding.flOptions.visibility = View.GONE
            binding.tlOptions.visibility = View.VISIBLE
            binding.separatorMore.visibility = View.VISIBLE
        }
    }

    /**
     * Only flags the list, and the reload is deferred to onResume.
     */
    @Subscribe
    open fun onEventBusUpdateDate(refresh: EventBusOrderListRefresh?) {
        needsRefresh = true
    }

    companion object {

        /** The returns tab's type; the tab's click listener reads it. */
        const val TAB_TYPE_RETURNS = 0

        /**
         * Stores the index and the option key, then moves the tab selection only when the index is
         * below tabCount (with 3 tabs, index 3 is skipped). It then reports the click, closes the
         * panel and reloads from the first page.
         */
        @JvmStatic
        fun onFilterOptionSelected(fragment: UserMainTabLayoutFragment, bean: OrdersFilterOptionBean, integer: Int) {
            fragment.selectedTabIndex = integer
            fragment.selectedStatus = bean.key
            if (fragment.binding.tlOptions.tabCount > integer) {
                val tlOptions = fragment.binding.tlOptions
                tlOptions.selectTab(tlOptions.getTabAt(integer))
            }
            TrackingReporter.trackClick(
                "ORDERLIST:order_list_status_tag",
                String.format("button:selectTag:%s", fragment.selectedStatus)
            )
            fragment.setFilterOptionsVisible(false)
            fragment.onLoadRetry()
        }

        @JvmStatic
        fun loadOrders(fragment: UserMainTabLayoutFragment) {
            val viewModel = fragment.viewModel
            if (viewModel != null) {
                viewModel.requestOrders(2)
            }
        }

        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun onOrdersChanged(fragment: UserMainTabLayoutFragment, list: List<*>?) {
            if (CollectionUtils.isEmpty(list)) {
                fragment.adapter!!.data.clear()
                val view = fragment.layoutInflater
                    .inflate(layout.layout_order_list_empty, fragment.binding.recyclerView, false)
                (view.findViewById<View>(R.id.tv_text) as TextView).setText(string.refund_manage_emptypage_text)
                fragment.adapter!!.setEmptyView(view)
            } else {
                fragment.adapter!!.setNewData(list as List<Nothing>?)
            }
        }

        @JvmStatic
        fun onFilterOptionsChanged(fragment: UserMainTabLayoutFragment, list: List<OrdersFilterOptionBean?>?) {
            val isEmpty = CollectionUtils.isEmpty(list)
            val options = fragment.filterOptions
            if (!isEmpty) {
                options.clear()
                options.addAll(list!!)
                val adapter = fragment.binding.rvOptions.adapter
                if (adapter != null) {
                    if (options.size > 0) {
                        options[0]!!.setChecked(true)
                    }
                    adapter.notifyDataSetChanged()
                }
            }
            // Hides the top bar when there are no options. Otherwise the bar is shown, the panel
            // stays collapsed and the tabs are rebuilt from scratch.
            if (options.isEmpty()) {
                fragment.binding.llFilterTopBar.setVisibility(View.GONE)
                fragment.binding.flOptions.setVisibility(View.GONE)
            } else {
                fragment.binding.llFilterTopBar.setVisibility(View.VISIBLE)
                fragment.binding.flOptions.setVisibility(View.GONE)
                fragment.binding.tlOptions.removeAllTabs()
                for (bean in options) {
                    // Null options and options without a title get no tab, so tab positions match
                    // option positions only when every option has a title.
                    if (bean != null && !TextUtils.isEmpty(bean.title)) {
                        val tab = fragment.binding.tlOptions.newTab()
                        val tabBinding = TabOrderListBinding.inflate(
                            LayoutInflater.from(fragment.mContext),
                            null,
                            false
                        )
                        tab.setCustomView(tabBinding.root)
                        tabBinding.tvText.setText(bean.title)
                        // The badge shows only for a positive unread count, and zero or negative
                        // hides it.
                        if (bean.unReadNum > 0) {
                            tabBinding.ivBadge.setVisibility(View.VISIBLE)
                        } else {
                            tabBinding.ivBadge.setVisibility(View.GONE)
                        }
                        fragment.binding.tlOptions.addTab(tab)
                    }
                }
            }
        }

        @JvmStatic
        fun bindingOf(fragment: UserMainTabLayoutFragment): ViewBinding {
            return fragment.binding
        }
    }
}

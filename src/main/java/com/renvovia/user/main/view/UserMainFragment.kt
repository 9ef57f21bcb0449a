/*
 * Shows the personal tab: a header with login, points, coupon and wish-list controls above a
 * 12-column recommendation grid with pull-to-refresh and load-more. initData builds the adapter,
 * grid, refresh controller and exposure tracking, then starts the user-info and recommendation
 * loads. initViewObservable connects view-model events to observers. Each resume, and each
 * EventBus update event, re-syncs the header and reloads the page. handleLoadMoreStatus ends both
 * the footer state and the refresh spinner.
 */
package com.renvovia.user.main.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBinding

import bi.ActionClickListener
import bi.ContactClickListener
import bi.IndexedAction
import bi.PolicyClickListener

import ci.ListErrorHandler
import ci.LoginAuthCallback
import ci.ZipCodeErrorHandler

import com.renvovia.android.library.bee.NBConfigHolder
import com.renvovia.business.bean.eventBus.EventBusUserMainUpdateDate
import com.renvovia.business.body.home.HotPointResponseBody
import com.renvovia.business.body.user.GetUserInfoResponseBody
import com.renvovia.business.log.helper.ExposureHelper
import com.renvovia.common.mvvm.MvvmBaseLazyFragment
import com.renvovia.common.net.model.HttpResponse
import com.renvovia.home.api.HomeApi
import com.renvovia.user.R
import com.renvovia.user.databinding.UserMainFragmentBinding
import com.renvovia.user.main.adapter.UserMainAdapter
import com.renvovia.user.main.viewmodel.UserMainViewModel

import fc.ExposeItem
import fi.LoginBackClickListener
import fi.LoginStateObserver
import gi.UserMainCallback
import expose.ExposeCallback
import ji.CouponObserver
import ji.PointsObserver
import ni.TermsClickListener
import ti.HotPointSubscriber
import page.PageName
import loadmore.HomeLoadMoreView as LoadMoreFooterView
import refresh.RefreshController
import appcontext.AppContextHolder
import util.StringUtils
import al.IoScheduler
import loginstore.LoginStore as UserSession
import ri.UserMainItem
import io.reactivex.rxjava3.core.Observable as HttpObservable

import java.util.Objects

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

@PageName("personal")
class UserMainFragment : MvvmBaseLazyFragment.TabTrackingFragment<UserMainViewModel, UserMainFragmentBinding>() {

    /**
     * Both are assigned in initData, so handleLoadMoreStatus or any other reader called before
     * that throws UninitializedPropertyAccessException.
     */
    lateinit var adapter: UserMainAdapter<UserMainItem?>
    lateinit var refreshController: RefreshController

    var userInfo: GetUserInfoResponseBody? = null

    override fun loadLazyData() {
    }

    override fun getPagePerfName(): String = "me"

    override fun initViewBinding(inflater: LayoutInflater, container: ViewGroup?): UserMainFragmentBinding {
        return UserMainFragmentBinding.inflate(layoutInflater, container, false)
    }

    /**
     * This list is handed to the adapter through setNewData, and its first entry is the full-width
     * item added in initData.
     */
    var dataList: ArrayList<UserMainItem?> = ArrayList()
    var hasData = false
    override fun initData(savedInstanceState: Bundle?) {
        // Registered here and unregistered in onDestroy; EventBus rejects a second registration of
        // the same subscriber, so this must run once per instance.
        EventBus.getDefault().register(this)
        adapter = UserMainAdapter(arrayListOf(), pager, viewModel, this)

        viewModel.loadUserInfo()
        binding.llPoints.setOnClickListener(PayClickListener(this, 0))
        binding.ivJoinNow.setOnClickListener(ActionClickListener(this, 7))

        // With 12 columns an item's span size sets its share of a row: 12 fills a row, 6 fits two
        // per row and 4 fits three.
        val layoutManager = GridLayoutManager(context, 12)
        binding.rvRecommendation.layoutManager = layoutManager
        adapter.setSpanSizeLookup(ZipCodeErrorHandler(this, 3))
        adapter.setLoadMoreView(LoadMoreFooterView())
        // Load-more starts switched off, but the listener below is still attached, so it takes
        // effect once load-more is enabled.
        adapter.setEnableLoadMore(false)
        adapter.setOnLoadMoreListener(ListErrorHandler(this, 3), binding.rvRecommendation)

        binding.rvRecommendation.setHasFixedSize(true)
        binding.rvRecommendation.adapter = adapter

        // First item spans the full 12-column grid
        val userMainItem = UserMainItem(6)
        userMainItem.spanSize = 12
        dataList.add(userMainItem)
        adapter.setNewData(dataList)

        val refreshLayout = binding.srlRecommendation

        refreshController = RefreshController(refreshLayout)
        refreshController.setup()
        refreshController.setOnRefreshListener(IndexedAction(this, 5))
        viewModel.loadRecommendations(true)
        adapter.labelListener = PayAgainClickListener(this)
        // Only a non-null view whose data is an ExposeItem is reported; for example, a liked item
        // with goodsId 42 and tag "new" is tracked as "ME:like" with "goods:42:new", and an
        // unliked one as plain "ME".
        ExposureHelper(0).observeExposure(
            binding.rvRecommendation,
            object : ExposeCallback {
                override fun onExpose(view: View?, index: Int, data: Any?) {
                    if (view != null) {
                        val item = data
                        if (item is ExposeItem) {
                            NBConfigHolder.getInstance().trackShow(
                                pager,
                                StringUtils.format("ME%s", if (item.isLiked) ":like" else ""),
                                StringUtils.format("goods:%s:%s", item.goodsId, item.goodsTag)
                            )
                        }
                    }
                }

                override fun onAppear(itemView: View?, index: Int) {
                }
            },
        )
        adapter.setOnWishListListener(LoginAuthCallback(this))
        adapter.setOnClickListener(ConfirmClickListener())
    }

    override fun initViewObservable() {
        viewModel.loginEvent.observe(this, LoginStateObserver(this, 3))
        viewModel.pointsEvent.observe(this, PointsObserver(this, 3))
        viewModel.couponEvent.observe(this, CouponObserver(this, 4))
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Runs only when the tab turns visible after being hidden, and sends a new hot-point
        // request each time.
        if (hidden.not()) {
            val userMainViewModel = viewModel
            val hotPoint: HttpObservable<HttpResponse<HotPointResponseBody>> =
                userMainViewModel.lifecycleHolder.apiClient.create(HomeApi::class.java).getHotPoint()
            val scheduler = IoScheduler.scheduler
            // Subscribing and observing both use the IO scheduler, so the mapping and the
            // HotPointSubscriber callbacks run off the main thread.
            val observeOn = hotPoint.subscribeOn(scheduler).observeOn(scheduler)
            Objects.requireNonNull(observeOn, "source is null")
            val action = IndexedAction(userMainViewModel, 6)
            // Building ObservableMap from observeOn and the action gives the same chain as
            // observeOn.map(action); the null check above matches the check that map performs on
            // its source.
            io.reactivex.rxjava3.internal.operators.observable.ObservableMap(observeOn, action)
                .subscribe(HotPointSubscriber(userMainViewModel, AppContextHolder.get()))
        }
    }

    /**
     * Runs on every resume, so coming back from login or another screen refreshes the header and
     * reloads the page.
     */
    override fun onResume() {
        super.onResume()
        refreshLoginState()
        loadData()
    }

    override fun setOnClickListener() {
        binding.clLogin.setOnClickListener(LoginBackClickListener(this, 7))
        binding.llVerify.setOnClickListener(PolicyClickListener(this, 5))
        binding.llCoupons.setOnClickListener(ContactClickListener(this, 5))
        binding.llWishList.setOnClickListener(TermsClickListener(this, 6))
    }

    fun loadData() {
        if (viewModel != null) {
            pager.reset()
            viewModel.loadUserMain(UserMainCallback(this, 3), null)
        }
    }

    fun refreshLoginState() {
        // When logged out, the header is forced into a guest state with counts of "0", points and
        // verify hidden and join-now shown; when logged in, only the login and title rows are
        // swapped.
        if (UserSession.getInstance().isLogin()) {
            binding.clLogin.visibility = View.GONE
            binding.llTitle.visibility = View.VISIBLE
        } else {
            binding.tpvAvatar.setPlaceholderResource(R.drawable.ic_avatar)
            binding.clLogin.visibility = View.VISIBLE
            binding.llTitle.visibility = View.GONE
            binding.llVerify.visibility = View.GONE
            binding.tvCouponNum.text = "0"
            binding.tvWishListNum.text = "0"
            binding.ivJoinNow.visibility = View.VISIBLE
            binding.llPoints.visibility = View.GONE
        }
        viewModel.loadUserInfo()
    }

    @Subscribe
    fun onEventBusUpdateDate(eventBus: EventBusUserMainUpdateDate) {
        loadData()
    }

    /**
     * Status 1 completes a page, 2 marks that no more data remains and 3 marks a failure; each
     * also ends the refresh, and 3 ends it as an error. Any other value leaves both unchanged.
     */
    override fun handleLoadMoreStatus(status: Int) {
        if (status == 2) {
            adapter.loadMoreEnd()
            refreshController.finishRefresh()
        } else if (status == 1) {
            adapter.loadMoreComplete()
            refreshController.finishRefresh()
        } else if (status == 3) {
            adapter.loadMoreFail()
            refreshController.finishRefreshWithError()
        }
    }

    companion object {
        @JvmField
        val defaultState = 0
    }
}

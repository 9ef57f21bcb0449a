/*
 * Shows the wish list in a grid with pull-to-refresh and load-more, a toolbar whose right icon
 * opens the cart, and loading, empty and error stubs. initWithBundle sets up the adapter, the
 * layout manager and the RefreshController, then calls onLoadRetry. onLoadRetry resets the view
 * model's query fields and subscribes an Rx chain that gets the view model at each stage, while
 * the LiveData observers from initView replace or append adapter data. The status handlers below
 * dereference stateHelper, so it must be set before any status code arrives.
 */
package com.renvovia.goods.list.view

import androidx.lifecycle.Observer
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap
import io.reactivex.rxjava3.internal.operators.observable.ObservableFilter
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import app.item.ContentItemBean
import com.google.firebase.crashlytics.internal.common.AppHelpers
import com.gyf.immersionbar.ImmersionBar
import com.renvovia.android.domain.cart.impl.CartDomainImpl
import com.renvovia.android.infrastructure.component.ui.R.drawable
import com.renvovia.android.infrastructure.i18n.R.string
import com.renvovia.base.RenvoviaBizActivity
import com.renvovia.basemodule.multiLayout.addFullSpanItem
import com.renvovia.common.R.color
import com.renvovia.goods.R.id
import com.renvovia.goods.databinding.ListAddWishActivityBinding
import com.renvovia.goods.list.adapter.AddWishListAdapter
import com.renvovia.goods.list.viewmodel.AddWishListViewModel
import com.xiaojinzi.component.anno.RouterAnno
import kotlinx.coroutines.launch
import loadmore.HomeLoadMoreView as WishLoadMoreView
import appcontext.AppContextProvider
import refresh.RefreshController
import listdata.ListRepository
import com.renvovia.android.domain.home.HomeResponseMapper
import page.PageName as TrackPage
import wishlist.WishlistConsumer
import wishlist.WishListResponseMapper
import goods.wishlist.WishListSubscriber
import java.util.ArrayList

@TrackPage("wishlist")
@RouterAnno(
    host = "goods",
    path = "add_wish_list_activity",
)
class AddWishListActivity : RenvoviaBizActivity<AddWishListViewModel, ListAddWishActivityBinding>() {

    companion object{
        const val DEFAULT_VALUE = 0
    }

    var stateHelper: RefreshController? = null
    /**
     * Starts empty: wishListData emissions replace its contents and deleteResultData emissions
     * append to them.
     */
    val adapter = AddWishListAdapter<ContentItemBean>(pager, ArrayList())
    
    val cartRepository = CartDomainImpl

    override fun getPageKey(): String = "wishlist"

    override fun needCheckDataTimeout(): Boolean = true

    override fun initView() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // repeatOnLifecycle restarts this collection on each start and cancels it on stop,
                // so cart counts are only consumed while the screen is visible.
                cartRepository.cartCount.collect(WishCartCountCollector(this@AddWishListActivity))
            }
        }
        // Each emission clears the adapter, sets the new list and only then turns load-more back
        // on, because initWithBundle leaves it off until the first page arrives.
        viewModel!!.wishListData.observe(this, Observer { data: List<ContentItemBean>? ->
            pager.reportDataEnd()
            adapter.data.clear()
            adapter.setNewData(data)
            adapter.setEnableLoadMore(true)
        })
        // Appends to what is shown instead of replacing it as wishListData does.
        viewModel!!.deleteResultData.observe(this, Observer { data: List<ContentItemBean> ->
            adapter.addData(data)
        })
    }


    override fun initData() {
        // In AddWishListClickListener, code 3 goes back and reports the click, and code 4 falls
        // into the branch that opens the cart.
        binding!!.rlToolbarList.setLeftClickListener(AddWishListClickListener(this, 3))
        binding!!.rlToolbarList.setRightListener(AddWishListClickListener(this, 4))
    }

    override fun setupStatusBar() {
        ImmersionBar.with(this).apply {
            // Color int 0 is fully transparent.
            barParams.statusBarColor = 0
            statusBarView(binding!!.statusBar)
            statusBarDarkFont(true)
            this.navigationBarColor(color.common_black).init()
        }
    }

    override fun showLoadingStatus(status: Int) {
        super.showLoadingStatus(status)
        val mBinding = binding?:return
        // Every stub and the loading view is hidden first, so only the one chosen below ends up
        // visible.
        mBinding.includeLoading.root.visibility = View.GONE
        mBinding.viewStubEmpty.visibility = View.GONE
        mBinding.viewStubErrorData.visibility = View.GONE
        mBinding.viewStubErrorNet.visibility = View.GONE
        // The list stays visible for codes 6 and 7 and while the refresh header is opening, so a
        // pull in progress does not blank the grid.
        if (status != 6 && status != 7 && !mBinding.refreshLayout.state.isOpening) {
            mBinding.refreshLayout.visibility = View.GONE
        }
        when (status) {
            1 -> if (!mBinding.refreshLayout.state.isOpening) {//刷新或加载更多未展开时显示Loading
                mBinding.includeLoading.root.visibility = View.VISIBLE
            }

            2 -> {
                stateHelper!!.finishRefresh()
                mBinding.refreshLayout.visibility = View.VISIBLE
            }

            3 -> {
                // Codes 0, 1 and 2 of AddWishListClickListener all call onLoadRetry, so each error
                // and empty stub works as a retry.
                setStubClickListener(mBinding.viewStubErrorData,id.view_stub_inflate_error_data,-1,AddWishListClickListener(this,1))
                stateHelper!!.finishRefreshWithError()
            }

            4 -> {
                setStubClickListener(mBinding.viewStubErrorNet,id.view_stub_inflate_error_net, com.renvovia.business.R.id.btn_refresh,AddWishListClickListener(this,2))
                stateHelper!!.finishRefreshWithError()
            }

            5->{
                setStubClickListener(mBinding.viewStubEmpty,id.view_stub_inflate_empty,-1,AddWishListClickListener(this,0))
                stateHelper!!.finishRefresh()
            }
        }
    }

    /**
     * Code 1 means a page loaded, 2 means no more pages and 3 means failure; any other code is
     * ignored.
     */
    override fun handleLoadMoreStatus(status: Int) {
        when (status) {
            1 -> {
                adapter.loadMoreComplete()
                stateHelper!!.finishRefresh()
            }

            2 -> {
                adapter.loadMoreEnd()
                stateHelper!!.finishRefresh()
            }

            3 -> {
                adapter.loadMoreFail()
                stateHelper!!.finishRefreshWithError()
            }

            else -> {}
        }
    }

    override fun initWithBundle(bundle: Bundle?) {
        binding!!.run {
            rlToolbarList.setTitle(string.wishlist_text_tittle)
            rlToolbarList.setTitleColor(ContextCompat.getColor(this@AddWishListActivity, com.renvovia.theme.R.color.thm_brand_color_69113D))
            rlToolbarList.setRightIcon(drawable.ui_component_icon_bag)
            rlToolbarList.setRightVisible(true)
            val layoutManager = GridLayoutManager(this@AddWishListActivity, 12)
            binding!!.run {
                recyclerView.layoutManager = layoutManager
                adapter.setOnAddCartListener(AddWishListListener(this@AddWishListActivity, 0))
                adapter.clickListener = AddWishListListener(this@AddWishListActivity, 1)
                adapter.setSpanSizeLookup(AddWishListListener(this@AddWishListActivity, 2))
                adapter.setLoadMoreView(WishLoadMoreView())
                // Kept off until the first wishListData emission turns it on.
                adapter.setEnableLoadMore(false)
                adapter.setOnLoadMoreListener(AddWishListListener(this@AddWishListActivity, 3), recyclerView)
                recyclerView.setHasFixedSize(true)
                recyclerView.adapter = adapter
                stateHelper = RefreshController(refreshLayout).apply {
                    setup()
                    setOnRefreshListener(AddWishListListener(this@AddWishListActivity,4))
                }
            }
        }
        // The first load runs only after stateHelper is assigned, because the status callbacks use
        // it with !!.
        onLoadRetry()
    }

    /**
     * Runs on first open, from retry clicks and from onNewIntent. Each call clears the selections
     * and restarts the query at page 1 with blank keyword, sort, filter and category.
     */
    override fun onLoadRetry() {
        super.onLoadRetry()
        pager.reportDataStart()
        cartRepository.getCartCount()
        val model = viewModel!!
        val list = ArrayList<Any?>()
        model.run {
            selectedItems.clear()
            keyword = ""
            pageIndex = 1
            pageSize = 1
            sortKey = ""
            filterKey = ""
            categoryKey = ""
        }
        // The cast throws ClassCastException if lifecycleHolder is not a ListRepository.
        val source = (model.lifecycleHolder as ListRepository).getAddWishListInfo("").compose(AppHelpers.ioToMain())
        // WishListResponseMapper(model, 0) acts as the filter predicate, so emissions it rejects
        // never reach the WishlistConsumer hooks, which get codes 2 on subscribe, 0 on each item
        // and 1 on error.
        val mapped = ObservableFilter(source, WishListResponseMapper(model, 0))
            .doOnSubscribe(WishlistConsumer(model, 2))
            .doOnNext(WishlistConsumer(model, 0))
            .doOnError(WishlistConsumer(model, 1))
        val flatMapped = ObservableFilter(mapped, WishListResponseMapper(model, 1))
        // Results are delivered through WishListSubscriber rather than returned here.
        ObservableMap(flatMapped, HomeResponseMapper.rawDataMapper).subscribe(WishListSubscriber(model, AppContextProvider.getErrorHandlerConfig(), list, 0))
    }

    /**
     * Inserts a full-span item built from an empty list. For example, with two items where the
     * first has only a secondaryImage and the second has a primaryImage, it goes at index 1. An
     * empty list or a first item with a primaryImage puts it at index 0, and any other layout adds
     * nothing.
     */
    fun addEmptyPlaceholder() {
        if (adapter.data.size == 0){
            adapter.addData(0, addFullSpanItem(ArrayList(), null))
        }else if ((adapter.data[0] as ContentItemBean).primaryImage != null){
            adapter.addData(0, addFullSpanItem(ArrayList(), null))
        }else if (adapter.data.size > 1 && (adapter.data[0] as ContentItemBean).secondaryImage != null && (adapter.data[1] as ContentItemBean).primaryImage != null){
            adapter.addData(1, addFullSpanItem(ArrayList(), null))
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replacing the stored intent makes later reads of intent see the new one before the
        // reload.
        this.intent = intent
        onLoadRetry()
    }
}

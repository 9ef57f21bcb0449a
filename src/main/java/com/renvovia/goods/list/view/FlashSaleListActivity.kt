/*
 * Shows the flash sale screen, a toolbar over two tabbed pages: one for the sale running now and
 * one for the next. initData asks the view model for cart, wishlist and tab data. When the tabs
 * arrive, initViewObservable builds both pages, styles the running tab and opens the page whose
 * index matches the one from the intent. The activity registers with EventBus before binding,
 * unregisters on destroy, and refetches the wishlist whenever a wish count event arrives.
 */
package com.renvovia.goods.list.view

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.Bundle

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.google.android.material.tabs.TabLayoutMediator
import com.google.common.reflect.s_2
import com.google.firebase.crashlytics.internal.common.AppHelpers
import com.gyf.immersionbar.ImmersionBar
import com.renvovia.base.RenvoviaBaseActivity
import com.renvovia.business.bean.eventBus.EventBusWishCount
import com.renvovia.common.mvvm.MvvmBaseFragment
import com.renvovia.common.viewpager.BaseViewPager2Adapter
import com.renvovia.goods.R
import com.renvovia.goods.databinding.ListFlashSaleActivityBinding
import com.renvovia.goods.list.viewmodel.FlashSaleViewModel
import com.xiaojinzi.component.anno.RouterAnno

import bg.NotifyCenter

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

import page.PageName

@PageName("newSale")
@RouterAnno(host = "goods", path = "flash_sale_list_activity")
open class FlashSaleListActivity : RenvoviaBaseActivity<FlashSaleViewModel, ListFlashSaleActivityBinding>() {

    private var frontCategoryId = 0
    private var timeLineIndex = 0

    final override fun handleIntent(intent: Intent) {
        // Both extras default to 0 when absent. The category goes to every page, and the time line
        // index picks the starting page.
        frontCategoryId = intent.getIntExtra("front_category_id_first", 0)
        timeLineIndex = intent.getIntExtra("time_line_index", 0)
    }

    final override fun initData(savedInstanceState: Bundle?) {
        binding.includeToolbar.tvToolbarTitle.setText(R.string.global_key_category_new_sale)
        // The pager is reset before the tab request because the same pager is later given to every
        // page.
        pager.reset()
        viewModel.fetchCartTotal()
        viewModel.fetchWishlist()
        viewModel.requestFlashSaleTab()
    }

    final override fun initViewObservable() {
        // The view model's loading and refresh states are observed by the base activity (uiState).
        // The tab list must hold at least two entries. Only the first two become pages, and fewer
        // would throw on indexing.
        viewModel.tabsLiveData.observe(this@FlashSaleListActivity) {
            val fragments = ArrayList<Fragment>()
            // Two tabs; the first one holds the sale running now
            for (i in 0 until 2) {
                val flashSaleTabRequestBody = it[i]
                val fragment = FlashSaleTabLayoutFragment()
                fragment.arguments = Bundle().apply {
                    // The tab's index becomes the page's activity id and is also the value
                    // compared with timeLineIndex further down.
                    putInt("activity_id", flashSaleTabRequestBody.index)
                    putInt("front_category_id_first", frontCategoryId)
                    putBoolean("is_on_sale_now", i == 0)
                    putLong("count_down_time", flashSaleTabRequestBody.expireTime)
                }
                // Every page shares this activity's pager. (setPager is called on the base type:
                // Kotlin does not see it on a Java subclass, beside the base's pager field.)
                fragments.add((fragment as MvvmBaseFragment<*, *>).setPager(pager))
            }
            binding.viewPager.adapter = BaseViewPager2Adapter(this@FlashSaleListActivity, fragments)
            // Swiping is turned off, so only a tab tap changes the page.
            binding.viewPager.isUserInputEnabled = false
            TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
                val dataWrapper = it[position]
                tab.text = dataWrapper.name
                // Only the running tab gets a rounded white background with a border. The other
                // tab keeps the default look.
                if (dataWrapper.isCurrenting()) {
                    tab.view?.run {
                        // Radius 52 and stroke 2 design pixels (half as many dp).
                        this.background = GradientDrawable().apply {
                            cornerRadius = AppHelpers.dpToPx(context, 26).toFloat()
                            setColor(ContextCompat.getColor(context, R.color.white))
                            setStroke(AppHelpers.dpToPx(context, 1), ContextCompat.getColor(context, R.color.color_f1_path))
                        }
                    }
                }
            }.attach()
            // Opens the page whose tab index equals the intent's time line index. With no match
            // the pager stays on the first page. For example, with tab indexes 3 and 4 and
            // timeLineIndex 4, page 1 is shown.
            for (i in 0 until 2) {
                if (timeLineIndex == it[i].index) {
                    binding.viewPager.setCurrentItem(i)
                    break
                }
            }
        }
    }

    final override fun initListeners() {
        binding.includeToolbar.ivToolbarLeft.setOnClickListener {
            finish()
        }
        binding.includeToolbar.ivToolbarSearch.setOnClickListener {
            s_2.navigateTo(this@FlashSaleListActivity, "/search")
        }
        binding.includeToolbar.flToolbarRightCart.setOnClickListener {
            // The login interceptor sends a signed-out user to the login page before the bag.
            s_2.navigateTo(this@FlashSaleListActivity, "/cart", interceptorName = "login_interceptor")
        }
        // Uses the same login interceptor as the bag, so a signed-out user is sent to login first.
        binding.includeToolbar.flToolbarWish.setOnClickListener {
            s_2.navigateTo(this@FlashSaleListActivity, "/wishlist", interceptorName = "login_interceptor")
        }
    }

    final override fun getPageKey(): String? {
        return "new-sale"
    }

    fun isSwipeBackEnabled(): Boolean {
        return false
    }

    /**
     * ImmersionBar applies these settings only when init is called, so init comes last.
     * binding.statusBar serves as the status bar placeholder, and statusBarDarkFont(false) keeps
     * the status bar icons light.
     */
    final override fun initStatusBar(activity: Activity) {
        val immersionBar = ImmersionBar.with(this)
        immersionBar.statusBarView(binding.statusBar)
        immersionBar.transparentStatusBar()
        immersionBar.navigationBarColor(R.color.white)
        immersionBar.statusBarDarkFont(false)
        immersionBar.init()
    }

    /**
     * The notice is posted before super.onCreate, so listeners learn of the page before the base
     * activity sets it up.
     */
    final override fun onCreate(savedInstanceState: Bundle?) {
        // Tells listeners that a page has been created
        NotifyCenter.post(null, "key_notifier_page_created")
        super.onCreate(savedInstanceState)
    }

    final override fun initBeforeBinding(savedInstanceState: Bundle?) {
        // EventBus registration needs at least one @Subscribe method, and onEventBusWishCount is
        // that method. The matching unregister in onDestroy keeps events from reaching a destroyed
        // activity.
        EventBus.getDefault().register(this)
    }

    final override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Runs on the thread that posted the event (EventBus's default mode) and asks the view model
     * to load the wishlist again.
     */
    @Subscribe
    open fun onEventBusWishCount(event: EventBusWishCount) {
        viewModel.fetchWishlist()
    }

}

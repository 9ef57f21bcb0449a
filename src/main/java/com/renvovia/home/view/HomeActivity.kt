/*
 * HomeActivity hosts the app's five bottom-tab fragments and switches between them by hiding all
 * of them and showing one in a single FragmentManager transaction. initBeforeBinding registers
 * EventBus and creates userDataCleaner. initWithBundle restores or creates the fragments, sets up
 * guest or logged-in chat identity and the Freshchat receivers, and opens goHomeUrl. It may also
 * start the version check and the push-permission prompt. handleIntent and onNewIntent read intent
 * extras that select a tab or route to a sub-page, and onDestroy releases every receiver, observer
 * and singleton reference registered earlier. selectedTab, the five fragment fields,
 * appConfigManager and userDataCleaner are the state shared across these steps.
 */
package com.renvovia.home.view

import account.AccountInfo
import loginstore.LoginStore as UserManager
import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.util.Pair
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.camera.core.HomeLoginRedirectStep
import androidx.camera.core.HomeMeTabReloadStep
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Observer
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.viewbinding.ViewBinding
import com.google.firebase.perf.metrics.Trace
import backpress.BackPressGuard
import callbacks.CustomerIdCallback
import chat.ChatConfigManager
import chatobservers.ContactChangeObserver
import com.forter.mobile.fortersdk.HomeUnreadAndVersionSteps
import com.forter.mobile.fortersdk.HomeGuestLoginAndHotPointSteps
import com.forter.mobile.fortersdk.WebHostDataMapping
import com.freshchat.consumer.sdk.Freshchat
import com.freshchat.consumer.sdk.FreshchatUser
import com.freshchat.consumer.sdk.exception.MethodNotAllowedException
import com.google.android.gms.common.ConnectionResult
import com.google.firebase.analytics.FirebaseAnalytics
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupType
import com.renvovia.R
import com.renvovia.base.RenvoviaBaseActivity
import com.renvovia.business.bean.eventBus.EventBusCartCount
import com.renvovia.business.bean.eventBus.EventBusFirebaseToken
import com.renvovia.business.bean.eventBus.EventBusRedDot
import com.renvovia.business.body.home.FreshChatIdBean
import com.renvovia.business.body.login.LogInInfoBean
import com.renvovia.business.router.RouterConfig
import com.paytm.pgsdk.X
import com.renvovia.business.util.AppConfigManager
import com.renvovia.business.util.LanguageUtils
import com.renvovia.business.util.RootChecker
import com.google.android.play.core.appupdate.ActivityHolder
import com.google.android.play.core.appupdate.openPushLink
import com.renvovia.business.widget.dialog.PushNotificationDialog
import com.renvovia.common.mvvm.MvvmBaseFragment
import com.renvovia.common.net.RetrofitHelper
import com.renvovia.databinding.HomeActivityBinding
import com.renvovia.home.api.HomeApi
import com.renvovia.home.view.dialog.AreaChangeCenterDialog
import com.renvovia.home.viewmodel.HomeViewModel
import com.renvovia.android.domain.cart.impl.CartDomainImpl
import com.xiaojinzi.component.anno.RouterAnno
import com.xiaojinzi.component.impl.Router
import com.xiaojinzi.component.impl.service.ServiceManager
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import app.net3.LogoutEvent
import homeactions.HomeStartAction
import homeactions.LoginPageObserver
import homeactions.LoginRedirectRunnable
import homeobservers.HotPointDataObserver
import homeobservers.NewVersionDataObserver
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap
import java.io.File
import java.util.Objects
import java.util.concurrent.ArrayBlockingQueue
import java.util.concurrent.TimeUnit
import listener.OnFragmentSwitchListener
import bg.NotifyCenter as PageNotifier
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import page.PageName
import com.renvovia.business.push.PushTokenHelper
import repository.HomeRepository
import requests.HotPointRequestObserver
import requests.NewVersionRequestObserver
import requests.WebViewUrlRequestObserver
import al.IoScheduler as AppSchedulers
import mainservice.MainFragmentService as FragmentRedirector
import service.ShoppingCartService
import homestate.HomeStatus
import appcontext.AppContextProvider as AppContext
import util.DateUtil
import util.FileChooserHolder as NetworkInit
import androidx.core.app.NotificationManagerCompat
import util.PackageUtil
import com.paytm.pgsdk.SpUtil
import util.StringUtils as StringUtil
import ui.DimenUtils as ToastUtil

@PageName("/")
@RouterAnno(
    path = "home_activity", host = "app"
)
class HomeActivity : RenvoviaBaseActivity<HomeViewModel, HomeActivityBinding>() {
    /**
     * Filled in initWithBundle, either by tag from the FragmentManager after recreation or freshly
     * from Router; a field left null is skipped by switchTab and showFragment.
     */
    var homeFragment: Fragment? = null
    var categoryFragment: Fragment? = null
    var shoppingCartFragment: Fragment? = null
    var userMainFragment: Fragment? = null
    var feedFragment: Fragment? = null
    /**
     * Read from the intent in handleIntent and passed to the home fragment only when that fragment
     * is created new.
     */
    var topNavigationId = 0
    /**
     * Copied from the "go_home_url" extra in handleIntent; initWithBundle opens it when
     * openPushLink does not consume the intent, then blanks it.
     */
    var goHomeUrl: String? = null

    var appConfigManager: AppConfigManager? = null
    /**
     * Its non-null state gates the token request in registerPushToken; onNewIntent dereferences it
     * with !!, so it must still be set there.
     */
    var userDataCleaner: ActivityHolder? = null

    /**
     * Both service lookups may return null, and every onNewIntent branch that uses them is skipped
     * in that case.
     */
    val fragmentRedirector: FragmentRedirector? = ServiceManager.get(FragmentRedirector::class.java)

    val fragmentUpdater: ShoppingCartService? = ServiceManager.get(ShoppingCartService::class.java)

    /**
     * Registered with observeForever, so it is not tied to the lifecycle and is removed by hand at
     * the start of onDestroy.
     */
    val freshChatUserObserver = FreshChatUserObserver()

    override fun initWithBundle(savedInstanceState: Bundle?) {
        savedInstanceState?.let {
            // Restores the tab saved in onSaveInstanceState; 1 (home) is used when the key is
            // absent.
            this.selectedTab = it.getInt("selected_tab_index", 1)
        }

        // On a non-emulator, the unsafe banner shows if any root or Xposed sign is found and is
        // hidden otherwise; on an emulator it always shows.
        if (!RootChecker.isEmulator(this)) {
            // root 环境（test-keys、Superuser、su）或 Xposed 时显示不安全提示
            val isEmulator = RootChecker.isEmulator(this)
            val tags = Build.TAGS
            val superUserApk = File("/system/app/Superuser.apk")
            // && binds tighter than ||, so an existing Superuser.apk marks the device rooted even
            // when the emulator flag is set.
            var isDeviceRooted = !isEmulator && tags != null && tags.contains("test-keys") || superUserApk.exists()
            val isExit = File("/system/xbin/su")
            isDeviceRooted = isDeviceRooted || !isEmulator && isExit.exists()
            if (isDeviceRooted || PackageUtil.isInstalled("de.robv.android.xposed.installer")) {
                binding.includeTipsUnsafe.root.visibility = View.VISIBLE
            } else {
                binding.includeTipsUnsafe.root.visibility = View.GONE
            }
        } else {
            binding.includeTipsUnsafe.root.visibility = View.VISIBLE
        }

        // After recreation, the FragmentManager has already re-added the fragments under these
        // tags; reusing them keeps showFragment from adding a second copy.
        savedInstanceState?.let { bundle ->
            homeFragment = supportFragmentManager.findFragmentByTag("home_fragment")
            categoryFragment =
                supportFragmentManager.findFragmentByTag(categoryFragmentTag)
            shoppingCartFragment =
                supportFragmentManager.findFragmentByTag(
                    "shopping_cart_fragment"
                )
            userMainFragment = supportFragmentManager.findFragmentByTag("user_main_fragment")
            feedFragment = supportFragmentManager.findFragmentByTag("feed_fragment")
        }
        // Only a newly created home fragment gets topNavigationId, plus the pager when it is an
        // MvvmBaseFragment.
        if (homeFragment == null) {
            val fragment =
                Router.with("home_fragment").putInt("top_navigation_id", topNavigationId)
                    .navigate<Fragment>()
            homeFragment = fragment
            fragment?.let {
                if (it is MvvmBaseFragment<*, *>) {
                    it.setPager(pager)
                }
            }
        }
        if (categoryFragment == null) {
            categoryFragment = Router.with(categoryFragmentTag).navigate()
        }
        if (shoppingCartFragment == null) {
            shoppingCartFragment = Router.with("shopping_cart_fragment").navigate()
        }
        if (userMainFragment == null) {
            userMainFragment = Router.with("user_main_fragment").navigate()
        }
        if (feedFragment == null) {
            feedFragment = Router.with("feed_fragment").navigate()
        }

        // Three cases: not logged in with an empty user number fetches a guest token; not logged
        // in with a number sets chat ids from it; logged in sets them from the stored user_token.
        // Only the last two call registerPushToken, which performs this method's
        // switchTab(selectedTab).
        UserManager.getInstance()
        if (!UserManager.isLoggedIn()) {
            UserManager.getInstance()
            val cId = UserManager.getUserNo()
            if (StringUtil.isEmpty(cId)) {
                (viewModel as HomeViewModel).fetchGuestToken(androidx.camera.lifecycle.HomeGuestLoginCallback(this, 12), HomeGuestLoginAndHotPointSteps(this))
            } else {
                ChatConfigManager.instance.setUserIds(
                    "", cId
                )
                registerPushToken()
            }
        } else {
            val chatConfigManager = ChatConfigManager.instance
            UserManager.getInstance()
            chatConfigManager.setUserIds(
                SpUtil.getString(
                    AppContext.get(), "user_token", ""
                ), ""
            )
            registerPushToken()
        }

        val manager = AppConfigManager.getInstance()
        // Identifies the Freshchat user from the stored token and restore id;
        // MethodNotAllowedException is printed so startup continues.
        try {
            Freshchat.getInstance(AppContext.get())
                .identifyUser(
                    SpUtil.getString(
                        AppContext.get(), "user_token", ""
                    ), SpUtil.getString(
                        AppContext.get(), "im_fresh_chat_restore_id", ""
                    )
                )
        } catch (e1: MethodNotAllowedException) {
            e1.printStackTrace()
        }
        appConfigManager = manager
        // The listener and both receivers live on this manager, which is kept in appConfigManager
        // so onDestroy can unregister the same objects.
        manager.unreadCountListener = HomeUnreadAndVersionSteps(this, 8)
        val filter = IntentFilter("com.freshchat.consumer.sdk.MessageCountChanged")
        LocalBroadcastManager.getInstance(AppContext.get()).registerReceiver(manager.messageCountReceiver, filter)
        val filter1 = IntentFilter("com.freshchat.consumer.sdk.UserRestoreIdGenerated")
        LocalBroadcastManager.getInstance(AppContext.get()).registerReceiver(manager.restoreIdReceiver, filter1)

        // userDataCleaner is created in initBeforeBinding, which runs before this.
        // When the intent is not consumed, goHomeUrl is opened once and then blanked.
        if (intent == null || !userDataCleaner!!.openPushLink(intent) {}) {
            SpUtil.X(this, goHomeUrl) {}
            goHomeUrl = ""
        }

        val isAreaDialogShown = if (!("india" == "india") &&
            TextUtils.isEmpty(SpUtil.getString(AppContext.get(), "country_code", null)) &&
            NetworkInit.isNetworkAvailable(this)
        ) {
            val countryCode = LanguageUtils.getSystemicLocale().country
            Log.d("sfDebug", "显示对话框: countryCode: $countryCode")
            // The area popup cannot be closed by back or an outside touch and is destroyed on
            // dismiss.
            val popupConfig = com.lxj.xpopup.XPopup.Builder(this)
            popupConfig.dismissOnBackPressed(false)
            popupConfig.dismissOnTouchOutside(false)
            popupConfig.isDestroyOnDismiss(true)
            val areaChangeDialog: BasePopupView =
                AreaChangeCenterDialog(
                    this, countryCode
                ) {}
            popupConfig.asCustom(areaChangeDialog)
            areaChangeDialog.show()
            true
        } else {
            false
        }

        // The version check and the push prompt run only when the area dialog was not shown, so
        // this method opens at most one of the two dialogs.
        if (!isAreaDialogShown) {
            val homeViewModel = viewModel as HomeViewModel
            // The request is built from the repository's apiClient, subscribed and observed on the
            // IO scheduler, and mapped; NewVersionRequestObserver receives the result.
            // requireNonNull repeats RxJava's own source check for map.
            val newVersion = (homeViewModel.lifecycleHolder as HomeRepository).apiClient
                .create(HomeApi::class.java).checkNewVersion()
            val scheduler = AppSchedulers.io
            val newVersionSource = newVersion.subscribeOn(scheduler).observeOn(scheduler)
            Objects.requireNonNull(newVersionSource, "source is null")
            ObservableMap(newVersionSource, HomeUnreadAndVersionSteps(homeViewModel, 9))
                .subscribe(NewVersionRequestObserver(homeViewModel, AppContext.getApplication()))
            // Example: a counter of 2 with notifications off and a network shows the dialog; a
            // counter of 3 or more never does. The dialog cannot be cancelled by back or an
            // outside touch.
            if (SpUtil.getLong(
                    AppContext.get(), "push_status_checked_times"
                ) < 3 && !NotificationManagerCompat.from(this).areNotificationsEnabled() && NetworkInit.isNetworkAvailable(this)
            ) {
                val pushNotificationDialog: Dialog =
                    PushNotificationDialog(
                        this
                    )
                pushNotificationDialog.setCancelable(false)
                pushNotificationDialog.setCanceledOnTouchOutside(false)
                pushNotificationDialog.show()
            }
        }
        // A remote-config flag gates one analytics event with an empty Bundle; checkNotNull throws
        // IllegalStateException if the reporter is still null after ensureReporter.
        if (FirebaseRemoteConfig.getInstance().getBoolean("prediction_purchase_enabled")) {
            com.google.android.play.core.internal.FirebaseEvents.ensureReporter()
            val bundle1 = Bundle()
            val analytics = com.google.android.play.core.internal.FirebaseEvents.reporter
            checkNotNull(analytics)
            analytics.logEvent(bundle1, "custom_purchase_app_prediction")
        }
    }

    /**
     * Without userDataCleaner (before initBeforeBinding or after onDestroy) only the tab switch and launch
     * tracking happen; no token is requested.
     */
    fun registerPushToken() {
        // Every call also re-runs switchTab's hot-point and web-host requests for the saved tab.
        switchTab(selectedTab)
        HomeStatus.isHomeShowing = true
        val cleaner = userDataCleaner
        if (cleaner != null) {
            val availability = com.google.android.gms.common.GoogleApiAvailability.getInstance()
            if (availability.isGooglePlayServicesAvailable(
                    AppContext.get()
                ) == ConnectionResult.SUCCESS
            ) {
                // 获取 FCM token, reported once it arrives
                PushTokenHelper.fetchAndReportFcmToken()
            } else {
                // When Play services are not ready, GoogleApiAvailability is asked to resolve it
                // on the holder's activity, which must still be set here.
                availability.makeGooglePlayServicesAvailable(cleaner.activity!!)
            }
        }
    }

    override fun initBeforeBinding(savedInstanceState: Bundle?) {
        // Registering before binding lets the @Subscribe handlers receive events during
        // initialisation; onDestroy unregisters.
        EventBus.getDefault().register(this)
        userDataCleaner = ActivityHolder(this)

        // 获取 Firebase app instance id
        FirebaseAnalytics.getInstance(AppContext.get()).appInstanceId.addOnSuccessListener { _ ->
        }

        val currentTime = "进入home页时间" + DateUtil.format("yyyy-MM-dd HH:mm:ss:SSS")
        Log.d("测试启动时间", currentTime)
    }

    override fun initListeners() {

        binding.includeNavigationBottom.apply {
            // Tab indices do not follow the bar's order: discover 1, category 2, new 5, bag 3, me
            // 4.
            llDiscover.setOnClickListener {
                switchTab(1)
            }
            llCategory.setOnClickListener {
                switchTab(2)
            }
            llNew.setOnClickListener {
                switchTab(5)
            }
            llBag.setOnClickListener {
                switchTab(3)
            }
            llMe.setOnClickListener {
                switchTab(4)
            }
        }

    }

    // 默认选中第一个navigation
    var selectedTab = 1

    /**
     * Paired with the restore at the start of initWithBundle.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Restored at the start of initWithBundle under the same key.
        outState.putInt("selected_tab_index", selectedTab)
    }

    /**
     * Each call re-requests the hot point and web-view host, even when the same tab is selected
     * again.
     */
    fun switchTab(index: Int) {
        val homeViewModel = viewModel as HomeViewModel
        val hotPoint = (homeViewModel.lifecycleHolder as HomeRepository).apiClient
            .create(HomeApi::class.java).getHotPoint()
        val hotPointScheduler = AppSchedulers.io
        val hotPointSource = hotPoint.subscribeOn(hotPointScheduler).observeOn(hotPointScheduler)
        Objects.requireNonNull(hotPointSource, "source is null")
        ObservableMap(hotPointSource, HomeGuestLoginAndHotPointSteps(homeViewModel))
            .subscribe(HotPointRequestObserver(homeViewModel, AppContext.getApplication()))
        val urlViewModel = viewModel as HomeViewModel
        val webViewUrlHost = (urlViewModel.lifecycleHolder as HomeRepository).apiClient
            .create(HomeApi::class.java).getWebViewUrlHost()
        val urlScheduler = AppSchedulers.io
        val webViewUrlSource = webViewUrlHost.subscribeOn(urlScheduler).observeOn(urlScheduler)
        Objects.requireNonNull(webViewUrlSource, "source is null")
        ObservableMap(webViewUrlSource, WebHostDataMapping(urlViewModel))
            .subscribe(WebViewUrlRequestObserver(urlViewModel, AppContext.getApplication()))
        // Only tab 4 (me) gets an opaque status-bar colour; every other index makes it
        // transparent.
        if (index == 4) {
            binding.statusBar.setBackgroundColor(Color.parseColor("#F3EEE8"))
        } else {
            binding.statusBar.setBackgroundColor(Color.TRANSPARENT)
        }
        selectedTab = index

        val fragmentManager = supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()

        // Hide all fragments initially
        homeFragment?.let { fragmentTransaction.hide(it) }
        categoryFragment?.let { fragmentTransaction.hide(it) }
        shoppingCartFragment?.let { fragmentTransaction.hide(it) }
        userMainFragment?.let { fragmentTransaction.hide(it) }
        feedFragment?.let { fragmentTransaction.hide(it) }

        var location = ""
        // Show the selected fragment
        when (index) {
            1 -> {
                location = "btn:home"
                showFragment(fragmentTransaction, homeFragment, "home_fragment")
                binding.includeNavigationBottom.apply {
                    selectNavItem(llDiscover, tvDiscover)
                }
            }

            2 -> {
                location = "btn:category"
                // categoryFragmentTag is recomputed from RouterConfig.d on each read, so the
                // fragment is looked up under the current tag and created if absent. The field is
                // then replaced with that result.
                var categoryFragment =
                    supportFragmentManager.findFragmentByTag(
                        categoryFragmentTag
                    )
                if (categoryFragment == null) {
                    categoryFragment = Router.with(categoryFragmentTag).navigate()
                }
                this.categoryFragment =
                    categoryFragment
                showFragment(fragmentTransaction, categoryFragment, categoryFragmentTag)

                binding.includeNavigationBottom.apply {
                    selectNavItem(llCategory, tvCategory)
                }
            }

            3 -> {
                location = "btn:bag"
                showFragment(fragmentTransaction, shoppingCartFragment, "shopping_cart_fragment")

                binding.includeNavigationBottom.apply {
                    selectNavItem(llBag, tvBag)
                }
            }

            4 -> {
                location = "btn:me"
                showFragment(fragmentTransaction, userMainFragment, "user_main_fragment")

                binding.includeNavigationBottom.apply {
                    selectNavItem(llMe, tvMe)
                }
            }

            5 -> {
                location = "btn:discover"
                showFragment(fragmentTransaction, feedFragment, "feed_fragment")

                binding.includeNavigationBottom.apply {
                    selectNavItem(llNew, tvNew)
                }
            }
        }
        // commitNow applies the change synchronously, so the chosen fragment is already visible
        // when trackNavigation runs and when onNewIntent queues its follow-up steps.
        fragmentTransaction.commitNow()

        ChatConfigManager.instance.trackNavigation(location)
    }

    // 注册fragmentSwitchListener切换监听器
    val fragmentSwitchListeners = ArrayList<OnFragmentSwitchListener?>()

    fun addOnFragmentSwitchListener(listener: OnFragmentSwitchListener?) {
        fragmentSwitchListeners.add(listener)
    }

    // 批量切换器通用方法 并通知监听器
    fun showFragment(
        fragmentTransaction: FragmentTransaction, fragment: Fragment?, tag: String
    ) {
        // 避免出现空指针
        tag.also { fragment ?: return }
        // 触发tag切换监听器
        for (listener in fragmentSwitchListeners) {
            // Listeners are told the tag before the fragment is shown, while the transaction is
            // still uncommitted.
            listener?.onFragmentSwitch(tag)
        }
        // 显示Fragment，未添加时先添加
        if (!fragment!!.isAdded) {
            // The first show adds the fragment under its tag, so the later findFragmentByTag
            // lookups in initWithBundle and in tab 2 can find it.
            fragmentTransaction.add(R.id.fragmentContainer, fragment, tag).show(fragment)
        } else {
            fragmentTransaction.show(fragment)
        }
    }

    // 更新底部导航选中状态
    fun selectNavItem(layout: LinearLayout, selectedText: TextView) {
        binding.includeNavigationBottom.apply {
            // Reset all items to unselected state
            llDiscover.isSelected = false
            llCategory.isSelected = false
            llBag.isSelected = false
            llMe.isSelected = false
            llNew.isSelected = false

            // Set selected state for the selected item
            layout.isSelected = true

            // Apply the selected text's typeface family, in normal style, to all items
            val normalTypeface = Typeface.create(selectedText.typeface, Typeface.NORMAL)
            tvDiscover.setTypeface(normalTypeface, Typeface.NORMAL)
            tvCategory.setTypeface(normalTypeface, Typeface.NORMAL)
            tvBag.setTypeface(normalTypeface, Typeface.NORMAL)
            tvMe.setTypeface(normalTypeface, Typeface.NORMAL)
            tvNew.setTypeface(normalTypeface, Typeface.NORMAL)

            // Set selected text to bold
            selectedText.setTypeface(selectedText.typeface, Typeface.BOLD)
        }
    }

    override fun initViewObservable() {
        (viewModel as HomeViewModel).apply {
            // The observers passed to observe() are removed with this activity's lifecycle; only
            // freshChatUserData, using observeForever, needs removal in onDestroy.
            hotPointData.observe(this@HomeActivity, HotPointDataObserver(this@HomeActivity, 1))
            freshChatUserData.observeForever(freshChatUserObserver)
            freshChatContactChange.observe(this@HomeActivity, ContactChangeObserver(this@HomeActivity, 2))
            checkNewVersionData.observe(this@HomeActivity, NewVersionDataObserver(this@HomeActivity, 1))
            goLoginPageData.observe(this@HomeActivity, LoginPageObserver())
        }
    }

    /**
     * 首页返回限制
     */
    override fun onBackPressed() {
        // Back leaves the activity only when BackPressGuard allows it; otherwise a toast is shown and
        // the activity stays.
        if (BackPressGuard.isDoubleClick()) {
            super.onBackPressed()
        } else {
            ToastUtil.show(getString(R.string.go_to_background), 0, Gravity.BOTTOM, 300)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the stored intent so later getIntent calls return the new one.
        setIntent(intent)
        // A -1 value means the extra is absent and nothing is routed; unlisted codes do nothing.
        // Codes 4, 7 and 12 go to home, 3, 8 and 9 to the bag, and the rest to the me tab. Code 12
        // is what onEventBusLogout sends.
        intent.getIntExtra("go_home_source_page", -1).takeIf { it != -1 }?.let { sourcePage ->
            when (sourcePage) {
                1 -> {
                    switchTab(4)
                }

                2 -> {
                    switchTab(4)
                    userMainFragment?.takeIf { fragmentRedirector != null }?.also {
                        // Posted to the decor view's queue, so the step runs after onNewIntent
                        // returns rather than inside it.
                        window.decorView.post(HomeMeTabReloadStep(4, this@HomeActivity, intent))
                    }
                }

                3 -> {
                    switchTab(3)
                }

                4 -> {
                    switchTab(1)
                }

                5 -> {
                    switchTab(4)
                    userMainFragment?.also {
                        // Codes 5 and 6 differ only in the sub-page argument passed, 1 or 0.
                        fragmentRedirector?.redirectToSubPage(it, 1)
                    }
                }

                6 -> {
                    switchTab(4)
                    userMainFragment?.also {
                        fragmentRedirector?.redirectToSubPage(it, 0)
                    }
                }
                //购物车刷新
                8 -> {
                    switchTab(3)
                    shoppingCartFragment?.also {
                        // Codes 8 and 9 take the same path: open the bag and refresh the cart
                        // fragment's data.
                        fragmentUpdater?.updateFragmentData(it)
                    }
                }

                9 -> {
                    switchTab(3)
                    shoppingCartFragment?.also {
                        fragmentUpdater?.updateFragmentData(it)
                    }
                }

                7, 12 -> {
                    switchTab(1)
                }

                // 触发登录页面
                10 -> {
                    switchTab(4)
                    userMainFragment?.takeIf { fragmentRedirector != null }?.also {
                        // The login source page is read now and carried into the posted runnable;
                        // -1 is passed when the extra is missing.
                        val loginSourcePage = intent.getIntExtra("go_login_source_page", -1)
                        window.decorView.post(
                            LoginRedirectRunnable(
                                this@HomeActivity, loginSourcePage
                            )
                        )
                    }
                }

                11 -> {
                    switchTab(4)
                    userMainFragment?.takeIf { fragmentRedirector != null }?.also {
                        window.decorView.post(HomeLoginRedirectStep(7, this@HomeActivity, intent))
                        fragmentRedirector?.updateFragmentData(it)
                    }
                }
            }
        }
        // Applied after the source-page routing, so when both extras are present this tab wins and
        // switchTab runs twice.
        intent.getIntExtra("bottom_tab_type", -1).takeIf { it != -1 }?.let { tabIndex ->
            switchTab(tabIndex)
        }

        // Same consume-or-open rule as in initWithBundle, but the URL comes from the new intent
        // and the extra is cleared to null afterwards.
        if (!userDataCleaner!!.openPushLink(intent) {}) {
            SpUtil.X(this, intent.getStringExtra("go_home_url")) {}
            intent.putExtra("go_home_url", null as String?)
        }

    }

    override fun onRestart() {
        super.onRestart()
    }

    override fun onStart() {
        super.onStart()
        // The cart count is refreshed each time the activity becomes visible, the same call the
        // EventBusCartCount handler makes.
        CartDomainImpl.getCartCount()
    }

    /**
     * Everything registered in initWithBundle and initBeforeBinding is released here; the popup flags are
     * reset so the next HomeActivity starts with all three popups unshown and enabled.
     */
    override fun onDestroy() {
        (viewModel as HomeViewModel).freshChatUserData.removeObserver(freshChatUserObserver)
        // Only a manager registered in initWithBundle is unregistered. Its listener, built with
        // this activity, its owner and the static instance are all cleared so the singleton keeps
        // no reference here.
        val manager = appConfigManager
        if (manager != null) {
            LocalBroadcastManager.getInstance(AppContext.get()).unregisterReceiver(manager.restoreIdReceiver)
            LocalBroadcastManager.getInstance(AppContext.get()).unregisterReceiver(manager.messageCountReceiver)
            manager.unreadCountListener = null
            manager.owner = null
            AppConfigManager.instance = null
            appConfigManager = null
        }
        val cleaner = userDataCleaner
        if (cleaner != null) {
            // Clearing the holder's activity lets registerPushToken and openPushLink no longer
            // reach this activity.
            cleaner.activity = null
            userDataCleaner = null
        }
        val userManager = UserManager.getInstance()
        userManager.firstPopupShown = false
        userManager.secondPopupShown = false
        userManager.thirdPopupShown = false
        userManager.firstPopupEnabled = true
        userManager.secondPopupEnabled = true
        userManager.thirdPopupEnabled = true
        // Matches the registration in initBeforeBinding.
        EventBus.getDefault().unregister(this)
        fragmentSwitchListeners.clear()
        super.onDestroy()
    }

    @Subscribe
    fun onEventBusLogout(event: LogoutEvent) {
        // When asked, the home activity is reopened with source page 12, which onNewIntent routes
        // to the home tab.
        if (event.gotoHomePage) {
            Router.with(this).host("app").path("home_activity")
                .putInt("go_home_source_page", 12).forward()
        }
        // Logout clears the request header token, login flag, token, user id and name, and resets
        // chat ids to the guest user number. Stored Freshchat values and the Freshchat user are
        // then wiped before a new guest token is fetched.
        RetrofitHelper.Holder.INSTANCE.putHeader("token", "")
        UserManager.getInstance()
        UserManager.setLoggedIn(false)
        UserManager.getInstance()
        UserManager.setToken("")
        UserManager.getInstance()
        AccountInfo.setUserId("")
        UserManager.getInstance()
        UserManager.setUserName("")
        val chatConfigManager = ChatConfigManager.instance
        UserManager.getInstance()
        chatConfigManager.setUserIds("", UserManager.getUserNo())
        ActivityHolder.forgetLink()

        AppConfigManager.getInstance()
        SpUtil.putString(AppContext.get(), "im_fresh_chat_restore_id", "")
        SpUtil.putString(AppContext.get(), "user_token", "")

        Freshchat.resetUser(AppContext.get())
        val s0 = CustomerIdCallback(10)
        (viewModel as HomeViewModel).fetchGuestToken(s0, s0)
    }

    @Subscribe
    fun onEventBusCartCount(cartCount: EventBusCartCount) {
        CartDomainImpl.getCartCount()
    }

    @Subscribe
    fun onEventBusRedDot(redDot: EventBusRedDot) {
        // Only hides the bottom-bar red point; nothing in this class shows it again.
        binding.includeNavigationBottom.tvRedPoint.visibility = View.GONE
    }

    @Subscribe
    fun onEventBusFirebaseToken(firebaseToken: EventBusFirebaseToken) {
        firebaseToken.token
    }

    override fun getPageName(): String {
        return "home"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The trace spans only super.onCreate; the page-created notification is posted before it.
        val trace = Trace.create("home_activity_oncreate_trace")
        trace.start()
        PageNotifier.post(null, "key_notifier_page_created")
        super.onCreate(savedInstanceState)
        trace.stop()
    }

    /**
     * 同步 Freshchat 用户信息
     */
    inner class FreshChatUserObserver :
        Observer<Pair<FreshChatIdBean, LogInInfoBean?>?> {
        /**
         * A null pair throws at the !!. Nothing happens when externalId is empty or
         * appConfigManager is null, as after onDestroy.
         */
        override fun onChanged(freshChatIdBeanLogInInfoBean: Pair<FreshChatIdBean, LogInInfoBean?>?) {
            val freshChatIdBean =
                freshChatIdBeanLogInInfoBean!!.first
            val logInInfoBean =
                freshChatIdBeanLogInInfoBean.second
            if (!StringUtil.isEmpty(freshChatIdBean.externalId) && appConfigManager != null) {
                try {
                    // The external id and restore id are stored first, so initWithBundle's
                    // identifyUser uses them on the next launch.
                    SpUtil.putString(AppContext.get(), "user_token", freshChatIdBean.externalId)
                    SpUtil.putString(AppContext.get(), "im_fresh_chat_restore_id", freshChatIdBean.restoreId)
                    // An empty restore id is passed to identifyUser as null.
                    if (StringUtil.isEmpty(freshChatIdBean.restoreId)) {
                        Freshchat.getInstance(this@HomeActivity.applicationContext)
                            .identifyUser(freshChatIdBean.externalId, null)
                    } else {
                        Freshchat.getInstance(this@HomeActivity.applicationContext)
                            .identifyUser(freshChatIdBean.externalId, freshChatIdBean.restoreId)
                    }
                    // The profile is set only when login info came with the pair. Its own catch
                    // keeps a failed setUser from skipping the conversations step.
                    if (logInInfoBean != null) {
                        AppConfigManager.getInstance()
                        val user: FreshchatUser = Freshchat.getInstance(AppContext.get()).user
                        user.setFirstName(logInInfoBean.firstName)
                        user.setLastName(logInInfoBean.lastName)
                        user.setEmail(logInInfoBean.email)
                        user.setPhone("+91", logInInfoBean.phone)
                        try {
                            Freshchat.getInstance(AppContext.get()).setUser(user)
                        } catch (e1: MethodNotAllowedException) {
                            e1.printStackTrace()
                        }
                    }
                    // The conversation screen opens only when the bean asks for it; the outer
                    // catch covers identifyUser and this call.
                    if (freshChatIdBean.isOpenImDialog) Freshchat.showConversations(this@HomeActivity)
                } catch (e1: MethodNotAllowedException) {
                    e1.printStackTrace()
                }
            }
        }
    }

    companion object {
        const val initialIndex = 0

        @JvmStatic
        fun startHome(context: Context?, pointUrl: String?) {
            // A null context, or an activity that is destroyed or finishing, is replaced by the
            // app context. Example: a finishing activity leads to AppContext.get().
            val ct = when {
                context == null -> AppContext.get()
                context is Activity && context.isDestroyed -> AppContext.get()
                context is Activity && context.isFinishing -> AppContext.get()
                else -> context
            }
            val navigator = Router.with(ct).host("app").path("home_activity").putString("go_home_url", pointUrl)
            when (ct) {
                is Application -> {
                    // Android requires FLAG_ACTIVITY_NEW_TASK to start an activity from a
                    // non-activity context; any other context gets HomeStartAction run after the
                    // start instead.
                    navigator.addIntentFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }

                else -> {
                    navigator.afterStartAction(HomeStartAction(ct))
                }
            }
            navigator.forward()
        }

        @JvmStatic
        val categoryFragmentTag: String
            get() = if (RouterConfig.d) "category_fragment_new" else "category_fragment"
    }

    override fun createViewBinding(): ViewBinding {
        return HomeActivityBinding.inflate(layoutInflater)
    }

    override fun handleIntent(intent: Intent) {
        // Defaults are tab 1 and navigation id 0 when the extras are absent.
        selectedTab = intent.getIntExtra("bottom_tab_type", 1)
        topNavigationId = intent.getIntExtra("top_navigation_id", 0)
        goHomeUrl = intent.getStringExtra("go_home_url")
        // Blanks the extra after copying it, so later reads of this intent see an empty URL.
        intent.putExtra("go_home_url", "")
        intent.getStringExtra("test_key")
    }

}

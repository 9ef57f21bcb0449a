/*
 * Hosts the app's bottom-tab home screen: one activity keeps up to five tab fragments in a single
 * container and switches between them by hiding all and showing one, so each fragment keeps its
 * state across switches. onCreate defers the bottom-bar wiring. initWithBundle builds or restores
 * the fragments and settles the account state. It then picks at most one of an area-selection
 * dialog or a push-permission guide. EventBus events (cart count, logout, preload, red dot,
 * notifications) feed into the same shared fields. Page appear/disappear calls follow
 * currentFragment. The cookies popup is gated by allowPopup, showCookiesDialog and popupView.
 * initBeforeBinding must create appUpdateManager before initWithBundle and onNewIntent run,
 * because both dereference it with !!.
 */
package com.renvovia.home.view

import account.AccountInfo
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import appcontext.AppContextProvider as AppContext
import backpress.BackPressGuard
import com.airbnb.lottie.LottieCompositionFactory
import com.facebook.appevents.cloudbridge.a
import com.google.android.play.core.appupdate.openPushLink
import com.paytm.pgsdk.X
import com.google.android.play.core.internal.ForegroundState
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.perf.metrics.Trace
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupStatus
import com.renvovia.R
import com.renvovia.android.domain.cart.impl.CartDomainImpl
import com.renvovia.android.domain.home.HomeLocale
import com.renvovia.android.domain.me.impl.MeDomainImpl
import com.renvovia.android.infrastructure.component.biz.appupgrade.AppUpgradeManager
import com.renvovia.android.infrastructure.component.biz.push.PushDialogDismissListener as PushGuideDismissListener
import com.renvovia.android.infrastructure.component.biz.push.PushDialogShowListener as PushGuideShowListener
import com.renvovia.android.infrastructure.component.biz.push.PushGuideHelper
import com.renvovia.android.infrastructure.component.biz.push.UbcPushPermissionMgr.PushGuideDialogConfig
import com.renvovia.android.infrastructure.component.biz.push.UbcPushPermissionMgr.PushGuideDialogConfigDeserializer
import com.renvovia.android.infrastructure.component.biz.push.UbcPushPermissionMgr.PushRemoteConfig
import com.renvovia.android.infrastructure.component.biz.push.UbcPushPermissionMgr.PushRemoteConfigDeserializer
import com.renvovia.android.library.bee.Bee
import com.renvovia.base.RenvoviaBizActivity
import com.renvovia.base.RenvoviaBizTabFragment
import com.renvovia.business.bean.eventBus.EventBusCartCount
import com.renvovia.business.bean.eventBus.EventBusFirebaseToken
import com.renvovia.business.bean.eventBus.EventBusRedDot
import com.renvovia.business.jsbridge.VesselHost as JsBridge
import com.renvovia.business.jsbridge.PostNotificationEvent
import com.renvovia.business.locale.CountryManager
import com.renvovia.business.message.MessageBox as MessageCenter
import com.renvovia.business.push.PushTokenHelper
import com.renvovia.business.router.RouterConfig
import com.renvovia.business.update.UpdateConfig
import com.renvovia.business.util.LanguageUtils
import com.renvovia.business.widget.dialog.MgWebDialog
import com.renvovia.cart.loki.LokiCartFragment
import com.renvovia.cart.loki.LokiCartListener
import com.renvovia.common.mvvm.MvvmBaseFragment
import com.renvovia.common.util.ActivityUtils as ActivityUtil
import com.renvovia.databinding.NewBrandHomeActivityBinding
import com.renvovia.home.HomePageContract
import com.renvovia.home.HomeTabConfig
import com.renvovia.home.view.dialog.AreaChangeCenterDialog
import com.renvovia.home.viewmodel.HomeViewModel
import com.renvovia.library.BeeSession as RenvoviaLibrary
import com.renvovia.prefetch.vessel.VesselPreload
import com.renvovia.vessel.BrandVesselFragment
import com.renvovia.vessel.bean.VesselPreloadBean
import com.renvovia.vessel.bean.VesselPreloadItem
import com.xiaojinzi.component.anno.RouterAnno
import com.xiaojinzi.component.impl.Router
import common.BridgeHolder
import common.ImageProcessConfig
import customer.KustomerHolder as CustomerService
import com.renvovia.android.domain.home.HomePageRepoCenter
import homestate.HomeStatus
import image.ImageLoader
import java.util.LinkedHashMap
import kotlinx.coroutines.launch
import launchinfo.LaunchInfo
import app.net3.LogoutEvent
import app.env.EnvManager
import bg.NotifyCenter as PageNotifier
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import pageroute.RoutePage
import stringcheck.StringChecker
import theme.ThemeConfig
import tokenstore.TokenStore
import com.google.common.reflect.s_2
import ui.DimenUtils
import app.vessel.VesselScriptLoader as VesselConfig

@RoutePage("/")
@RouterAnno(
    path = "new_home_activity",
    host = "home"
)
/**
 * The fields below are shared by the lifecycle callbacks, showTab and the EventBus handlers.
 * Fragments are created once and then only hidden or shown, so their references stay valid until
 * the activity is destroyed or restored.
 */
class NewBrandHomeActivity : RenvoviaBizActivity<HomeViewModel, NewBrandHomeActivityBinding>(),
    HomePageContract {

    /**
     * Holds the last icon-switch runnable posted to EnvManager.handler. showTopIconAnimation
     * returns early while its flag is false, and showHomeIconAnimation returns early while its
     * flag is true. Both remove it from the handler before posting a replacement, so at most one
     * switch is queued.
     */
    var pendingIconAnimation: FlaggedRunnable? = null
    companion object Helpers {

        /**
         * Both an intent extra key read in handleIntent and the router parameter passed to the
         * home fragment when it is created.
         */
        private const val PARAM_TOP_NAVIGATION_ID = "top_navigation_id"

        /**
         * Cleared in onDestroy together with HomeStatus.isHomeShowing.
         */
        @JvmField
        var sActive = false

        /**
         * showTab calls this on a transaction that has already hidden every tab, so showing here
         * makes this fragment the only visible one. A null fragment leaves the transaction
         * unchanged. The isAdded check matters because adding an already-added fragment makes the
         * fragment library throw.
         */
        @JvmStatic
        fun addOrShowFragment(fragmentTransaction: FragmentTransaction, fragment: Fragment?, tag: String) {
            if (fragment == null) return

            if (!fragment.isAdded) {
                // Add the fragment to the container, give it a tag, and show it.
                fragmentTransaction.add(R.id.fragment_container, fragment, tag).show(fragment)
            } else {
                // If it's already added, just show it.
                fragmentTransaction.show(fragment)
            }
        }

        /**
         * Copies the launch source and URL into LaunchInfo. A non-empty push task id marks the
         * source as "push"; otherwise launcher_type is used. A non-empty param_url wins over
         * go_home_url. Example: push_open_taskId "t1", empty param_url and go_home_url "/sale"
         * give launcherType "push" and launchUrl "/sale". If there is no task id and no
         * launcher_type, LaunchInfo is left as it was.
         */
        @JvmStatic
        fun applyLaunchIntent(intent: Intent) {
            val taskId = intent.getStringExtra("push_open_taskId")
            val paramUrl = intent.getStringExtra("param_url")
            val url = if (paramUrl.isNullOrEmpty()) intent.getStringExtra("go_home_url") else paramUrl
            val entry = if (taskId.isNullOrEmpty()) intent.getStringExtra("launcher_type") else "push"
            entry?.let {
                LaunchInfo.launcherType = it
                LaunchInfo.launchUrl = url
            }
        }
    }

    /**
     * Built or found by tag in initWithBundle; showTab hides all of these in one transaction
     * before showing the chosen one.
     */
    var homeFragment: Fragment? = null
    var categoryFragment: Fragment? = null
    /**
     * Read through getCartFragment, which creates it on demand, because restoring state removes
     * and nulls it.
     */
    private var cartFragment: Fragment? = null
    var meFragment: Fragment? = null

    var brandFragment: Fragment? = null
    /**
     * The fragment that notifyPageAppear and notifyPageDisappear address. It is null until the
     * first showTab, and while it is null the home fragment is notified instead.
     */
    var currentFragment: Fragment? = null

    // 1 home, 2 category, 3 bag, 4 me, 5 discover
    var selectedTab = 1
    /**
     * Only used when the home fragment is first created in initWithBundle; later changes do not
     * reach an existing home fragment.
     */
    var topNavigationId = 0
    /**
     * Set from the intent in handleIntent, then consumed and set to "" by handleGoHomeUrl.
     */
    var goHomeUrl: String? = null

    /**
     * Created in initBeforeBinding; onDestroy nulls its activity reference.
     */
    var appUpdateManager: com.google.android.play.core.appupdate.ActivityHolder? = null
    /**
     * Set by handleGoHomeUrl before goHomeUrl is cleared; onCreate reads it to choose how long to
     * defer initData.
     */
    var hasGoHomeUrl: Boolean = false

    /**
     * Only the "home" key is written here, by recordTabBadge.
     */
    val tabBadgeValues = LinkedHashMap<String, Int>()

    /**
     * One-shot gate for the cookies popup. showCookiesPopup clears it when it opens the popup, and
     * a "show.cookies.dialog" notification sets it again.
     */
    var showCookiesDialog = true
    /**
     * Set to false when a push link or go-home URL handled the launch; showCookiesPopup then does
     * nothing.
     */
    var allowPopup = true
    /**
     * Holds the area dialog once shown; the cookies popup waits until this has no status or is
     * dismissing or dismissed.
     */
    var popupView: BasePopupView? = null

    val cartListeners = LinkedHashMap<String, Any>()

    /**
     * The discover tab URL, sent to VesselPreload again on every onResume.
     */
    var preloadUrl: String? = null

    val cartDomain by lazy {
        CartDomainImpl
    }

    /**
     * Runs deferred from onCreate, not at bind time. Each bottom button registers an exposure on
     * pager, and the lambda passed with each view calls showTab with that tab's number and
     * isFormDownView true. That makes taps notify page disappear/appear even when the activity is
     * not resumed. Tab numbers are home 1, category 2, bag 3, me 4, discover 5.
     */
    override fun initData() {
        Bee.exposure()
            .register(pager, "SUBNAV:bar", "button:home")
        com.facebook.appevents.cloudbridge.SiteJsonHolder.a(
            binding!!.includeNavigationBottom.llHome,
            pager,
            "home",
            "app-198b8c97",
            null
        ) {
            showTab(1, true)
        }
        Bee.exposure()
            .register(pager, "SUBNAV:bar", "button:category")
        com.facebook.appevents.cloudbridge.SiteJsonHolder.a(
            binding!!.includeNavigationBottom.llCategory,
            pager,
            "category",
            "app-704f75d0",
            null
        ) {
            showTab(2, true)
        }


         // The key carries the lower-case country, so for country "uk" the key read is
         // com_renvovia_home_tab_config_uk. An empty value hides the discover button.
         val xBeanString =   CountryManager.getCountryLowerCase().let {
                FirebaseRemoteConfig.getInstance().getString("com_renvovia_home_tab_config_$it")
            }

        if (xBeanString.isEmpty()){
            binding!!.includeNavigationBottom.llDiscover.visibility = View.GONE
        } else {
            // Malformed JSON becomes null. In that case neither branch below runs and the discover
            // button keeps whatever visibility the layout gave it.
            val xBean = runCatching {
                    Gson().fromJson(xBeanString, HomeTabConfig::class.java)
                }.getOrNull()
            if (xBean != null) {
                if (xBean.enable == true) {
                    binding!!.includeNavigationBottom.llDiscover.visibility = View.VISIBLE
                    // Set before the brand fragment is shown, so tab 5 opens this configured URL.
                    BrandVesselFragment.brandVesselUrl = xBean.url
                    binding!!.includeNavigationBottom.textDiscover.text = xBean.text
                    ImageLoader.getInstance().load(binding!!.includeNavigationBottom.imgDiscover, xBean.icon)
                    // Preloading needs a non-empty URL; keeping it in preloadUrl lets onResume
                    // repeat the request.
                    if (!xBean.url.isNullOrEmpty()) {
                        preloadUrl = xBean.url
                        VesselPreload.sendPreloadMessage(listOf(xBean.url))
                    }
                    Bee.exposure()
                        .register(pager, "SUBNAV:bar", "button:x")
                    com.facebook.appevents.cloudbridge.SiteJsonHolder.a(
                        binding!!.includeNavigationBottom.llDiscover,
                        pager,
                        "x",
                        "app-c2d96bcc",
                        null
                    ) {
                        showTab(5, true)
                    }
                } else {
                    binding!!.includeNavigationBottom.llDiscover.visibility = View.GONE
                }
            }
        }

        Bee.exposure()
            .register(pager, "SUBNAV:bar", "button:bag")
        com.facebook.appevents.cloudbridge.SiteJsonHolder.a(
            binding!!.includeNavigationBottom.llBag,
            pager,
            "bag",
            "app-8dd1b531",
            null
        ) {
            showTab(3, true)
        }
        Bee.exposure()
            .register(pager, "SUBNAV:bar", "button:me")
        com.facebook.appevents.cloudbridge.SiteJsonHolder.a(
            binding!!.includeNavigationBottom.llMe,
            pager,
            "me",
            "app-94e50d59",
            null
        ) {
            showTab(4, true)
        }
    }

    /**
     * Opens the cookies route only when all of these hold: country code "UK", the
     * is_first_check_cookies preference (default true) still set, allowPopup, no area popup
     * showing, and showCookiesDialog armed. Several callers reach it: onResume, the area dialog's
     * callback, a guest-token callback, and the callbacks passed to SpUtil.X and openPushLink. The
     * gates keep those calls from stacking popups.
     */
    fun showCookiesPopup() {

        if (CountryManager.getCountryCode() == "UK"){
            val bollean = com.paytm.pgsdk.SpUtil.getBoolean(AppContext.getApplication(), "is_first_check_cookies", true)
            if (bollean && allowPopup){
                // A null status means no area popup was ever created.
                if (popupView?.popupStatus == null || popupView?.popupStatus == PopupStatus.Dismiss || popupView?.popupStatus == PopupStatus.Dismissing){
                    if (!showCookiesDialog){
                        return
                    }
                    // Cleared before navigating, so later onResume calls do not reopen the popup
                    // until onPostNotification re-arms it.
                    showCookiesDialog = false
                   s_2.navigateTo(this, "cookiesSetting?type=first&transparentBackground=true&forbidBack=true")
                    // Ten seconds after the route opens, the current tab is told its page appeared
                    // again.
                    EnvManager.handler.postDelayed({
                       notifyPageAppear()
                    }, 10000)
                }
            }
        }
    }

    /**
     * Returns the cached instance if there is one. Otherwise it reuses a fragment still attached
     * under "loki_cart_fragment", or creates one through Router. It does not add the fragment;
     * showTab does that.
     */
    fun getCartFragment(): Fragment? {
        if (cartFragment != null) return cartFragment
        cartFragment = supportFragmentManager.findFragmentByTag("loki_cart_fragment") ?: Router.with("loki_cart_fragment").navigate()
        return cartFragment
    }

    /**
     * hasGoHomeUrl is recorded before goHomeUrl is cleared. allowPopup becomes false when SpUtil.X
     * returns true. Resetting goHomeUrl to "" means a second call sees no URL.
     */
    fun handleGoHomeUrl() {
        hasGoHomeUrl = !TextUtils.isEmpty(goHomeUrl)
        allowPopup = !com.paytm.pgsdk.SpUtil.X(this, goHomeUrl){
            showCookiesPopup()
        }
        goHomeUrl = ""
    }

    /**
     * Re-shows selectedTab with isFormDownView false, so page events fire only if the activity is
     * already resumed. A result of 0 from isGooglePlayServicesAvailable is
     * ConnectionResult.SUCCESS; any other result asks Play services to make itself available on
     * the holder's activity.
     */
    fun refreshFirebaseToken() {
        RouterConfig.loadGreyConfig(null)
        showTab(selectedTab, false)

        PushTokenHelper.fetchAndReportFcmToken()

        appUpdateManager?.let {
            val googleApiAvailability = com.google.android.gms.common.GoogleApiAvailability.getInstance()
            if (googleApiAvailability.isGooglePlayServicesAvailable(AppContext.getApplication()) == 0) {
                FirebaseMessaging.getInstance().token.addOnCompleteListener { }
            } else {
                googleApiAvailability.makeGooglePlayServicesAvailable(it.activity!!)
            }
        }
    }

    /**
     * Records the home tab's value and switches the home icon when the home tab is selected.
     */
    fun recordTabBadge(count: Int) {
        // The value is stored whatever tab is selected; only the home tab switches its icon.
        // Example on a 2000-pixel-tall screen: 1200 is more than 1000 and schedules the top icon,
        // while 800 schedules the home icon. Both pass 500 as the delay.
        tabBadgeValues["home"] = count
        if (selectedTab == 1) {
            val context = AppContext.getApplication()
            val displayMetrics = context.resources.displayMetrics

            if (count > displayMetrics.heightPixels / 2) {
                showTopIconAnimation(500)
            } else {
                showHomeIconAnimation(500)
            }
        }
    }

    /**
     * Notifies the current tab fragment (or the home fragment) that its page appeared.
     */
    fun notifyPageAppear() {
        // Only RenvoviaBizTabFragment instances get the callback; other fragment types are
        // skipped.
        val fragment = currentFragment
        when (fragment) {
            is RenvoviaBizTabFragment<*, *> -> {
                fragment.performPageAppear()
            }

            null -> {
                homeFragment?.let { (it as RenvoviaBizTabFragment<*, *>).performPageAppear() }
            }

            else -> {

            }
        }
    }

    /**
     * Notifies the current tab fragment (or the home fragment) that its page disappeared.
     */
    fun notifyPageDisappear() {
        val fragment = currentFragment
        when (fragment) {
            is RenvoviaBizTabFragment<*, *> -> {
                fragment.performPageDisappear()
            }

            null -> {

                homeFragment?.let { (it as RenvoviaBizTabFragment<*, *>).performPageDisappear() }
            }

            else -> {

            }
        }
    }

    /**
     * Order matters. The old fragment gets notifyPageDisappear before currentFragment is
     * reassigned. commitNow applies the hide/show synchronously, so the new fragment is visible
     * when notifyPageAppear runs. A number outside 1 to 5 still hides every tab and stores
     * selectedTab, but leaves currentFragment and the bar selection unchanged.
     */
    fun showTab(tab: Int, isFormDownView: Boolean = false) {
        // A tab shown while the shell is resumed (a tap, or a link's tab once the guest token
        // came) is told so here; before that, onResume tells it.
        val notify = isFormDownView || lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)
        if (tab == 4) {
            binding!!.statusBar.setBackgroundColor(Color.parseColor("#F3EEE8"))
        } else {
            binding!!.statusBar.setBackgroundColor(Color.TRANSPARENT)
        }
        if (notify) {
            // Runs while currentFragment still points at the tab being left.
            notifyPageDisappear()
        }
        selectedTab = tab
        val ft = supportFragmentManager.beginTransaction()
        homeFragment?.let(ft::hide)
        categoryFragment?.let(ft::hide)
        cartFragment?.let(ft::hide)
        meFragment?.let(ft::hide)

        brandFragment?.let(ft::hide)
        when (tab) {
            1 -> {
                addOrShowFragment(ft, homeFragment, "new_home_fragment")
                updateTabSelection(binding!!.includeNavigationBottom.llHome)
                currentFragment = homeFragment
            }

            5 -> {
                addOrShowFragment(ft, brandFragment, "brand_x_fragment")
                updateTabSelection(binding!!.includeNavigationBottom.llDiscover)
                currentFragment = brandFragment
            }

            2 -> {
                if (categoryFragment == null) {
                    // A restore may have removed the category fragment, so it is looked up by tag
                    // first and only then created through Router.
                    categoryFragment = supportFragmentManager.findFragmentByTag("category_fragment")
                        ?: Router.with("category_fragment").navigate()
                }
                addOrShowFragment(ft, categoryFragment, "category_fragment")
                updateTabSelection(binding!!.includeNavigationBottom.llCategory)
                currentFragment = categoryFragment
            }

            3 -> {
                addOrShowFragment(ft, getCartFragment(), "loki_cart_fragment")
                updateTabSelection(binding!!.includeNavigationBottom.llBag)
                // getCartFragment returns the instance cached by the call above, so
                // currentFragment is the same fragment that was added.
                currentFragment = getCartFragment()
            }

            4 -> {
                addOrShowFragment(ft, meFragment, "brand_me_fragment")
                updateTabSelection(binding!!.includeNavigationBottom.llMe)
                currentFragment = meFragment
            }
        }
        // Synchronous commit, so isAdded and visibility are settled before the appear notification
        // and before any later addOrShowFragment check.
        ft.commitNow()
        if (notify) {
            notifyPageAppear()
        }
    }

    /**
     * Schedules the switch from the home icon to the highlight (top) icon.
     */
    fun showTopIconAnimation(delayTime: Long) {
        // Does nothing if the binding is gone, the home tab is not selected, or a pending switch
        // has flag false. Otherwise it cancels any queued switch and posts a NavBarAnimator with
        // the highlight view first and mode 0. The post waits 100 ms; delayTime goes to the
        // animator.
        val normalImageView = binding?.includeNavigationBottom?.imgHome ?: return
        val highlightImageView = binding?.includeNavigationBottom?.imgTop ?: return

        if (selectedTab != 1) {
            return
        }
        if (pendingIconAnimation != null && pendingIconAnimation?.flag == false) {
            return
        }
        pendingIconAnimation?.let { EnvManager.handler.removeCallbacks(it) }
        pendingIconAnimation = NavBarAnimator(this, highlightImageView, normalImageView, delayTime, 0)

        EnvManager.handler.postDelayed(pendingIconAnimation!!, 100L)
    }


    /**
     * Mirror of showTopIconAnimation, with the views swapped and mode 1, but without the home-tab
     * check. It skips when the pending switch has flag true.
     */
    fun showHomeIconAnimation(delayTime: Long) {
        val normalImageView = binding?.includeNavigationBottom?.imgHome ?: return
        val highlightImageView = binding?.includeNavigationBottom?.imgTop ?: return
        if (pendingIconAnimation != null && pendingIconAnimation?.flag == true) {
            return
        }
        pendingIconAnimation?.let { EnvManager.handler.removeCallbacks(it) }
        pendingIconAnimation = NavBarAnimator(this, normalImageView, highlightImageView, delayTime, 1)
        EnvManager.handler.postDelayed(pendingIconAnimation!!, 100L)
    }

    /**
     * Clears all five items first, so exactly one bottom item ends up selected.
     */
    fun updateTabSelection(selectedView: FrameLayout) {
        binding!!.includeNavigationBottom.llDiscover.setSelected(false)
        binding!!.includeNavigationBottom.llCategory.setSelected(false)
        binding!!.includeNavigationBottom.llBag.setSelected(false)
        binding!!.includeNavigationBottom.llMe.setSelected(false)
        binding!!.includeNavigationBottom.llHome.setSelected(false)


        selectedView.setSelected(true)
    }

    /**
     * Defaults are tab 1 and top navigation 0. The URL is moved to go_home_url_snap and replaced
     * with "" in the intent, so later reads of go_home_url from this intent get an empty string.
     */
    override fun handleIntent(intent: Intent) {
        selectedTab = intent.getIntExtra("bottom_tab_type", 1)

        topNavigationId = intent.getIntExtra(PARAM_TOP_NAVIGATION_ID, 0)
        goHomeUrl = intent.getStringExtra("go_home_url")
        intent.putExtra("go_home_url", "")
        intent.putExtra("go_home_url_snap", goHomeUrl)
    }

    /**
     * The default back handling runs only when BackPressGuard.isDoubleClick returns true.
     * Otherwise a bottom toast shows the double-click exit reminder.
     */
    override fun onBackPressed() {
        if (BackPressGuard.isDoubleClick()) {
            super.onBackPressed()
        } else {
            DimenUtils.showToast(
                getString(com.renvovia.android.infrastructure.i18n.R.string.ubc_reminder_double_click_exit),
                0,
                Gravity.BOTTOM,
                300
            )
        }
    }

    /**
     * 1. 初始化：处理意图、调用父类、记录页面创建事件。
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // The trace wraps the whole of onCreate. applyLaunchIntent runs before super.onCreate so
        // LaunchInfo is already filled while the base class sets up.
        val trace = Trace.create("home_activity_oncreate_trace")
        trace.start()

        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)

        PageNotifier.post(null, "key_notifier_page_created")
        applyLaunchIntent(intent)
        super.onCreate(savedInstanceState)

        RouterConfig.getBooleanSwitch("buyer.search.track", true)
        // The switch defaults to true when the config has no value.
        Bee.config().searchTrackEnabled = RouterConfig.getBooleanSwitch("buyer.search.track", true)

        UpdateConfig.fetchUpdateInfo(this, RedPointConsumer(this))

        val content = FirebaseRemoteConfig.getInstance().getString("com_renvovia_image_process_config")
        // The content is read from remote config with no null check; an empty string is passed on
        // unchanged.
        ImageProcessConfig.update(content)

        // 分发首页数据的加载
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !hasGoHomeUrl) {
            // 主线程空闲时再初始化底部导航
            Looper.getMainLooper().queue.addIdleHandler {
                // The idle handler defers initData until the main queue is idle. Looper.getQueue
                // exists from API 23, hence the SDK check. With a go-home URL, initData waits 6000
                // ms; on older devices without one, it waits 1500 ms.
                binding?.fragmentContainer?.post { initData() }
                false // 返回 false 表示只执行一次
            }
        } else {
            val delay= if (hasGoHomeUrl) 6000L else 1500L
            binding?.fragmentContainer?.postDelayed({ initData() }, delay)
        }


        // Clear the Lottie caches
        LottieCompositionFactory.clearCache(this)

        // Runs in lifecycleScope, so the check is cancelled when the activity is destroyed.
        AppUpgradeManager.startCheck(lifecycleScope)

        trace.stop()

    }

    /**
     * 9. 销毁：最终的取消监听、停止服务和反注册操作。
     */
    override fun onDestroy() {
        // Undoes what initWithBundle and initBeforeBinding set up: the foreground listener and the
        // EventBus registration. It also resets shared message and preload state that would
        // otherwise outlive this activity.
        val listener = PushGuideHelper.appStateListener
        ForegroundState.tracker(AppContext.getApplication()).listeners.remove(listener)
        appUpdateManager?.let {
            it.activity = null
        }
        HomePageRepoCenter.clear()
        EventBus.getDefault().unregister(this)

        MessageCenter.messages.clear()
        MessageCenter.lastCheckTime = 0L

        VesselPreload.resetPreloadStatus()
        super.onDestroy()
        // The flags are cleared only after super.onDestroy returns.
        HomeStatus.isHomeShowing = false
        sActive = false
    }

    /**
     * Any cart-count event, even one with a null payload, triggers a fresh fetch. The default
     * EventBus thread mode runs it on the posting thread.
     */
    @Subscribe
    fun onEventBusCartCount(eventBusCartCount: EventBusCartCount?) {
        cartDomain.getCartCount()
    }

    @Subscribe
    fun onEventBusFirebaseToken(firebaseToken: EventBusFirebaseToken) {
        firebaseToken.token
    }

    /**
     * Runs on the main thread. Source page 12 is one of the values onNewIntent maps to the home
     * tab. Account fields are cleared before updateUser, so the library receives the now-empty
     * user id. A guest token is then fetched and user data reloaded.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventBusLogout(event: LogoutEvent) {
        if (event.gotoHomePage) {
            Router.with(this)
                .host("app_common")
                .path("home_activity")
                .putInt("go_home_source_page", 12)
                .forward()
        }

        TokenStore.put("token", "")

        com.paytm.pgsdk.SpUtil.putBoolean(AppContext.getApplication(), "user_is_log_in", false)

        AccountInfo.setUserId("")
        AccountInfo.setEmail("")

        CustomerService.kustomerApi?.loginOut()
        RenvoviaLibrary.instance.updateUser(AccountInfo.getUserId(), null, null, AccountInfo.getToken())

        com.google.android.play.core.appupdate.ActivityHolder.forgetLink()

        viewModel!!.fetchGuestToken({ }, { })

        viewModel!!.loadUserData()

        val bridge = BridgeHolder.current?.get() as JsBridge?
        bridge?.getHostActivity()?.runOnUiThread { }

    }

    @Subscribe
    fun onEventBusPreloadBean(bean: VesselPreloadBean) {
       VesselPreload.processPreloadConfig(bean, this, pager)

    }

    @Subscribe
    fun onEventBusPreloadItem(item: VesselPreloadItem) {
        val preloadMap = VesselConfig.headers
        preloadMap?.let {
             VesselPreload.addPreloadItem(this, pager, item, it)

        }
    }

    /**
     * setIntent makes later getIntent calls see this intent. Source pages 1, 2, 5, 6, 10 and 11
     * open me, 3, 8 and 9 open bag, and 4, 7 and 12 open home. bottom_tab_type is applied
     * afterwards, so source 3 with bottom_tab_type 1 ends on home. If openPushLink returns true,
     * the go-home URL is skipped; otherwise SpUtil.X handles it and the extra is nulled.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        applyLaunchIntent(intent)

        (homeFragment as? MvvmBaseFragment<*, *>)?.setCurrentPageUrl(pageUrl)

        val openType = intent.getIntExtra("go_home_source_page", -1)
        when (openType) {
            1, 2, 5, 6, 10, 11 -> {
                showTab(4, false)
            }


            3, 8, 9 -> {
                showTab(3, false)
            }

            4, 7, 12 -> {
                showTab(1, false)

            }
        }
        val tabTypeFromIntent = intent.getIntExtra("bottom_tab_type", -1)
        if (tabTypeFromIntent != -1) {
            showTab(tabTypeFromIntent, false)
        }
        allowPopup = !appUpdateManager!!.openPushLink(intent){
            showCookiesPopup()
        }
        if (allowPopup){
            allowPopup = !com.paytm.pgsdk.SpUtil.X(this, intent.getStringExtra("go_home_url")){
                showCookiesPopup()
            }
            intent.putExtra("go_home_url", null as String?)
        }
    }


    /**
     * 2. 暂停：调用父类，并通知当前 Fragment 页面消失。
     */
    override fun onPause() {
        // The current tab gets notifyPageDisappear after the base pause work.
        super.onPause()
        notifyPageDisappear()
    }

    /**
     * Event names other than "show.cookies.dialog" are ignored.
     */
    @Subscribe
    fun onPostNotification(event: PostNotificationEvent) {
        if (event.name == "show.cookies.dialog") {
            // 需要弹出了，这时候页面的状态还是 pause的，就负责打标，在恢复状态去弹窗
            showCookiesDialog = true
        }
    }

    /**
     * 3. 恢复：调用父类，并通知当前 Fragment 页面出现。
     */
    override fun onResume() {
        // The current tab is notified before the cookies popup is tried. The discover preload is
        // then requested again if initData stored a URL.
        super.onResume()
        notifyPageAppear()
        showCookiesPopup()
        preloadUrl?.let { url ->
            VesselPreload.sendPreloadMessage(listOf(url))
        }
    }

    /**
     * 4. 保存状态：保存当前选中的 Tab。
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Read back in initWithBundle under the same key, with tab 1 as the default.
        outState.putInt("selected_tab_index", selectedTab)
    }

    /**
     * 5. 启动：在 Activity 可见时，刷新购物车数量。
     */
    override fun onStart() {
        super.onStart()
        // Runs on every onStart, so returning from another screen refreshes the count.
        cartDomain.getCartCount()
    }

    /**
     * Remote config returns an empty string for a missing key, and Gson yields null for empty
     * input. A missing dialog config therefore leaves guideConfig null and the push guide is not
     * shown.
     */
    override fun initWithBundle(savedInstanceState: Bundle?) {
        val gson = GsonBuilder()
            .registerTypeAdapter(PushRemoteConfig::class.java, PushRemoteConfigDeserializer())
            .registerTypeAdapter(PushGuideDialogConfig::class.java, PushGuideDialogConfigDeserializer())
            .create()

        val pushGuidePop = FirebaseRemoteConfig.getInstance().getString("push_guide_pop_config")
        PushGuideHelper.remoteConfig = gson.fromJson(pushGuidePop, PushRemoteConfig::class.java)

        // Load dialog config
        val dialogConfigJson = FirebaseRemoteConfig.getInstance().getString("push_guide_dialog_config")
        PushGuideHelper.guideConfig = gson.fromJson(dialogConfigJson, PushGuideDialogConfig::class.java)

        // Removed again in onDestroy.
        ForegroundState.tracker(AppContext.getApplication()).addListener(PushGuideHelper.appStateListener)

        val handler = EnvManager.handler
        // Removing before posting keeps a re-created activity from queuing a second guide
        // callback. The callback fires after 1 s.
        handler.removeCallbacks(PushGuideHelper.pushGuideCallback)
        handler.postDelayed(PushGuideHelper.pushGuideCallback, 1000L)

       // The divider is hidden when the brand theme is enabled.
       binding?.includeNavigationBottom?.llDivider?.visibility = if (ThemeConfig.brandEnabled) View.GONE else View.VISIBLE
        /**
         * 适配区域 + 切换区域 None
         */
        HomeLocale.applyLanguage(this, CountryManager.getLanguageTag())
        HomeLocale.setRegionEnabled(this, true)
        // On restore, the home, me and brand fragments are reused by tag. Category and cart are
        // removed and nulled, so they are recreated below.
        if (savedInstanceState != null) {
            selectedTab = savedInstanceState.getInt("selected_tab_index", 1)
            homeFragment = supportFragmentManager.findFragmentByTag("new_home_fragment")
            categoryFragment = supportFragmentManager.findFragmentByTag("category_fragment")
            cartFragment = supportFragmentManager.findFragmentByTag("loki_cart_fragment")
            categoryFragment?.let {
                supportFragmentManager.beginTransaction().remove(it).commitNowAllowingStateLoss()
                categoryFragment = null
            }
            cartFragment?.let {
                supportFragmentManager.beginTransaction().remove(it).commitNowAllowingStateLoss()
                cartFragment = null
            }
            meFragment = supportFragmentManager.findFragmentByTag("brand_me_fragment")
            brandFragment = supportFragmentManager.findFragmentByTag("brand_x_fragment")
        }

        // Only a newly created home fragment receives topNavigationId.
        if (homeFragment == null) {
            homeFragment = Router.with("new_home_fragment")
                .putInt(PARAM_TOP_NAVIGATION_ID, topNavigationId)
                .navigate()
        }

        (homeFragment as? MvvmBaseFragment<*, *>)?.setPager(pager)
        if (categoryFragment == null) {
            categoryFragment = Router.with("category_fragment").navigate()
        }
        if (cartFragment == null) {
            cartFragment = Router.with("loki_cart_fragment").navigate()
        }
        // The listener is registered only when the cart fragment implements the setter contract;
        // the cast then assumes it is a LokiCartFragment.
        if (cartFragment is HomePageContract.HomePageContractSetter) {
            val fragment = cartFragment as LokiCartFragment
            cartListeners["cart"] = LokiCartListener(fragment)
        }
        if (meFragment == null) {
            meFragment = Router.with("brand_me_fragment").navigate()
        }
        if (brandFragment == null) {
            brandFragment = Router.with("brand_x_fragment").navigate()
        }


        // Guest without a token: a guest token is fetched, and the second callback calls
        // showCookiesPopup. Guest with a token: the FCM token is refreshed and the library is
        // updated. Logged-in user: user info is fetched when the email is empty, then the library
        // is updated with email and nickname.
        if (!AccountInfo.isLogin()){
            val token = AccountInfo.getToken()
            if (StringChecker.isEmpty(token)){
                viewModel!!.fetchGuestToken(HomeActionTask(this, 0), { showCookiesPopup() })
            } else {
                refreshFirebaseToken()
                RenvoviaLibrary.instance.updateUser(AccountInfo.getUserId(), null, null, token)
                if (AccountInfo.getUserId().isEmpty()){
                    updateUserInfo()
                }
            }
        } else {
            if (AccountInfo.getEmail().isEmpty()){
                updateUserInfo()
            }
            RenvoviaLibrary.instance.updateUser(AccountInfo.getUserId(), AccountInfo.getEmail(), AccountInfo.getNickname(), AccountInfo.getLoginInfo()?.userId)
            refreshFirebaseToken()
        }
        viewModel?.loadUserData()
        // A true result from openPushLink blocks popups for this launch; otherwise handleGoHomeUrl
        // decides allowPopup.
        if (intent != null && appUpdateManager!!.openPushLink(intent){

        }) {
            allowPopup = false

        } else {
            handleGoHomeUrl()
        }

        // --- 统一弹窗调度逻辑 ---
        var isAnyDialogShown = false

        // 1. 优先处理语言/地区切换弹窗
        if (!CountryManager.hasCountrySelected() && ActivityUtil.isActivityAlive(this)) {
            val currentCountry = LanguageUtils.getSystemicLocale().country

            // 语言弹窗设为不可取消、点击外部不可隐藏
            val popupInstance = com.lxj.xpopup.XPopup.Builder(this@NewBrandHomeActivity)
            popupInstance.dismissOnBackPressed(false)
            popupInstance.dismissOnTouchOutside(false) // 注意：这里语言弹窗设为 false
            popupInstance.isDestroyOnDismiss(true)
            val dialog = AreaChangeCenterDialog(this@NewBrandHomeActivity, currentCountry) {
                showCookiesPopup()
            }
            popupInstance.asCustom(dialog)
            popupView = dialog.show()
            isAnyDialogShown = true
        }

        // 2. 如果没有语言弹窗，再尝试弹出推送弹窗
        if (!isAnyDialogShown) {
            // Shown only if the config is available, fewer checks than the threshold have been
            // recorded, and notifications are off. Example: threshold 3 with 2 recorded checks
            // shows the guide when notifications are disabled.
            val shouldForceShow = PushGuideHelper.guideConfig?.isAvailable() == true &&
                    com.paytm.pgsdk.SpUtil.getLong(AppContext.getApplication(), "push_status_checked_times") < (PushGuideHelper.guideConfig!!.threshold) &&
                    !NotificationManagerCompat.from(AppContext.getApplication()).areNotificationsEnabled()


            if ((shouldForceShow) && ActivityUtil.isActivityAlive(this)) {
                val resource = PushGuideHelper.guideConfig!!.resource!!
                val dialog = MgWebDialog(this, resource)
                dialog.setCancelable(false)
                dialog.setCanceledOnTouchOutside(false)
                dialog.setOnDismissListener(PushGuideDismissListener())
                dialog.setOnShowListener(PushGuideShowListener())
                dialog.show()
            }
        }
        // Logged with an empty bundle only when the remote flag is true; checkNotNull throws if
        // ensureReporter left no reporter.
        if (FirebaseRemoteConfig.getInstance().getBoolean("prediction_purchase_enabled")) {
            com.google.android.play.core.internal.FirebaseEvents.ensureReporter()
            val bundle = Bundle()
            val analytics = com.google.android.play.core.internal.FirebaseEvents.reporter
            checkNotNull(analytics)
            analytics.logEvent(bundle, "custom_purchase_app_prediction")
        }

    }

    /**
     * Initializes platform-specific components.
     */
    override fun initBeforeBinding(savedInstanceState: Bundle?) {
        // Paired with the unregister in onDestroy; the @Subscribe methods receive events only
        // while registered.
        EventBus.getDefault().register(this)
        appUpdateManager = com.google.android.play.core.appupdate.ActivityHolder(this) // 'this' is the Activity context


        FirebaseAnalytics.getInstance(AppContext.getApplication()).appInstanceId.addOnSuccessListener { _ ->
        }

    }

    override fun createViewBinding(): ViewBinding {
        return NewBrandHomeActivityBinding.inflate(layoutInflater)
    }

    /**
     * Observes the cart count flow.
     */
    override fun initViewObservable() {
        // Collection runs in lifecycleScope and stops when the activity is destroyed.
        lifecycleScope.launch {
            cartDomain.cartCount.collect {
            }
        }
    }

    fun isSwipeBackEnabled(): Boolean {
        return false
    }

    override fun onRestart() {
        super.onRestart()
    }

    override fun getPageName(): String {
        return "home"
    }

    @Subscribe
    fun onEventBusRedDot(eventBusRedDot: EventBusRedDot?) {
        // Any red-dot event hides the red point, whatever its payload.
        binding!!.includeNavigationBottom.tvRedPoint.visibility = View.GONE
    }

    /**
     * Collects user info in lifecycleScope; initWithBundle calls it when the stored user id or
     * email is empty.
     */
    fun updateUserInfo() {
        lifecycleScope.launch {
            MeDomainImpl.getUserInfo().collect {

            }
        }
    }
}

/*
 * Runs the account settings screen: it ties each settings row to a tracked click handler, shows or
 * hides rows by build type, remote switches and site config, and keeps the logout button in step
 * with login state. Setup runs through the base class hooks handleIntent, initWithBundle,
 * initListeners and initViewObservable. initListeners reads row visibility for its show events, so
 * those events reflect whatever visibility the rows have when it runs. User info is fetched
 * through an Rx chain built on the view model, and the view model's loading LiveData drives the
 * logout outcome.
 */
package com.renvovia.user.main.view

import io.reactivex.rxjava3.internal.operators.observable.ObservableMap
import io.reactivex.rxjava3.internal.operators.observable.ObservableFilter
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.camera.core.UserPagesCallbacks
import appcontext.AppContextProvider
import com.forter.mobile.fortersdk.models.NavigationType
import com.forter.mobile.fortersdk.AppValueHelpers
import com.google.android.play.core.install.model.ActivityResult
import com.google.android.play.core.internal.ClickTracker
import com.google.android.play.core.internal.EventBeans
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.renvovia.FunctionObserver
import com.renvovia.android.domain.me.dto.UserMainInfoDto
import com.renvovia.android.infrastructure.i18n.R as RStrings
import com.renvovia.android.library.bee.NBConfigHolder
import com.renvovia.android.site.SiteConfigHolder
import com.renvovia.base.RenvoviaBizActivity
import com.renvovia.business.body.country.SiteBean
import com.renvovia.business.locale.CountryManager
import com.renvovia.business.router.RouterConfig
import com.renvovia.business.update.UpdateConfig
import com.renvovia.common.R
import com.renvovia.library.bean.NbEventBean
import com.renvovia.user.databinding.BrandSettingActivityBinding
import com.renvovia.user.main.viewmodel.UserMainViewModel
import com.xiaojinzi.component.anno.RouterAnno
import com.xiaojinzi.component.impl.Router
import image.ImageLoader
import io.reactivex.rxjava3.schedulers.Schedulers
import loginstore.LoginStore
import app.observer.DispatchAdapter
import page.PageName
import app.scheduler.SchedulerHolder
import app.tracking.TrackingReporter
import usermain.UserMainModel as UserApi
import app.user.UserMainObserver

@RouterAnno(host = "user", path = "brand_setting_activity")
@PageName("account/setting")
class BrandSettingActivity : RenvoviaBizActivity<UserMainViewModel, BrandSettingActivityBinding>() {

    /**
     * Set from the intent extra and refreshed from LoginStore in onRestart; while true, onRestart
     * skips reloading user info.
     */
    var thirdLoginIn = false

    override fun initListeners() {
        // Each row pairs a tracking bean (target, scene, code) with its own
        // BrandSettingClickListener, and the listeners differ only in the integer passed as the
        // second argument.
        ClickTracker.bindClick(
            binding!!.llAddress,
            pager,
            NbEventBean(
                targetType = "entrance:shippingAddr",
                scene = "body:list",
                code = "app-d1a449e0"
            ),
            BrandSettingClickListener(this, 0)
        )
        // The show event fires only if the row is already visible when listeners are bound; later
        // visibility changes do not send it.
        if (binding!!.llAddress.visibility == View.VISIBLE) {
            TrackingReporter.trackShow("ME:SETTING", "button:shippingAddress")
        }

        ClickTracker.bindClick(
            binding!!.llBankCards,
            pager,
            NbEventBean(
                targetType = "entrance:bankCardManager",
                scene = "body:list",
                code = "app-7ca3ed20"
            ),
            BrandSettingClickListener(this, 1)
        )
        if (binding!!.llBankCards.visibility == View.VISIBLE) {
            TrackingReporter.trackShow("ME:SETTING", "button:bankCardManager")
        }

        ClickTracker.bindClick(
            binding!!.llNotification,
            pager,
            NbEventBean(
                targetType = "entrance:notificationSettings",
                scene = "body:list",
                code = "app-aaceaa8b"
            ),
            BrandSettingClickListener(this, 2)
        )

        ClickTracker.bindClick(
            binding!!.btnLogOut,
            pager,
            NbEventBean(
                targetType = "btn:logout",
                scene = "body:list",
                code = "app-b3e7e50c"
            ),
            BrandSettingClickListener(this, 3)
        )

        // The red dot is set before the version row is bound because that row's bean records its
        // visibility in extend as the string "true" or "false".
        if (UpdateConfig.forceUpdate) {
            binding!!.appVersionRedPoint.visibility = View.VISIBLE
        }
        ClickTracker.bindClick(
            binding!!.llAppVersion,
            pager,
            NbEventBean(
                targetType = "entrance:aboutVersion",
                scene = "body:list",
                extend = mapOf("redPoint" to (binding!!.appVersionRedPoint.visibility == View.VISIBLE).toString()),
                code = "app-663bcfb3"
            ),
            BrandSettingClickListener(this, 4)
        )

        // Bound with a plain listener, so this click carries no tracking bean.
        binding!!.debugInfo.setOnClickListener(DebugMenuClickListener(this))
        ClickTracker.bindClick(
            binding!!.llCookiesSetting,
            pager,
            NbEventBean(
                targetType = "entrance:cookiesSetting",
                scene = "body:list",
                code = "app-930c8269"
            ),
            BrandSettingClickListener(this, 5)
        )
    }

    override fun handleIntent(intent: Intent) {
        // A missing extra defaults to false, so onRestart reloads user info unless the caller
        // marked a third-party login.
        thirdLoginIn = intent.getBooleanExtra("isThirdLogin", false)
    }

    override fun setupStatusBar() {
        val bar = com.gyf.immersionbar.ImmersionBar.with(this)
        // 0 is the fully transparent ARGB colour, so the status bar shows the layout behind it.
        bar.barParams.statusBarColor = 0
        bar.statusBarView(binding!!.statusBar)
        bar.statusBarDarkFont(true)
        bar.navigationBarColor(R.color.common_black).init()
    }

    override fun initWithBundle(bundle: Bundle?) {
        // India builds skip the user info request here and in onRestart, and they also hide the
        // country row below.
        if (!CountryManager.isIndiaBuild()) {
            loadUserInfo()
        }
        binding!!.tvAppVersionRight.text = AppContextProvider.versionName
        binding!!.rlToolbar.setTitle(RStrings.string.me_settings_title_page)
        binding!!.rlToolbar.setLeftClickListener(BrandSettingClickListener(this, 6))
        // The bank card row and this line view follow the same remote switch, with false passed as
        // the fallback.
        binding!!.llBankCards.visibility = (if(RouterConfig.getBooleanSwitch("one.setting.card.manage",false)) View.VISIBLE else View.GONE)
        binding!!.viewLineAddress.visibility = (if(RouterConfig.getBooleanSwitch("one.setting.card.manage",false)) View.VISIBLE else View.GONE)
        if (CountryManager.isIndiaBuild()) {
            binding!!.llCountryOrRegion.visibility = View.GONE
            binding!!.viewLineNotification.visibility = View.GONE
        } else {
            binding!!.llCountryOrRegion.visibility = View.VISIBLE
            binding!!.viewLineNotification.visibility = View.VISIBLE
            // The country row click is bound only outside India builds, so the hidden row there
            // gets no tracked listener.
            ClickTracker.bindClick(
                binding!!.llCountryOrRegion,
                pager,
                NbEventBean(
                    targetType = "entrance:switchCountry",
                    scene = "body:list",
                    code = "app-a0d91ebf"
                ),
                BrandSettingClickListener(this, 7)
            )
        }
        // Comparing with == false means a missing entry for the current country (null) keeps the
        // cookies row visible; only an explicit false hides it.
        if (SiteConfigHolder.instance.enableClearCookies[CountryManager.getCurrentCountry()] == false) {
            binding!!.cookiesSettingLine.visibility = View.GONE
            binding!!.llCookiesSetting.visibility = View.GONE
        } else {
            binding!!.cookiesSettingLine.visibility = View.VISIBLE
            binding!!.llCookiesSetting.visibility = View.VISIBLE
        }
        // 地区数据
        val site: SiteBean? = com.google.android.play.core.assetpacks.AppTextHelpers.sites().find { it.checked }
        // The checked site supplies the flag icon; when no site is checked, only the flag is
        // hidden and the country and language texts keep their earlier values.
        if (site != null) {
            binding!!.ivFlag.visibility = View.VISIBLE
            ImageLoader.getInstance().load(binding!!.ivFlag, site.icon)
            binding!!.tvCountryName.text = AppValueHelpers.countryName(CountryManager.getCurrentCountry())
            binding!!.tvLanguageName.text = AppValueHelpers.languageOwnName(CountryManager.getLanguageTag2())
        } else {
            binding!!.ivFlag.visibility = View.GONE
        }
        updateLogoutVisibility()
    }

    override fun onRestart() {
        super.onRestart()
        // A stored login bean overrides the flag taken from the intent; with none stored, the
        // previous value stays.
        val loginInfo = LoginStore.getUserInfoBean()
        if (loginInfo != null) {
            thirdLoginIn = loginInfo.isThirdLoginIn
        }
        if (!CountryManager.isIndiaBuild() && !thirdLoginIn) {
            loadUserInfo()
        }
        updateLogoutVisibility()
    }

    /**
     * 加载用户信息
     */
    fun loadUserInfo() {
        val model = viewModel
        // With a null view model no request is made and nothing is reported.
        if (model != null) {
            val callback = UserPagesCallbacks(this)
            // The cast requires lifecycleHolder to implement UserApi, or it throws
            // ClassCastException; the request runs on the io scheduler and is observed on the main
            // thread.
            val request = (model.lifecycleHolder as UserApi).getUserMainInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(SchedulerHolder.mainThread())
            // The filter and map operators are built directly around the source: the filter's
            // adapter gets the model and callback, the map's adapter gets only 21, and
            // UserMainObserver receives the model and the error handler config.
            val mapped = ObservableFilter(request, DispatchAdapter(model, callback, 1))
            ObservableMap(mapped, DispatchAdapter(21))
                .subscribe(UserMainObserver(model, AppContextProvider.getErrorHandlerConfig(), 0))
        }
    }

    override fun initViewObservable() {
        // The Boolean from loadingLiveData is treated as the logout result and passed to logout.
        viewModel!!.loadingLiveData.observe(this, FunctionObserver(26) { isSuccess: Boolean ->
            logout(isSuccess)
        })
        viewModel!!.userInfoLiveData.observe(this, FunctionObserver(26) { dto: UserMainInfoDto? ->
            if (dto != null) {
                updateLogoutVisibility()
            }
        })
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        updateLogoutVisibility()
    }

    fun updateLogoutVisibility() {
        // Called from initWithBundle, onRestart, onNewIntent and each non-null user info update,
        // so the button always follows the current LoginStore state at those points.
        if (LoginStore.isLoggedIn()) {
            binding!!.btnLogOut.visibility = View.VISIBLE
        } else {
            binding!!.btnLogOut.visibility = View.GONE
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results for request code 10001 are tracked; the result code picks the target type,
        // and any other code still sends the event with scene "app:update:dialog" but no target.
        if (requestCode == 10001) {
            val bean = EventBeans.n()
            bean.scene = "app:update:dialog"
            when (resultCode) {
                Activity.RESULT_OK -> bean.targetType = "btn:confirm"
                Activity.RESULT_CANCELED -> bean.targetType = "btn:cancel"
                ActivityResult.RESULT_IN_APP_UPDATE_FAILED -> bean.targetType = "dialog:fail"
                else -> {}
            }
            NBConfigHolder.getInstance().trackEvent(pager, bean)
        }
    }

    /**
     * 退出登录
     */
    private fun logout(isSuccess: Boolean) {
        // On success it opens home with source page 1 and finishes this screen only after the
        // start action. The confirm event is tracked either way, with callbackSuccess recording
        // the outcome.
        if (isSuccess) {
            val homeNavigator = Router.with(this)
                .host("app_common")
                .path("home_activity")
                .putInt("go_home_source_page", 1)
            homeNavigator.afterStartAction { finish() }.forward()
        }
        val bean = EventBeans.i("btn:logout:confirm", "pop", "app-9f58b04f")
        bean.callbackSuccess = isSuccess
        NBConfigHolder.getInstance().trackEvent(pager, bean)
    }

    override fun onResume() {
        super.onResume()
        val country = CountryManager.getCountryLowerCase()
        val tags = FirebaseRemoteConfig.getInstance().getString("com_renvovia_forter_track_country")
        // This is a substring check on the remote config string, so a lowercase country code such
        // as "in" matches wherever it appears in the string.
        if (tags.contains(country)) {
            com.forter.mobile.fortersdk.ForterSDK.getInstance().trackNavigation(
                NavigationType.ACCOUNT,
                "Setting",
            )
        }
    }
}

/*
 * A debug screen that lets a tester choose one of four backend environments and rebuild the app's
 * session and network state for it. onCreate fills four editable URL fields with defaults and
 * wires the four buttons to onClick, which passes the matching field's text and an environment key
 * to switchEnvironment. switchEnvironment works in a fixed order: it signs the user out, clears
 * chat, push and auth data, and posts refresh events. It then saves the environment, reconfigures
 * Retrofit, and stores the country and environment. Last, it may start a package fetch and closes
 * the screen.
 */
package com.renvovia.base

import appcontext.AppContextHolder
import core.NetworkInit
import core.PackageInfoUtils
import core.PreferenceUtils
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import chat.ChatConfigManager
import com.freshchat.consumer.sdk.Freshchat
import com.renvovia.business.bean.eventBus.EventBusCartCount
import com.renvovia.business.bean.eventBus.EventBusRefreshData
import com.renvovia.business.bean.eventBus.EventBusShoppingCartRefresh
import com.renvovia.business.bean.eventBus.EventBusWishCount
import com.renvovia.business.util.AppConfigManager
import com.renvovia.business.util.LanguageUtils
import com.renvovia.business.util.UserDataCleaner
import com.renvovia.common.base.AbstractBaseActivity
import com.renvovia.common.net.RetrofitConfig
import com.renvovia.common.net.RetrofitHelper
import com.renvovia.vessel.service.FetchPackageJob
import env.EnvironmentConfig
import env.ManifestUrlProvider
import fetch.PackageFetchState
import prefs.PrefsHolder
import session.UserSession
import suffix.EnvSuffixHelper
import java.util.Locale
import org.greenrobot.eventbus.EventBus

open class EnvironmentSwitchActivity : AbstractBaseActivity(), View.OnClickListener {
    /**
     * The four fields are assigned in onCreate; reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var testUrlInput: EditText
    lateinit var devUrlInput : EditText
    lateinit var preUrlInput : EditText
    lateinit var proUrlInput : EditText


    /**
     * Refers to the EnvironmentConfig object, whose baseUrl and currentConfig supply the values
     * applied after a switch.
     */
    val envConfig = EnvironmentConfig

    /**
     * url is only logged and saved under env_base_url; the base URL actually applied below comes
     * from envConfig.baseUrl(), not from url directly.
     */
    fun switchEnvironment(url: String, env: String) {
        Log.d("切换环境","url:$url")
        // 1. 先清除各种缓存和状态
        UserSession.instance().isLoggedIn = false
        UserSession.instance().token = ""
        UserSession.instance().vToken = ""
        UserSession.instance().userId = ""
        UserSession.instance().userName = ""

        ChatConfigManager.instance.update("", "")
        PreferenceUtils.remove(AppContextHolder.app(), "push_permission_check_date_india")
        PreferenceUtils.remove(AppContextHolder.app(), "push_permission_check_date_br")
        PreferenceUtils.remove(AppContextHolder.app(), "push_permission_check_date_mx")

        // 3. post EventBus 事件（通知更新 UI，如收藏数、购物车等）
        EventBus.getDefault().post(EventBusWishCount())
        EventBus.getDefault().post(EventBusCartCount())
        EventBus.getDefault().post(EventBusShoppingCartRefresh())
        EventBus.getDefault().post(EventBusRefreshData())

        // Freshchat 相关清理
        AppConfigManager.getInstance().dbFreshChatId = ""
        PreferenceUtils.putString(AppContextHolder.app(), "user_token", "")
        Freshchat.resetUser(AppContextHolder.app())
        UserDataCleaner.clean()

        // Retrofit 相关清理（传空字符串覆盖）
        val retrofitHelper = RetrofitHelper.getInstance()
        // Empty values replace the token headers, so requests to the new host do not carry the old
        // session's tokens.
        retrofitHelper.putHeader("vtoken", "")
        retrofitHelper.putHeader("token", "")

        // 4. 更新配置和网络相关（URL 切换等）
        // 保存环境和 URL
        PreferenceUtils.editor(AppContextHolder.app()).putString("current_env", env).commit()
        PreferenceUtils.editor(AppContextHolder.app())
            .putString("env_base_url", url).commit()

        // The order matters here. AppContextHolder.baseUrl is set first, then Retrofit gets the
        // new config and that base URL, and NetworkInit.setup runs last against them.
        AppContextHolder.baseUrl = envConfig.baseUrl()
        RetrofitConfig.setConfig(envConfig.currentConfig())
        retrofitHelper.updateBaseUrl(AppContextHolder.baseUrl)
        NetworkInit.setup()

        val ctx = AppContextHolder.app()
        val manifestUrl = ManifestUrlProvider.manifestUrl()
        // India builds always use IN; otherwise the saved country, defaulting to the locale's
        val curCountry = if ("india" == "india") {
            "IN"
        } else {
            PreferenceUtils.getString(
                AppContextHolder.app(),
                "country_code",
                LanguageUtils.getDefaultLocale().country.uppercase(Locale.ROOT)
            )
        }
        // The code is stored and passed to the fetch job in lower case; e.g. "IN" becomes "in".
        val countryCode = curCountry.lowercase(Locale.ROOT)
        // 4. 重新持久化当前状态
        PrefsHolder.prefs.putString("prefs_country_code", countryCode)
        PrefsHolder.prefs.putString("prefs_environment_text", env)

        // 5️⃣ 启动包更新任务（带防抖机制）
        val now = System.currentTimeMillis()
        // A fetch starts only when more than 60000 ms have passed since the last one. E.g. last
        // fetch at 1,000,000 and now 1,050,000 gives 50,000, so there is no fetch and
        // lastFetchTime stays 1,000,000.
        if (now - PackageFetchState.lastFetchTime > 60000L) {
            FetchPackageJob().start(ctx, manifestUrl, countryCode, env)
            PackageFetchState.lastFetchTime = now
        }

        // 6. 最后关闭当前 Activity
        finish()
    }

    /**
     * Each button maps to its own input field and environment key; clicks from any other view id
     * are ignored.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_test -> switchEnvironment(testUrlInput.text.toString(), "env_test")
            R.id.btn_dev -> switchEnvironment(devUrlInput.text.toString(), "env_dev")
            R.id.btn_pre -> switchEnvironment(preUrlInput.text.toString(), "env_pre")
            R.id.btn_pro -> switchEnvironment(proUrlInput.text.toString(), "env_pro")
        }
    }

    /**
     * Marked final, so subclasses cannot replace this layout and listener setup.
     */
    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_environment_switch)

        testUrlInput = findViewById(R.id.et_test)
        val btnTest: Button = findViewById(R.id.btn_test)

        devUrlInput = findViewById(R.id.et_dev)
        val btnDev: Button = findViewById(R.id.btn_dev)

        preUrlInput = findViewById(R.id.et_pre)
        val btnPre: Button = findViewById(R.id.btn_pre)

        proUrlInput = findViewById(R.id.et_pro)
        val btnPro: Button = findViewById(R.id.btn_pro)

        // 设置点击监听器
        btnTest.setOnClickListener(this)
        btnDev.setOnClickListener(this)
        btnPre.setOnClickListener(this)
        btnPro.setOnClickListener(this)

        // 显示各环境的 URL
        testUrlInput.setText("https://test${EnvSuffixHelper.suffix()}.storefront-cn.example")
        devUrlInput.setText("https://testapi.storefront-cn.example")
        preUrlInput.setText("https://m-pre${EnvSuffixHelper.suffix()}.storefront.example")
        // The pro field shows the URL that envConfig currently reports.
        proUrlInput.setText(envConfig.baseUrl())

        val currentDomainNameTextView = findViewById<TextView>(R.id.tv_current_domain_name)
        // Shows AppContextHolder.baseUrl as it stood when the screen opened, not after a switch.
        currentDomainNameTextView.text = "目前的域名是: " + AppContextHolder.baseUrl // 获取当前域名

        val versionData = findViewById<TextView>(R.id.tv_current_version_data)
        // versionName followed by versionCode in parentheses, e.g. 2.3.1(231).
        versionData.text =
            "目前的版本号是: " + PackageInfoUtils.packageInfo(baseContext).versionName + "(" + PackageInfoUtils.packageInfo(baseContext).versionCode + ")"
    }
}

/*
 * Debug screen for switching the app's backend environment. onCreate fills three URL fields from
 * the site domain map and the launcher config. It also fills a spinner with isolation
 * environments: a fixed none entry, the remembered selection and a list fetched asynchronously. It
 * then binds the indexing toggle. Each env button calls switchEnv with its field's text, which
 * clears the login state and its traces, saves the env key and URL, rebuilds the network client,
 * recreates open activities, starts a cache load and then ends the process.
 */
package com.renvovia.base.test

import android.content.Context
import android.content.pm.PackageInfo
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.appcompat.widget.SwitchCompat
import appcontext.AppContextProvider
import com.google.android.play.core.appupdate.ActivityHolder
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.paytm.pgsdk.SpUtil
import com.renvovia.R
import com.renvovia.android.site.SiteConfigHolder
import com.renvovia.business.bean.eventBus.EventBusCartCount
import com.renvovia.business.bean.eventBus.EventBusRefreshData
import com.renvovia.business.bean.eventBus.EventBusShoppingCartRefresh
import com.renvovia.business.bean.eventBus.EventBusWishCount
import com.renvovia.business.locale.CountryManager
import com.renvovia.common.base.AbstractBaseActivity
import com.renvovia.common.util.ActivityUtils
import com.renvovia.library.BeeSession
import com.renvovia.vessel.cache.VesselCache
import customer.KustomerHolder as CustomerServiceHolder
import indexing.AppIndexingManager
import launcher.LauncherRepository
import loginstore.LoginStore
import app.net.AnalyticsHolder
import app.net.DomainRegistry
import app.net.NetClientHolder
import okhttp3.OkHttpClient
import okhttp3.Request
import org.greenrobot.eventbus.EventBus
import app.zenvivel.ZenvivelLogout
import java.io.Serializable
import java.util.Locale
import java.util.Objects

open class EnvironmentSwitchActivity : AbstractBaseActivity(), View.OnClickListener {

    lateinit var testUrlInput: EditText
    lateinit var preUrlInput: EditText
    lateinit var wwwUrlInput: EditText

    /**
     * Read again inside switchEnv after the new prefs are written, to get the base URL that is put
     * into the network client.
     */
    @JvmField
    val envConfig: LauncherRepository = LauncherRepository.instance
    lateinit var switchButton: SwitchCompat

    @JvmField
    var enabled: Boolean = true
    /**
     * Each button pairs its own input field with a fixed env key, for example the pre button
     * passes the pre field text and "env_pre".
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_test -> this.switchEnv(testUrlInput.text.toString(), "env_test")
            R.id.btn_pre  -> this.switchEnv(preUrlInput.text.toString(), "env_pre")
            R.id.btn_www  -> this.switchEnv(wwwUrlInput.text.toString(), "env_pro")
            R.id.exit     -> finish()
        }
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.env_switch_activity)

        testUrlInput = this.findViewById<EditText>(R.id.et_test)
        (this.findViewById<Button>(R.id.btn_test)).setOnClickListener(this)

        preUrlInput = (this.findViewById<EditText>(R.id.et_pre))
        (this.findViewById<Button>(R.id.btn_pre)).setOnClickListener(this)

        wwwUrlInput = (this.findViewById<EditText>(R.id.et_www))
        (this.findViewById<Button>(R.id.btn_www)).setOnClickListener(this)

        // When the current country has no domain entry, or the entry has no test domain, the field
        // is left empty.
        testUrlInput.setText(
            SiteConfigHolder.instance
                .domainMap[CountryManager.getCurrentCountry()]
                ?.test?.newDomain ?: "")

        preUrlInput.setText(
            SiteConfigHolder.instance
                .domainMap[CountryManager.getCurrentCountry()]
                ?.pre?.newDomain ?: "")

        wwwUrlInput.setText(envConfig.getBaseUrl())

        val itemSelect : ArrayAdapter<TestEnvItem> = ArrayAdapter<TestEnvItem>(this, R.layout.item_select)
        itemSelect.setDropDownViewResource(R.layout.item_drapdown)

        val spinner = this.findViewById<Spinner>(R.id.spinner)

        spinner.prompt = "选择测试隔离环境"

        // The none entry always sits at position 0. A selection kept in the companion from earlier
        // in the process is added at position 1.
        itemSelect.add(TestEnvItem.newNone())
        if (null != selectedEnv) {
            itemSelect.add(selectedEnv!!)
            spinner.setSelection(1)
        }
        spinner.adapter = itemSelect

        spinner.onItemSelectedListener = EnvironmentSpinnerListener(this, itemSelect)

        // The isolation list loads off the main thread. The callback gets the adapter and the
        // spinner so it can add entries after onCreate has returned.
        val mOkHttpClient = OkHttpClient.Builder()
            .build()
        val request = Request.Builder()
            .get()
            .url("https://isolation-api.example/project/api/v1/isolation/simple?size=100")
            .build()
        val call = mOkHttpClient.newCall(request)
        FirebasePerfOkHttpClient.enqueue(call, EnvironmentConfigCallback(this, itemSelect, spinner))

        this.findViewById<View>(R.id.exit).setOnClickListener(this)

        this.findViewById<TextView>(R.id.tv_url).setText("目前的域名是: " + AppContextProvider.baseUrl)

        this.findViewById<TextView>(R.id.tv_version).setText(
                ("目前的版本号是: " + getPackageInfo(baseContext)!!.versionName + "(" + getPackageInfo(baseContext)!!.versionCode + ")"))

        switchButton = this.findViewById(R.id.switch_btn)
        switchButton.isChecked = AppIndexingManager.enabled

        // The toggle writes straight into AppIndexingManager.enabled, so the change takes effect
        // without waiting for an environment switch.
        switchButton.setOnCheckedChangeListener {
                _, isChecked -> AppIndexingManager.enabled = isChecked
        }
    }

    /**
     * Returns null when the package manager throws, after printing the stack trace.
     */
    private fun getPackageInfo(context: Context): PackageInfo? {
        return try {
            context.packageManager.getPackageInfo(context.packageName, 0)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    fun switchEnv(url: String, env: String) {
        Log.d("切换环境", "url:$url")
        // Login state is wiped through several stores in turn (the logged-in flag, the tokens,
        // customer service, logout and the session user), so nothing from the old backend stays
        // behind.
        SpUtil.putBoolean(AppContextProvider.getApplication(), "user_is_log_in", false)
        LoginStore.setToken("")
        CustomerServiceHolder.kustomerApi?.loginOut()
        ZenvivelLogout.logout(this)
        LoginStore.saveTokens("", "")
        BeeSession.instance.updateUser(null, null, null,null)

        // Removes the push permission check date stored under the india key and under one key per
        // configured country; a country "IN", for example, gives a key ending in "_in".
        SpUtil.getEditor(AppContextProvider.getApplication())
            .remove("push_permission_check_date_india").apply()
        val countryList = SiteConfigHolder.instance.countryList
        for (country in countryList) {
            SpUtil.getEditor(AppContextProvider.getApplication())
                .remove("push_permission_check_date_" + country.lowercase())
                .apply()
        }

        // Posts count and refresh events so subscribers reload their data for the now logged-out
        // state.
        EventBus.getDefault().post(EventBusWishCount())
        EventBus.getDefault().post(EventBusCartCount())
        EventBus.getDefault().post(EventBusShoppingCartRefresh())
        EventBus.getDefault().post(EventBusRefreshData())
        ActivityHolder.forgetLink()

        val netClientInstance = AnalyticsHolder.instance

        NetClientHolder.putHeader("vtoken", "")
        NetClientHolder.putHeader("token", "")

        // commit writes synchronously, so the env key and URL are stored before the process exits
        // at the end of this method.
        SpUtil.getEditor(AppContextProvider.getApplication()).putString("current_env", env).commit()
        SpUtil.getEditor(AppContextProvider.getApplication()).putString("env_base_url", url).commit()
        // The base URL is read back from envConfig, not taken directly from the url argument. The
        // Retrofit builder is then pointed at it and rebuilt.
        AppContextProvider.baseUrl = envConfig.getBaseUrl()
        DomainRegistry.setLangApiDomain(envConfig.getBaseUrl())
        val retrofitBuilder = netClientInstance.retrofitBuilder
        retrofitBuilder.baseUrl(AppContextProvider.baseUrl)
        netClientInstance.retrofit = retrofitBuilder.build()

        val list = ActivityUtils.activities
        if (list != null && !list.isEmpty()) {
            for (activity in list) {
                if (activity is ComponentActivity) {
                    // Each ComponentActivity gets a should_clear_view_model_store extra before it
                    // is recreated.
                    activity.getIntent().putExtra("should_clear_view_model_store", true)
                }
                // When the current activity is CountryOrRegionActivity, every instance of that
                // class is skipped; all other activities are recreated.
                if (ActivityUtils.currentActivity() != null && "com.renvovia.user.main.view.CountryOrRegionActivity" == ActivityUtils.currentActivity()!!.getLocalClassName() && "com.renvovia.user.main.view.CountryOrRegionActivity" == activity.getLocalClassName()) {
                    continue
                }
                activity.recreate()
            }
        }
        // The manifest domain comes from the current country's prod entry whatever env was chosen,
        // and is empty when that entry is missing. The chosen env key is passed along.
        VesselCache.startLoad(
            AppContextProvider.getApplication(),
            SiteConfigHolder.instance.domainMap[CountryManager.getCurrentCountry()]?.prod?.vAppManifestDomain ?: "",
            CountryManager.getCurrentCountry().lowercase(Locale.ROOT),
            env)
        // Ends the process, so the values saved with commit above are what outlive this call.
        System.exit(0)
    }


    /**
     * Static, so it outlives a single instance of this screen and is offered again as the second
     * spinner entry.
     */
    companion object {
        @JvmField
        var selectedEnv: TestEnvItem? = null

    }

    /**
     * An isolation environment shown in the spinner. It is Serializable so it can be passed
     * through Intents or Bundles.
     */
    open class TestEnvItem : Serializable {
        /**
         * 显示的环境名称
         */
        open var name: String? = null
        /**
         * 唯一标识
         */
        open var tag: String? = null
        /**
         * 对环境的说明
         */
        open var description: String? = null

        /**
         * Requires the exact same class, so a subclass instance is never equal to a plain
         * TestEnvItem even when all three fields match.
         */
        override fun equals(obj: Any?): Boolean {
            if (this === obj) return true
            if (obj == null || javaClass != obj.javaClass) return false
            val other = obj as TestEnvItem
            return name == other.name && tag == other.tag && description == other.description
        }

        override fun hashCode(): Int {
            return Objects.hash(name, tag, description)
        }

        /**
         * ArrayAdapter shows this text in the spinner rows, for example name "a" and tag "b" give
         * "a(b)" followed by a newline.
         */
        override fun toString(): String {
            return "$name($tag)\n"
        }

        companion object {
            @JvmStatic
            fun newNone(): TestEnvItem {
                // Placeholder entry whose tag and description are empty strings, not null.
                val none = TestEnvItem()
                none.name = "无"
                none.tag = ""
                none.description = ""
                return none
            }

            @JvmStatic
            fun tagOf(item: TestEnvItem): String? {
                return item.tag
            }
        }
    }
}

/*
 * Shows an app upgrade prompt built from either an AppUpgradeInfo passed in the intent under
 * "info" or one fetched by the int "id" extra through the model shared by AppUpgradeManager.
 * loadUpgradeInfo runs on first setup and again on each new intent. It stores the info in
 * upgradeInfo, which bindUpgradeInfo renders and onBackPressed checks. A failed or unsuccessful
 * fetch shows a toast and closes the screen. Both buttons are wired through ClickTracker to
 * AppUpgradeClickListener, with mode 0 for "later" and mode 1 for "update".
 */
package com.renvovia.android.infrastructure.component.biz.appupgrade

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.content.IntentCompat
import android.view.WindowInsetsController
import androidx.core.view.WindowCompat
import androidx.lifecycle.lifecycleScope
import com.google.android.play.core.internal.ClickTracker
import com.google.android.play.core.internal.EventBeans
import com.google.firebase.crashlytics.internal.common.AppHelpers
import com.renvovia.android.infrastructure.component.biz.appupgrade.dto.AppUpgradeInfo
import com.renvovia.android.infrastructure.component.biz.appupgrade.model.AppUpgradeModel
import com.renvovia.android.infrastructure.component.biz.databinding.ActivityAppUpgradeBinding
import com.renvovia.android.library.bee.BeeFlags
import com.renvovia.common.mvvm.MvvmBaseActivity
import com.renvovia.common.mvvm.MvvmBaseViewModel
import com.xiaojinzi.component.anno.RouterAnno
import image.ImageLoader
import kotlinx.coroutines.launch
import page.PageName
import ui.DimenUtils

@PageName("app-update")
@RouterAnno(host = "user", path = "update_activity")
class AppUpgradeActivity : MvvmBaseActivity<MvvmBaseViewModel<AppUpgradeModel>, ActivityAppUpgradeBinding>() {

    private var upgradeInfo: AppUpgradeInfo? = null
    /**
     * Set once a fetch by id has started, and never cleared. After that, later intents carrying
     * "info" are not bound directly.
     */
    private var requestedId: Int? = null

    override fun initWithBundle(bundle: Bundle?) {
        loadUpgradeInfo()
    }

    private fun loadUpgradeInfo() {
        // A missing extra yields 0, which starts no fetch.
        val id: Int = intent.getIntExtra("id", 0)

        val info = IntentCompat.getParcelableExtra(intent, "info", AppUpgradeInfo::class.java)
        // Overwritten on every intent, even with null. Back-press blocking reads this field, which
        // fetched results also set.
        upgradeInfo = info

        if (info != null) {
            // Example: if an earlier intent requested id 5, a new intent with info and no id
            // stores the info but binds nothing.
            if (requestedId == null) {
                bindUpgradeInfo(info)
                return
            }
        }

        if (id != 0) {
            requestedId = id

            // The coroutine is tied to the activity lifecycle, so it stops when the activity is
            // destroyed.
            lifecycleScope.launch {

                // Exceptions thrown by the load land in onFailure, and their message becomes the
                // toast.
                runCatching {
                    val model = AppUpgradeManager.upgradeModel
                    model.loadAppVersionInfo(id)
                }.onFailure {
                    DimenUtils.showToast(it.message)
                    finish()
                }.onSuccess {
                    // A null result does nothing, so the screen stays unbound.
                    if (it != null) {
                        if (it.isSuccess()) {
                            // This cast relies on a successful result carrying an AppUpgradeInfo
                            // in data.
                            val res = it.data as AppUpgradeInfo
                            upgradeInfo = res
                            bindUpgradeInfo(res)
                        } else {
                            DimenUtils.showToast(it.message)
                            finish()
                        }
                    }
                }
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replacing the stored intent lets loadUpgradeInfo read the new extras instead of the
        // first ones.
        setIntent(intent)
        loadUpgradeInfo()
    }

    override fun onBackPressed() {
        val updateInfo = upgradeInfo
        if (updateInfo != null) {
            // A forced upgrade swallows back. While a fetch is still pending, upgradeInfo is null
            // and back works normally.
            if (updateInfo.isForceUpgrade) {
                return
            }
        }
        super.onBackPressed()
    }

    private fun bindUpgradeInfo(info: AppUpgradeInfo) {
        ImageLoader.getInstance()
            .load(
                binding.img,
                info.material?.url,
            )
        binding.title.setText(info.title)
        binding.desc.setText(info.description)
        binding.later.setText(info.buttonTextLater)
        binding.update.setText(info.buttonTextUpgrade)

        // With "later" hidden, the update button stands alone and gets a 30dp start margin.
        if (info.isForceUpgrade) {
            binding.later.visibility = View.GONE
            val lp = binding.update.layoutParams as ViewGroup.MarginLayoutParams
            lp.marginStart = AppHelpers.dpToPx(this, 30)
            binding.update.requestLayout()
        }

        val flag = BeeFlags.defaultFlag

        // Tracked click handlers for the two buttons
        val later = binding.later
        val laterBean = EventBeans.n("btn:later", "bottom:bar").apply {
            code = "app-06ec1b56"
        }
        // Mode 0 makes the "later" button finish the activity.
        ClickTracker.bindClick(later, pager, laterBean, AppUpgradeClickListener(this@AppUpgradeActivity, 0))

        val update = binding.update
        val updateBean = EventBeans.n("btn:update", "bottom:bar")
        updateBean.code = ("app-09b36f61")
        // Mode 1 makes the "update" button open the upgrade link.
        ClickTracker.bindClick(update, pager, updateBean, AppUpgradeClickListener(this@AppUpgradeActivity, 1))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Turning off light status bars gives light icons over the screen's content.
        val controller = WindowCompat.getInsetsController(window, window.decorView)
        controller.isAppearanceLightStatusBars = false

        // On API 30 and above, the light-status-bar appearance is also cleared through the decor
        // view's own controller.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val controller2 = window.decorView.windowInsetsController
            if (controller2 != null) {
                controller2.setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS)
            }
        }
    }

    companion object {
        const val DEFAULT_CODE2 = 0
    }

}

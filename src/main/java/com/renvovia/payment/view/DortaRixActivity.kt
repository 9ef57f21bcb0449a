/*
 * Runs a payment step inside a shared DortaRixHelper session. onCreate sets a transparent status
 * bar, then gets or rebuilds the session under a lock. It sets the loading view from the session's
 * loader state and hands the intent's JSON payload to the session's hyperService, which draws into
 * the content frame. Activity results and back presses go to hyperService only while it reports
 * isInitialised. onDestroy undoes the registration and removes the back callback, so the session's
 * activity list holds only live pages.
 */
package com.renvovia.payment.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.activity.OnBackPressedCallback
import com.google.common.base.RouteResponseHelpers
import com.gyf.immersionbar.ImmersionBar
import com.paytm.pgsdk.SpUtil
import com.renvovia.android.library.bee.page.PagerHolder
import com.renvovia.business.payment.interfaces.IDortaRixHelperLoaderState
import com.renvovia.common.R as CommonR
import com.renvovia.common.base.AbstractBaseActivity
import com.renvovia.payment.R
import com.renvovia.payment.manager.DortaRixHelper
import com.renvovia.payment.manager.DortaRixLoadSession
import report.BeeReporter
import payment.PaymentListener
import org.json.JSONObject
import app.tracking.TrackingReporter

/**
 * Hosts a DortaRix payment step on the shared DortaRixHelper session. Every open instance registers
 * itself there so that a failure can close them all.
 */
class DortaRixActivity : AbstractBaseActivity(), PaymentListener {
    /**
     * Assigned in onCreate. onActivityResult and the back callback read it, so they depend on
     * onCreate having finished first.
     */
    lateinit var dortaRixHelper: DortaRixLoadSession
    lateinit var loadingView: View
    private var backPressedCallback: OnBackPressedCallback? = null

    /**
     * When hyperService is not initialised, the result is simply dropped.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (dortaRixHelper.hyperService.isInitialised) {
            dortaRixHelper.hyperService.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.jus_pay_activity)
        val statusBar = findViewById<View>(R.id.status_bar)
        val immersionBar = ImmersionBar.with(this@DortaRixActivity)
        // A colour int of 0 is fully transparent, so the statusBarView placeholder shows through.
        immersionBar.barParams.statusBarColor = 0
        immersionBar.statusBarView(statusBar)
        immersionBar.statusBarDarkFont(true)
        immersionBar.navigationBarColor(CommonR.color.common_black).init()
        loadingView = findViewById(R.id.cl_payment_loading)
        val container = findViewById<FrameLayout>(R.id.fl_content)
        // Locking on DortaRixHelper stops two activities created together from each building a
        // session. The second one reuses the first one's session.
        dortaRixHelper = synchronized(DortaRixHelper) {
            if (DortaRixHelper.needsReinit(DortaRixHelper.session)) {
                DortaRixHelper.session = DortaRixHelper.createSession(this)
            }
            // Each new activity sets the session's loaderState to LoaderShown before the when
            // below reads it.
            DortaRixHelper.session?.apply { loaderState = IDortaRixHelperLoaderState.LoaderShown }
                ?: DortaRixHelper.session!!
        }
        // Any other loader state falls to the empty branch, which leaves the loading view as the
        // layout defines it.
        when (dortaRixHelper.loaderState) {
            IDortaRixHelperLoaderState.LoaderShown -> {
                loadingView.visibility = View.VISIBLE
            }

            IDortaRixHelperLoaderState.LoaderHidden -> {
                loadingView.visibility = View.GONE
            }

            else -> {}
        }
        // 注册当前页面，用于页面关闭与销毁
        dortaRixHelper.activities.add(this)
        // When the extra is missing, no process call is made and no activity is finished here.
        intent.getStringExtra("key_dortarix_payload")?.let { payloadString ->
            val payload = JSONObject(payloadString)
            TrackingReporter.instance.track("click", dortaRixHelper.logTag, "process", payload.toString())
            BeeReporter.logEvent(
                PagerHolder.defaultPager,
                "hyper_api_process",
                dortaRixHelper.logTag,
                "app-004794b3",
                null,
                hashMapOf("payload" to payload.toString())
            )
            if (dortaRixHelper.hyperService.isInitialised) {
                dortaRixHelper.hyperService.process(this, container, payload)
            } else {
                // HyperServices 未初始化，关闭 DortaRix 相关页面
                dortaRixHelper.activities.forEach {
                    (it as DortaRixActivity).apply {
                        setResult(Activity.RESULT_CANCELED)
                        finish()
                    }
                }
            }
        }

        // Tying the callback to this activity's lifecycle, and also keeping it in
        // backPressedCallback, lets onDestroy remove it explicitly.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (dortaRixHelper.hyperService.isInitialised) {
                    // A false result is treated as not consumed by the service, so the activity
                    // finishes itself.
                    val res = dortaRixHelper.hyperService.onBackPressed()
                    if (!res) {
                        // 透传其他物理返回事件
                        finish()
                    }
                } else {
                    finish()
                }
            }
        }.apply {
            backPressedCallback = this
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // 页面销毁时，清理注册的引用
        dortaRixHelper.activities.remove(this)
        // 清理返回键监听
        backPressedCallback?.remove()
    }
}

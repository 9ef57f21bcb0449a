/*
 * A routed screen that carries an optional go-home URL forward. handleIntent stores the URL from
 * the intent extras. initWithBundle then closes other activities, passes the URL in a new bundle
 * to navigateTo with path "/", and supplies a lambda that finishes this screen.
 */
package com.renvovia.android.infrastructure.component.biz.country

import android.content.Intent
import android.os.Bundle

import com.google.common.reflect.s_2
import com.renvovia.android.infrastructure.component.biz.databinding.BizComponentSwitchCountryBinding
import com.renvovia.common.mvvm.BaseViewModel
import com.renvovia.common.mvvm.MvvmBaseActivity
import com.renvovia.common.mvvm.MvvmBaseViewModel
import com.renvovia.common.util.ActivityUtils
import com.xiaojinzi.component.anno.RouterAnno

@RouterAnno(
    host = "biz_component",
    path = "switch_country_activity"
)
class SwitchCountryActivity : MvvmBaseActivity<MvvmBaseViewModel<BaseViewModel>, BizComponentSwitchCountryBinding>() {
    private val tag = "SwitchCountryActivity"

    private var goHomeUrl: String? = null

    /**
     * If initWithBundle runs before this method, goHomeUrl is still null and null is forwarded.
     */
    override fun handleIntent(intent: Intent) {
        goHomeUrl = intent.getStringExtra("go_home_url")
    }

    override fun initWithBundle(bundle: Bundle?) {
        ActivityUtils.finishOtherActivities(SwitchCountryActivity::class.java)
        // The incoming bundle parameter is shadowed here and never read. The new bundle holds only
        // go_home_url, which may be null.
        val bundle = Bundle().apply {
            putString("go_home_url", goHomeUrl)
        }

        s_2.navigateTo(this, "/", bundle = bundle, afterAction = { finish() })
    }
}

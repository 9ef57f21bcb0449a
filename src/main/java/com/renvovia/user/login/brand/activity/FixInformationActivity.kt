/*
 * Shows one of four information-completion fragments, choosing the India or the other variants by
 * build and phone or email by the showPhone flag. Options from the launching intent are read once
 * in onCreate and passed to whichever fragment is created. The fragments sit side by side in
 * fragment_container and are switched by hide and show rather than replaced, so each keeps its
 * state. After recreation the existing instances are taken back from the fragment manager instead
 * of being rebuilt. dismissWithoutRemind ends the screen with RESULT_OK, an
 * is_reject_fix_account_info flag and rejectedFixInfo set on AccountProvider.
 */
package com.renvovia.user.login.brand.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import account.AccountProvider
import app.analytics.ImageLoader
import com.gyf.immersionbar.ktx.immersionBar
import com.renvovia.base.RenvoviaBizActivity
import com.renvovia.business.body.login.LoginThirdAuthCheckResponseBody
import com.renvovia.business.locale.CountryManager
import com.renvovia.user.databinding.ActivityFixInformationBinding
import com.renvovia.user.login.brand.fragment.FixBrandIndiaEmailFragment
import com.renvovia.user.login.brand.fragment.FixBrandIndiaPhoneFragment
import com.renvovia.user.login.brand.fragment.FixBrandMultiEmailFragment
import com.renvovia.user.login.brand.fragment.FixBrandMultiPhoneFragment
import com.renvovia.user.login.brand.viewmodel.LoginBrandViewModel
import com.renvovia.user.R
import com.renvovia.common.R.color
import com.renvovia.theme.R.drawable
import page.PageName
import app.tracking.TrackingReporter

@PageName("third-completion")
class FixInformationActivity :
    RenvoviaBizActivity<LoginBrandViewModel, ActivityFixInformationBinding>() {

    /**
     * Each variant is cached so it is created at most once; onCreate rebinds these to the
     * manager's restored instances.
     */
    private var multiEmailFragment: FixBrandMultiEmailFragment? = null
    private var multiPhoneFragment: FixBrandMultiPhoneFragment? = null
    private var indiaEmailFragment: FixBrandIndiaEmailFragment? = null
    private var indiaPhoneFragment: FixBrandIndiaPhoneFragment? = null

    /**
     * Every fragment receives this negated, as the first argument to newFragment.
     */
    private var onlyEmailChannel = false

    /**
     * Only the email fragments receive emailName; cpf below goes only to the non-India fragments.
     */
    private var emailName: String? = null

    private var cpf: String? = null
    private var doNotRemind = false
    private var basicInfo: LoginThirdAuthCheckResponseBody.BasicInfo? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onlyEmailChannel = intent.getBooleanExtra("only_email_channel", false)
        emailName = intent.getStringExtra("email_name")
        cpf = intent.getStringExtra("cpf")
        doNotRemind = intent.getBooleanExtra("do_not_remind", false)

        basicInfo = intent.getSerializableExtra(
            "basic_info"
        ) as? LoginThirdAuthCheckResponseBody.BasicInfo

        // After recreation the manager already holds the fragments, so the cached fields are
        // pointed at them; otherwise showFixFragment would add second copies.
        for (f in supportFragmentManager.fragments) {
            when (f) {
                is FixBrandMultiEmailFragment -> multiEmailFragment = f
                is FixBrandMultiPhoneFragment -> multiPhoneFragment = f
                is FixBrandIndiaEmailFragment -> indiaEmailFragment = f
                is FixBrandIndiaPhoneFragment -> indiaPhoneFragment = f
            }
        }
        // Only a fresh start shows the email fragment; on restore, the fragments the manager
        // brings back keep their hidden or shown state.
        if (savedInstanceState == null) {
            showFixFragment(false)
        }
    }

    /**
     * Creates the requested fragment lazily on first use, then shows it. Example: in a non-India
     * build, showFixFragment(true) builds FixBrandMultiPhoneFragment once. A later
     * showFixFragment(false) reveals the email fragment and hides the phone one without destroying
     * it.
     */
    fun showFixFragment(showPhone: Boolean) {
        if (CountryManager.isIndiaBuild()) {
            if (showPhone) {
                if (indiaPhoneFragment == null) {
                    indiaPhoneFragment = FixBrandIndiaPhoneFragment.newFragment(
                        !onlyEmailChannel,
                        doNotRemind,
                        basicInfo
                    )
                }
                showFragment(indiaPhoneFragment!!)
            } else {
                if (indiaEmailFragment == null) {
                    indiaEmailFragment = FixBrandIndiaEmailFragment.newFragment(
                        !onlyEmailChannel,
                        emailName,
                        doNotRemind,
                        basicInfo
                    )
                }
                showFragment(indiaEmailFragment!!)
            }
        } else {
            if (showPhone) {
                if (multiPhoneFragment == null) {
                    multiPhoneFragment = FixBrandMultiPhoneFragment.newFragment(
                        !onlyEmailChannel, doNotRemind, basicInfo, cpf
                    )
                }
                showFragment(multiPhoneFragment!!)
            } else {
                if (multiEmailFragment == null) {
                    multiEmailFragment = FixBrandMultiEmailFragment.newFragment(
                        !onlyEmailChannel,
                        emailName,
                        doNotRemind,
                        basicInfo,
                        cpf
                    )
                }
                showFragment(multiEmailFragment!!)
            }
        }
    }

    /**
     * Does nothing if frag is already visible. Otherwise one transaction adds frag if needed,
     * hides every non-hidden fragment and shows frag. Any hide queued for frag comes before the
     * show in the same transaction, so frag ends up visible.
     */
    private fun showFragment(frag: Fragment) {
        if (!frag.isVisible) {
            val supportFragmentManager = supportFragmentManager
            val beginTransaction = supportFragmentManager.beginTransaction()
            if (!frag.isAdded) {
                beginTransaction.add(R.id.fragment_container, frag)
            }
            for (f in supportFragmentManager.fragments) {
                if (!f.isHidden) {
                    beginTransaction.hide(f)
                }
            }
            beginTransaction.show(frag).commit()
        }
    }

    override fun initWithBundle(savedInstanceState: Bundle?) {
        binding.ivLogo.setImageResource(drawable.thm_new_logo_iv)
    }

    override fun setupStatusBar() {
        immersionBar {
            transparentStatusBar()
            statusBarView(binding.statusBar)
            statusBarDarkFont(true)
            navigationBarColor(color.common_black)
        }
    }

    override fun initData() {
        binding.ivBack.setOnClickListener {
            onBackPressed()
        }
    }

    /**
     * Tracking runs after super.onBackPressed, which may already have started finishing the
     * activity.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        ImageLoader.trackClick(pager, "btn:back", "navBar", null, "app-1890b46b")
        TrackingReporter.trackClick("navBar", "btn:back")
    }

    /**
     * The flag goes on the activity's launching intent, which is returned as the result data; ?.
     * covers a null intent.
     */
    fun dismissWithoutRemind()  {
        ImageLoader.trackClick(pager, "btn:dontRemind", "thirdCompletion", null, "app-5db6d5d0")
        TrackingReporter.trackClick("THIRD:COMPLETION", "btn:dontRemind")
        val intent = intent
        intent?.putExtra("is_reject_fix_account_info", true)
        AccountProvider.getInstance().rejectedFixInfo = true
        setResult(RESULT_OK, intent)
        finish()
    }

    companion object {
        private const val ZERO_VALUE = 0
    }
}

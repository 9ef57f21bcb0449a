/*
 * Hosts the account-deletion flow as four fragment steps shown one at a time in a single
 * container: application, agreement, reasons and verification. handleIntent builds the step list
 * and must run before initWithBundle, which shows the step at currentIndex. The step fragments
 * turn the shared apply button on or off through setApplyButtonEnabled. Going back walks
 * currentIndex down until leaving the first step finishes the activity.
 */
package com.renvovia.user.main.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import bi.ContactClickListener
import com.gyf.immersionbar.ImmersionBar
import com.renvovia.business.body.user.DeleteAccountReasonsResponseBody
import com.renvovia.common.mvvm.MvvmBaseActivity
import com.renvovia.user.R
import com.renvovia.user.databinding.ActivityDeleteAccountBinding
import com.renvovia.user.main.viewmodel.UserMainViewModel
import com.xiaojinzi.component.anno.RouterAnno
import page.PageName

@PageName("personal/delete_account")
@RouterAnno(host = "user", path = "delete_account_activity")
class DeleteAccountActivity : MvvmBaseActivity<UserMainViewModel, ActivityDeleteAccountBinding>() {

    /**
     * The list order is the step order, and currentIndex indexes into it; being lateinit, it must
     * be set in handleIntent before showFragment reads it.
     */
    lateinit var fragments: List<Pair<Int, Fragment>>
    var currentIndex = START_INDEX
    private val fragmentManager: FragmentManager = supportFragmentManager
    /**
     * Stays null until a step after the reasons step is shown while a reason is checked.
     */
    var selectedReason: DeleteAccountReasonsResponseBody? = null

    override fun initWithBundle(savedInstanceState: Bundle?) {
        binding.rlToolbar.tvToolbarTitle.setText(R.string.str_delete_account_apply_title)
        binding.rlToolbar.ivToolbarLeft.setOnClickListener {
            onBackPressed()
        }

        showFragment()

        fragmentManager.addOnBackStackChangedListener(DeleteAccountBackStackListener(this))

        binding.btnApply.setOnClickListener(ContactClickListener(this, 3))
    }

    private fun showFragment() {
        // Only the step just left can have collected a reason. With currentIndex 3, the previous
        // entry at index 2 is the reasons fragment, and its first checked reason is copied, with
        // desc standing in when reason is null; if none is checked, selectedReason becomes null.
        if (currentIndex >= 1) {
            val currentFragment = fragments[currentIndex - 1].second
            if (currentFragment is DeleteAccountReasonsFragment) {
                selectedReason = currentFragment.reasons.firstOrNull { it.checked }?.let {
                    DeleteAccountReasonsResponseBody(
                        it.reason ?: it.desc,
                        it.type
                    )
                }
            }
        }
        val fragment = fragments[currentIndex].second
        val transaction = fragmentManager.beginTransaction()
        // Replacing rather than adding keeps a single step in the container, and each step is
        // pushed on the named back stack so the system back action returns to the previous step.
        transaction.replace(binding.flContent.id, fragment)
            .setReorderingAllowed(true)
            .addToBackStack("delete_account_back_stack")
            .commit()
    }

    override fun initStatusBar(activity: Activity) {
        ImmersionBar.with(this)
            .apply {
                statusBarView(binding.statusBar)
                transparentStatusBar()
                navigationBarColor(R.color.color_FFFFFFFF)
                statusBarDarkFont(false)
                init()
            }
    }

    fun setApplyButtonEnabled(enabled: Boolean) {
        binding.btnApply.isEnabled = enabled
    }


    override fun onBackPressed() {
        // Decrements first so the index matches the step that will be visible. Going back from
        // step 2 to step 1 pops the back stack, while at step 0 the index reaches -1 and the
        // activity finishes instead of popping the first step and leaving the container empty.
        currentIndex--
        if (currentIndex < 0) {
            finish()
        } else {
            super.onBackPressed()
        }
    }

    override fun handleIntent(intent: Intent) {
        val appDeleteAccountValue = DeleteAccountApplicationFragment.DEFAULT_VALUE
        val deleteAccountApplicationFragment =
            DeleteAccountApplicationFragment().apply {
                arguments = Bundle()
            }


        val deleteAccountAgreementValue = DeleteAccountAgreementFragment.DATA_OF_INT_VALUE
        val deleteAccountAgreementFragment =
            DeleteAccountAgreementFragment().apply {
                arguments = Bundle()
            }


        val deleteAccountReasonsValue = DeleteAccountReasonsFragment.DEFAULT_POSITION
        val deleteAccountReasonsFragment =
            DeleteAccountReasonsFragment().apply {
                arguments = Bundle()
            }


        val deleteAccountVerificationValue = DeleteAccountVerificationFragment.INITIAL_VALUE
        // Email and token pass through to the verification step under the same keys; a missing
        // extra is stored as null.
        val userEmail = intent.getStringExtra("delete_account_user_email")

        val userToken = intent.getStringExtra("delete_account_user_token")

        val deleteAccountVerificationFragment =
            DeleteAccountVerificationFragment().apply {
                arguments = Bundle().apply {
                    putString("delete_account_user_email", userEmail)
                    putString("delete_account_user_token", userToken)
                }
            }

        // each step is paired with a string resource id; the last step has none
        fragments = listOf(
            Pair(2064384015, deleteAccountApplicationFragment),
            Pair(2064384021, deleteAccountAgreementFragment),
            Pair(2064384023, deleteAccountReasonsFragment),
            Pair(0, deleteAccountVerificationFragment),
        )
    }

    companion object {
        const val START_INDEX = 0


    }
}

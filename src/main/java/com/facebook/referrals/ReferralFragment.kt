/*
 * Runs a referral dialog in a Chrome custom tab and reports its outcome to the hosting activity.
 * onCreate builds the ReferralHelper that onResume and onActivityResult both read, so it must run
 * before either. onResume stores a random state string on the helper and launches
 * CustomTabMainActivity with request code 1; if that cannot happen, it finishes the activity with
 * RESULT_CANCELED. onActivityResult checks that the returned redirect URL carries the same state,
 * copies its query values into the result, clears the state and finishes the activity.
 */
package com.facebook.referrals

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.facebook.CustomTabMainActivity
import com.facebook.login.CustomTabPrefetchHelper
import com.facebook.FacebookSdk
import com.facebook.internal.CustomTab
import com.facebook.internal.CustomTabUtils
import com.facebook.internal.Utility
import java.math.BigInteger
import java.security.SecureRandom
import referral.ReferralHelper

@java.lang.Deprecated
open class ReferralFragment : Fragment() {
    lateinit var referralHelper: ReferralHelper

    /**
     * Only request code 1, the one onResume launches with, is handled; any other result goes to
     * the superclass and is otherwise ignored.
     */
    final override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        val helper = referralHelper
        // Shadows the parameter so a state mismatch can turn the result into RESULT_CANCELED.
        var resultCode = resultCode

        if (requestCode == 1) {
            var success = true
            val url = data?.getStringExtra("CustomTabMainActivity.extra_url")
            // A null URL, or one not starting with the redirect URI, skips validation, so the
            // incoming data and result code are passed on unchanged.
            if (url != null &&
                url.startsWith(CustomTabUtils.getValidRedirectURI("fb${FacebookSdk.getApplicationId()}://authorize"))
            ) {
                val uri = Uri.parse(url)
                val values = Utility.parseUrlQueryString(uri.query)
                // When no state was stored, success stays true and the query values are accepted
                // without a check.
                if (helper.state != null) {
                    val responseState = values.getString("state")
                    success = helper.state == responseState
                    // clear state so future requests won't be able to use this status
                    helper.state = null
                }
                if (success) {
                    // The parsed query values become extras of the intent handed back to the
                    // caller.
                    data?.putExtras(values)
                } else {
                    resultCode = Activity.RESULT_CANCELED
                    data?.putExtra(
                        "error_message",
                        "The referral response was missing a valid challenge string."
                    )
                }
            }
            // A result is set and the activity finished only while the fragment is added and has
            // an activity; otherwise nothing is reported.
            if (helper.fragment.isAdded) {
                val activity = helper.fragment.activity
                if (activity != null) {
                    activity.setResult(resultCode, data)
                    activity.finish()
                }
            }
        }
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        referralHelper = ReferralHelper(this)
    }

    final override fun onResume() {
        super.onResume()

        val helper = referralHelper

        var success = false
        val activity = helper.fragment.activity

        // Without an activity or the INTERNET permission, success stays false and the failure path
        // below runs.
        if (activity != null &&
            helper.fragment.activity?.checkCallingOrSelfPermission(Manifest.permission.INTERNET) ==
            PackageManager.PERMISSION_GRANTED
        ) {
            // The package is looked up once and cached on the helper; if the lookup returns null,
            // no tab is launched.
            if (helper.chromePackage == null) {
                helper.chromePackage = CustomTabUtils.getChromePackage()
            }
            if (helper.chromePackage != null) {
                val random = SecureRandom()
                // 100 random bits written in base 32 give at most 20 characters, at 5 bits per
                // digit; onActivityResult compares the returned state against this exact string.
                val challengeLength = BigInteger(100, random).toString(32)
                helper.state = challengeLength

                val params = Bundle()
                params.putString(
                    "redirect_uri",
                    CustomTabUtils.getValidRedirectURI("fb${FacebookSdk.getApplicationId()}://authorize")
                )
                params.putString(
                    "app_id",
                    FacebookSdk.getApplicationId()
                )
                params.putString(
                    "state",
                    helper.state
                )
                // Prefetching is only a hint and uses the same action and params as the intent
                // launched below.
                if (FacebookSdk.hasCustomTabsPrefetching) {
                    val uri = CustomTab.getURIForAction("share_referral", params)
                    CustomTabPrefetchHelper.mayLaunchUrl(uri)
                }
                val intent = Intent(helper.fragment.activity, CustomTabMainActivity::class.java)
                intent.putExtra("CustomTabMainActivity.extra_action", "share_referral")
                intent.putExtra("CustomTabMainActivity.extra_params", params)
                if (helper.chromePackage == null) {
                    helper.chromePackage = CustomTabUtils.getChromePackage()
                }
                intent.putExtra("CustomTabMainActivity.extra_chromePackage", helper.chromePackage)
                // Request code 1 must match the value onActivityResult checks, or the result is
                // never validated.
                helper.fragment.startActivityForResult(
                    intent,
                    1
                )
                success = true
            }
        }

        // Reports failure with RESULT_CANCELED and an error message so the caller learns the
        // dialog never opened.
        if (!success) {
            val intent = Intent()
            intent.putExtra(
                "error_message",
                "Failed to open Referral dialog: Chrome custom tab could not be started. Please make sure internet permission is granted and Chrome is installed"
            )
            if (helper.fragment.isAdded) {
                val fragmentActivity = helper.fragment.activity
                if (fragmentActivity != null) {
                    fragmentActivity.setResult(Activity.RESULT_CANCELED, intent)
                    fragmentActivity.finish()
                }
            }
        }
    }
}

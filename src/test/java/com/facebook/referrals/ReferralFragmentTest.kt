/*
 * Robolectric test: with INTERNET denied, adding ReferralFragment to a started FragmentActivity
 * must finish that activity. The result must be RESULT_CANCELED, with an error_message extra that
 * begins with the fixed failure text. commitNow attaches the fragment at once and brings it up to
 * the host's state, so the checks run straight after it.
 */
package com.facebook.referrals

import android.Manifest
import android.app.Activity
import android.app.Application
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Without the INTERNET permission the referral dialog can't open: the host finishes as cancelled, saying why. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class ReferralFragmentTest {

    @Test
    fun resumingWithoutInternetCancelsTheHostWithAnError() {
        // Denied before the activity is built, so the fragment's permission check already sees the
        // denial.
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).denyPermissions(Manifest.permission.INTERNET)
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val activity = controller.get()

        activity.supportFragmentManager.beginTransaction().add(ReferralFragment(), "referral").commitNow()

        assertTrue(activity.isFinishing)
        val shadow = shadowOf(activity)
        assertEquals(Activity.RESULT_CANCELED, shadow.resultCode)
        // The error_message extra is read with !!, so a missing extra fails the test with a
        // NullPointerException.
        assertTrue(shadow.resultIntent.getStringExtra("error_message")!!.startsWith("Failed to open Referral dialog"))
    }
}

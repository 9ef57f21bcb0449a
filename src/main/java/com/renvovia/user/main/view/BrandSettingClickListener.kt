/*
 * Turns taps on the brand settings screen into actions, picked by the integer code given at
 * construction and compared with ActionType ordinals. Shipping address, bank card and notification
 * settings need a login. When logged in they open their own page. Otherwise they open the login
 * route with a source-page code and a callback that runs after login returns. The other codes open
 * the cookies web page, check for an app update, confirm logout in a dialog, finish the activity,
 * or open the country list.
 */
package com.renvovia.user.main.view

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import appcontext.AppContextProvider
import com.google.common.reflect.s_2
import com.paytm.pgsdk.SpUtil
import com.renvovia.android.infrastructure.component.ui.dialog.RenvoviaDialogBuilder
import com.renvovia.android.infrastructure.i18n.R
import com.renvovia.business.body.country.CountryVariant
import com.renvovia.business.update.UpdateConfig
import com.xiaojinzi.component.impl.Router
import model.RootDataBean as UrbanicDialogButton
import navigation.Navigator
import loginstore.LoginStore
import app.tracking.TrackingReporter
import ui.DimenUtils

/**
 * actionType is matched only against ordinals, so any value that matches no earlier branch ends in
 * the country-list branch at the bottom of onClick.
 */
class BrandSettingClickListener(val activity: BrandSettingActivity, private val actionType: Int) :
    View.OnClickListener {

    // The ordinal of each constant is the action code passed to the constructor.
    enum class ActionType {
        /**
         * Reordering or inserting constants changes the codes that callers already pass in.
         * COUNTRY_OR_REGION has no branch of its own and, like any unknown code, reaches the else
         * branch.
         */
        SHIPPING_ADDRESS, BANK_CARD, NOTIFICATION, LOG_OUT, ABOUT, COOKIES_MANAGE, BACK, COUNTRY_OR_REGION
    }

    override fun onClick(v: View) {
        when (actionType) {
            ActionType.SHIPPING_ADDRESS.ordinal -> {
                // The tap is tracked before the login check, so it is logged whether or not the
                // user is signed in; the notification branch tracks nothing.
                TrackingReporter.trackClick("ME:SETTING", "button:shippingAddress")
                if (LoginStore.isLoggedIn()) {
                    s_2.navigateTo(activity,  "/address/list")
                } else {
                    // Not logged in: opens the login page with source page 513 and a random
                    // request code, passing RESULT_OK as the result code to match.
                    // VerifyEmailSendCallback then may offer email verification, but it never
                    // opens the address list.
                    Router.with(activity)
                        .host("user")
                        .path(CountryVariant.loginActivityPathString)
                        .putInt(
                            "go_login_source_page",
                            513
                        )
                        .requestCodeRandom()
                        .forwardForIntentAndResultCodeMatch(
                            VerifyEmailSendCallback(activity),
                            AppCompatActivity.RESULT_OK
                        )
                }
            }

            ActionType.BANK_CARD.ordinal -> {
                TrackingReporter.trackClick("ME:SETTING", "button:bankCardManager")
                if (LoginStore.isLoggedIn()) {
                    s_2.navigateTo(activity,  "/account/payment/manage")
                } else {
                    // Unlike the other login routes, no result code is passed here.
                    // BrandSettingPaymentCallback passes the same "/account/payment/manage" route
                    // as the logged-in path once login returns.
                    Router.with(activity)
                        .host("user")
                        .path(CountryVariant.loginActivityPathString)
                        .putInt(
                            "go_login_source_page",
                            4101
                        )
                        .requestCodeRandom()
                        .forwardForIntentAndResultCodeMatch(
                            BrandSettingPaymentCallback(activity)
                        )
                }
            }

            ActionType.NOTIFICATION.ordinal -> {
                if (LoginStore.isLoggedIn()) {
                    Router.with(activity).host("user")
                        .path("setting_notification_activity").forward()
                } else {
                    // Source page 4098. After login, VerifyEmailSendRetryCallback may show the
                    // email-verification popup, but it does not open notification settings.
                    Router.with(activity)
                        .host("user")
                        .path(CountryVariant.loginActivityPathString)
                        .putInt(
                            "go_login_source_page",
                            4098
                        )
                        .requestCodeRandom()
                        .forwardForIntentAndResultCodeMatch(
                            VerifyEmailSendRetryCallback(activity),
                            AppCompatActivity.RESULT_OK
                        )
                }
            }

            ActionType.COOKIES_MANAGE.ordinal -> {
                Navigator.openWeb(activity, "cookiesSetting?type=update&transparentBackground=true")
            }

            ActionType.ABOUT.ordinal -> {
                // With a pending update, the tap that finds the red dot visible hides it, stores
                // latestVersionCode under "app_last_update_version_code" and clears forceUpdate.
                // Later taps skip that block, and the Play update check runs on every tap.
                // binding!! throws if the binding is null.
                if (UpdateConfig.hasNewVersion) {
                    if (activity.binding!!.appVersionRedPoint.visibility == View.VISIBLE) {
                        activity.binding!!.appVersionRedPoint.visibility = View.GONE
                        SpUtil.putNumber(
                            AppContextProvider.getAppContext(),
                            "app_last_update_version_code",
                            UpdateConfig.latestVersionCode
                        )
                        UpdateConfig.forceUpdate = false
                    }
                    UpdateConfig.checkPlayUpdate(activity)
                } else {
                    // No update: the toast text is the version label, a space and versionName,
                    // then the up-to-date text on a second line. For example, versionName 5.1
                    // gives label + " 5.1" + newline + up-to-date text.
                    val msg = activity.getString(R.string.me_settings_sectitle_aboutVersion) + " ${AppContextProvider.versionName}" + "\n" +
                            activity.getString(R.string.me_settings_sectitle_aboutVersion_newest_toast)
                    DimenUtils.showToast(1, msg)
                }
            }

            ActionType.LOG_OUT.ordinal -> {
                // Builds the logout confirmation. The primary logout button carries
                // LogoutConfirmAction and the secondary cancel button carries LogoutCancelAction
                // as their thirdValue, and show2 displays the dialog.
                RenvoviaDialogBuilder(activity).also {
                    it.title = activity.getString(R.string.me_logout_text_popup_title)
                    it.cancelable = true
                    it.primaryButton = UrbanicDialogButton(
                        activity.getString(R.string.me_logout_text_button_logout),
                        thirdValue = LogoutConfirmAction(activity)
                    )
                    it.secondaryButton = UrbanicDialogButton(
                        activity.getString(R.string.common_text_cancel_button),
                        thirdValue = LogoutCancelAction(activity)
                    )
                }.show2()
            }

            ActionType.BACK.ordinal -> {
                activity.finish()
            }

            else -> {
                Router.with(activity).host("user")
                    .path("country_or_region_list").forward()
            }
        }
    }

}

/*
 * Sends a push permission status report no more than once per calendar day per stored key. It
 * reads the last check date for the current country from shared preferences. If that date is
 * missing or not today, it uploads a report and then stores today's date, so later calls on the
 * same day send nothing.
 */
package com.renvovia.business.push

import appcontext.AppContextProvider
import com.paytm.pgsdk.SpUtil
import com.renvovia.business.locale.CountryManager
import com.renvovia.business.push.body.PushRequestBody
import com.renvovia.business.push.util.PushReporter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import util.StringUtils

class PushPermissionStatusCheck {

    suspend operator fun invoke() {
        val currentCountry = CountryManager.getCurrentCountry()
        // "IN" reads the "_india" key only when that key already holds a value; otherwise the key
        // is built from the lowercased code, so "IN" with an empty india entry reads
        // "push_permission_check_date_in".
        val mrPayment = if (currentCountry == "IN" && SpUtil.getString(
                AppContextProvider.getApplication(), "push_permission_check_date_india", ""
            ).orEmpty().isNotEmpty()
        ) SpUtil.getString(
            AppContextProvider.getApplication(), "push_permission_check_date_india", ""
        ) else SpUtil.getString(
            AppContextProvider.getApplication(),
            "push_permission_check_date_" + currentCountry
                .lowercase(),
            ""
        )

        // Uses the same pattern as the stored value, so a string compare detects a new day; the
        // day boundary follows the device's default time zone.
        val currentDate = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())
        // A null or empty stored date means no check has been recorded yet for this key.
        if (StringUtils.isEmpty(mrPayment) || mrPayment != currentDate) {
            val reqPush = PushRequestBody(pushEventType = 3)
            PushReporter.getInstance().uploadPushReport(reqPush)

            // Written only after the report call, under the same key the date was read from.
            SpUtil.putString(
                AppContextProvider.getApplication(),
                if (currentCountry == "IN" && SpUtil.getString(
                        AppContextProvider.getApplication(), "push_permission_check_date_india", ""
                    ).orEmpty().isNotEmpty()
                ) "push_permission_check_date_india" else "push_permission_check_date_" + currentCountry
                    .lowercase(),
                SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())
            )
        }
    }

}

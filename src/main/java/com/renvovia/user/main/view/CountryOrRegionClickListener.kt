/*
 * Handles the buttons of the country-or-region screen, chosen by the integer code compared with
 * ActionType ordinals. Confirm reads the selection from the list adapter and tracks an event with
 * the old and new country and language. It then either switches the country through CountryManager
 * or, when nothing changed, closes the screen and applies first-time country and locale settings.
 * Both confirm paths end by saving the chosen language through LoginBrandRepository. Back and
 * confirm need a CountryOrRegionActivity, and every other code needs a
 * UserFragmentContainerActivity.
 */
package com.renvovia.user.main.view

import com.google.firebase.crashlytics.FirebaseCrashlytics as AnalyticsTracker
import android.view.View
import appcontext.AppContextProvider
import com.google.android.play.core.internal.EventBeans
import com.paytm.pgsdk.SpUtil
import com.renvovia.android.domain.user.impl.LoginBrandRepository
import com.renvovia.android.domain.user.request.SaveLanguageReq
import com.renvovia.android.library.bee.NBConfigHolder
import com.renvovia.android.library.bee.page.PagerHolder
import com.renvovia.business.body.country.SiteBean
import com.renvovia.business.locale.CountryManager
import com.renvovia.business.util.LanguageUtils
import com.renvovia.common.base.AbstractBaseActivity
import com.renvovia.library.bean.NbEventBean
import com.renvovia.user.main.adapter.CountryListAdapter
import util.StringUtils
import app.tracking.TrackingReporter

class CountryOrRegionClickListener(
    private val activity: AbstractBaseActivity,
    private val actionType: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (actionType) {
            ActionType.BACK.ordinal -> {
                (activity as CountryOrRegionActivity).onBackPressed()
            }

            ActionType.CONFIRM.ordinal -> {
                val activity= activity as CountryOrRegionActivity
                // The initialized flag lets confirm run at most once per activity: a second tap
                // returns at once, and nothing here resets the flag.
                if (activity.initialized) return else activity.initialized = true
                // Read before countryCode is overwritten below, so it holds the previous country.
                val fromCountry = activity.countryCode
                // Takes the first adapter entry whose language is non-empty. No match, an adapter
                // that is not a CountryListAdapter or any other exception gives null, and the
                // screen then closes with nothing tracked or saved.
                val country: SiteBean? = try {
                    (activity.binding.rvCountryList.adapter as CountryListAdapter).dataList.first {
                        !it.language.isNullOrEmpty()
                    }
                } catch (e: Exception) {
                    null
                }
                if (country == null) {
                    activity.finish()
                    return
                }
                activity.countryCode = country.code
                // toLanguage ends as the languageTag of the last checked child. For example,
                // children en (unchecked) and fr (checked) give "fr"; if none is checked it stays
                // empty.
                var toLanguage = ""
                country.children.forEach {
                    if (it.isChecked) {
                        toLanguage = it.languageTag
                    }
                }
                val toCountry = activity.countryCode
                val fromLanguage = CountryManager.getLanguageTag2()

                val extend = mapOf(
                    "fromCountry" to fromCountry,
                    "toCountry" to toCountry,
                    "fromLang" to fromLanguage,
                    "toLang" to toLanguage
                )
                val nbEventBean: NbEventBean = EventBeans.m("btn:confirm", "country:language:change", "app-9ff81db1")
                // The from/to map is attached to the event before it is tracked on the default
                // pager.
                nbEventBean.extend = extend
                NBConfigHolder.getInstance().trackEvent(PagerHolder.defaultPager, nbEventBean)

                // Switch only when the country or the language changed; otherwise just close.
                if (fromCountry != activity.countryCode && !activity.countryCode.isNullOrEmpty() || toLanguage != CountryManager.getLanguageTag2()) {
                    if (!activity.countryCode.isNullOrBlank() && !activity.countryCode.isNullOrBlank()) {
                        TrackingReporter.trackClick(
                            StringUtils.format("Country:ChangeLanguage"),
                            StringUtils.format(
                                "countryCode:%s-%s",
                                LanguageUtils.getSystemicLocale(),
                                activity.countryCode!!
                            )
                        )
                    }
                    CountryManager.switchCountry(
                        activity,
                        activity.countryCode!!,
                        toLanguage,
                        null
                    )
                } else {
                    // Nothing changed: close, and only when no country was chosen before, store
                    // this one, set it as a Crashlytics custom key, persist the language tag and
                    // apply the app locale.
                    activity.finish()
                    if (!CountryManager.hasCountrySelected()) {
                        CountryManager.applyCountryCode(activity.countryCode)
                        AnalyticsTracker.getInstance().setCustomKey(
                            "firebase_key_const_crashlytics_country",
                            CountryManager.getCurrentCountry()
                        )
                        SpUtil.putString(
                            AppContextProvider.getAppContext(),
                            "language_tag",
                            toLanguage
                        )
                        LanguageUtils.setLocale(CountryManager.getAppLocale())
                    }

                }
                // Runs after either branch, so the language is saved even when nothing changed and
                // even when toLanguage is empty.
                LoginBrandRepository.save(SaveLanguageReq(toLanguage))
            }

            else -> {
                (activity as UserFragmentContainerActivity).finish()
            }
        }
    }

    /**
     * CONFIRM_REBUILD has no branch of its own. Its code, like any code other than BACK's and
     * CONFIRM's, reaches the else branch and finishes a UserFragmentContainerActivity.
     */
    enum class ActionType{
        BACK, CONFIRM, CONFIRM_REBUILD
    }
}

/*
 * Shows a centered popup naming the country or region and language the app will use, and lets the
 * user accept it or pick another. onCreate fills every label from countryCode and keeps the
 * country's language tag in selectedLangTag. onClick reads that tag on confirm: it applies the
 * country if none is chosen yet, saves the tag locally and on the server, then dismisses and runs
 * the caller's callback. The change button routes to the country list instead.
 */
package com.renvovia.home.view.dialog

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.camera.camera2.internal.compat.workaround.FinishAndFilterCallbacks
import appcontext.AppContextProvider
import com.forter.mobile.fortersdk.AppValueHelpers
import com.lxj.xpopup.core.CenterPopupView
import com.paytm.pgsdk.SpUtil
import com.renvovia.R
import com.renvovia.android.domain.user.impl.LoginBrandRepository
import com.renvovia.android.domain.user.request.SaveLanguageReq
import com.renvovia.business.locale.CountryManager
import com.renvovia.business.util.LanguageUtils
import com.renvovia.theme.ThemeHolder
import com.xiaojinzi.component.impl.Router
import io.grpc.internal.CacheDirAndLogHelpers
import com.google.firebase.crashlytics.FirebaseCrashlytics as AnalyticsTracker

/**
 * countryCode is the candidate country shown and applied; confirmClickAction runs only on the
 * confirm path, after dismiss has been called.
 */
class AreaChangeCenterDialog(
    context: Context,
    private val countryCode: String,
    val confirmClickAction: () -> Unit
) : CenterPopupView(context), View.OnClickListener {

    private var selectedLangTag: String? = null  // 当前选中的国家地区的默认语言codeString

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_area_change
    }

    override fun onCreate() {
        val loginBackground = ThemeHolder.newBrandThemeLazy
        findViewById<View>(R.id.area_content).setBackgroundResource(com.renvovia.android.infrastructure.component.ui.R.drawable.ui_component_bg_dialog)
        val tvCountryOrRegion = findViewById<TextView>(R.id.tv_country_or_region)
        // A null tag is shown, and later saved, as an empty string.
        selectedLangTag = LanguageUtils.getLanguageTagForCountry(countryCode)
        // Header reads as the country name and the language's own name joined by " - ".
        tvCountryOrRegion.text = "${AppValueHelpers.countryName(countryCode)} - ${AppValueHelpers.languageOwnName(selectedLangTag ?: "")}"
        val tvCurrentArea = findViewById<TextView>(R.id.tv_current_area)
        val tvReminder = findViewById<TextView>(R.id.tv_reminder)
        val btnConfirm = findViewById<Button>(R.id.btn_confirm)
        val btnChange = findViewById<Button>(R.id.btn_change)
        btnConfirm.setOnClickListener(this)
        btnChange.setOnClickListener(this)
        val currentLocation = context.resources.getText(com.renvovia.android.infrastructure.i18n.R.string.siteChoose_text_reminder_current_area_tittle)
        // Example: if getRenvoviaKey returns "IN", the key becomes "siteChoose_site_name_in",
        // passed to stringByName for the site label.
        val locationStringKey = "siteChoose_site_name_${CountryManager.getRenvoviaKey(countryCode).lowercase()}"
        // Both labels end with the same site text; only their leading title string differs.
        tvCurrentArea.text = "$currentLocation ${CacheDirAndLogHelpers.stringByName(context, locationStringKey)}"
        val preference = context.resources.getText(com.renvovia.android.infrastructure.i18n.R.string.siteChoose_text_location_reminder_subTitle)
        val locationStringKey1 = "siteChoose_site_name_${CountryManager.getRenvoviaKey(countryCode).lowercase()}"
        tvReminder.text = "$preference ${CacheDirAndLogHelpers.stringByName(context, locationStringKey1)}"
        btnConfirm.setText(com.renvovia.android.infrastructure.i18n.R.string.common_text_confirm_button)
        btnChange.setText(com.renvovia.android.infrastructure.i18n.R.string.siteChoose_text_crossSite_change_country_language_confirm)
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.btn_confirm -> {
                // The country is applied only when none is selected yet, so an existing choice is
                // kept; the crash key then records whatever country is current.
                if (CountryManager.hasCountrySelected().not()) {
                    CountryManager.applyCountryCode(countryCode)
                    AnalyticsTracker.getInstance().setCustomKey(
                        "firebase_key_const_crashlytics_country", CountryManager.getCurrentCountry()
                    )
                }
                // The same tag is used for local storage and the server request, so both stay in
                // step.
                val currentLangTag = selectedLangTag ?: ""
                // 内存保存当前国家语言信息
                SpUtil.putString(
                    AppContextProvider.getAppContext(),
                    "language_tag",
                    currentLangTag
                )
                // 应用当前语言给服务器
                LanguageUtils.setLocale(
                    CountryManager.getAppLocale()
                )
                // Sent after the locale is applied, using the tag chosen in onCreate.
                LoginBrandRepository.instance.saveLanguage(
                    SaveLanguageReq(
                        language = currentLangTag
                    )
                )
                // dismiss is called before the callback, so the callback runs with the dialog
                // already closing.
                dismiss()
                confirmClickAction.invoke()
            }
            R.id.btn_change -> {
                // Routes to the country_or_region_list page on the user host without saving any
                // country or language.
                Router.with(context)
                    .host("user")
                    .path("country_or_region_list")
                    .beforeAction(FinishAndFilterCallbacks(this, 8))
                    .forward()
            }
        }
    }
}

/*
 * Shows a centred popup that asks the user whether to switch to a target country, using that
 * country's name and the current country's name in the title, the message and both buttons.
 * onCreate reads the current country from CountryManager and builds the texts. It then binds each
 * button through ClickTracker with its own show bean and reports a module show event. Cancel
 * reports a click and dismisses. Confirm reports a click, calls CountryManager.changeCountry with
 * the target code, then dismisses. The constructor used sets fromInApp, which becomes the "inApp"
 * or "deeplink" source in every tracking payload.
 */
package com.renvovia.android.infrastructure.component.biz.dialog

import android.content.Context
import android.view.View
import android.widget.TextView
import com.forter.mobile.fortersdk.AppValueHelpers
import com.google.android.play.core.internal.ClickTracker
import com.google.android.play.core.internal.EventBeans
import com.lxj.xpopup.core.CenterPopupView
import com.renvovia.android.infrastructure.component.biz.R
import com.renvovia.android.infrastructure.component.ui.button.RenvoviaPrimaryButton
import com.renvovia.android.infrastructure.component.ui.button.RenvoviaSecondaryButton
import com.renvovia.android.infrastructure.i18n.R as I18nR
import com.renvovia.android.library.bee.NBConfigHolder
import com.renvovia.android.library.bee.page.PagerHolder
import com.renvovia.business.locale.CountryManager
import com.renvovia.business.model.CountryModel
import com.renvovia.business.model.LoginModel
import com.renvovia.library.bean.NbEventBean
import appcontext.AppContextProvider
import repository.RepositoryManager2
import app.tracking.TrackingReporter

/**
 * 国家变更模态框
 *
 */
class SwitchCountryPopupView : CenterPopupView {
    /**
     * Target country that appears in the title, message and confirm button, and that is passed to
     * CountryManager.changeCountry on confirm.
     */
    val countryCode: String
    /**
     * Both constructors store this, but onCreate declares a local with the same name read from
     * CountryManager, so the texts and tracking use that local.
     */
    val currentCountryCode: String?
    var fromInApp: Boolean = false

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Leaves fromInApp false, so every tracking payload reports source "deeplink".
     */
    public constructor(context: Context, countryCode: String, currentCountryCode: String?) : super(context) {
        this.countryCode = countryCode
        this.currentCountryCode = currentCountryCode
        fromInApp = false
    }

    /**
     * Sets fromInApp to true, so every tracking payload reports source "inApp".
     */
    public constructor(context: Context, countryCode: String, currentCountryCode: String?, index: Int) : super(context) {
        this.countryCode = countryCode
        this.currentCountryCode = currentCountryCode
        fromInApp = true
    }

    /**
     * The popup base class inflates this layout, and onCreate looks up the title, message and two
     * button views in it by id.
     */
    override fun getImplLayoutId(): Int {
        return R.layout.biz_component_switch_country_pop
    }

    override fun onCreate() {
        AppContextProvider.ensureInitialized()
        val countryModel: CountryModel = CountryModel(RepositoryManager2())
        AppContextProvider.ensureInitialized()
        val loginModel: LoginModel = LoginModel(RepositoryManager2())
        val titleView: TextView = findViewById(R.id.switch_country_title)
        val remindContentView: TextView = findViewById(R.id.switch_country_remind_content)
        val btnConfirm = findViewById<RenvoviaPrimaryButton>(R.id.btn_confirm)
        val btnCancel = findViewById<RenvoviaSecondaryButton>(R.id.btn_cancel)

        // Read once when the popup is created; a null result becomes an empty string only for the
        // name lookup on the line after next.
        val currentCountryCode: String? = CountryManager.getCurrentCountry()
        val countryName = AppValueHelpers.countryName(countryCode)
        val currentCountryName = AppValueHelpers.countryName(currentCountryCode.orEmpty())
        // Each text is a localized prefix, a space and a country name; with target name France the
        // title becomes the prefix plus " France?". Only the cancel label uses the current
        // country's name.
        val title: String = resources.getString(I18nR.string.siteChoose_text_crossSite_location_title) + " " + countryName + "?"
        val confirmText: String = resources.getString(I18nR.string.siteChoose_text_crossSite_change_country_tip) + " " + countryName
        val confirmBtnText = resources.getString(I18nR.string.siteChoose_text_crossSite_change_country_confirm) + " " + countryName
        val cancelBtnText = resources.getString(I18nR.string.siteChoose_text_crossSite_change_country_cancel) + " " + currentCountryName

        titleView.text = title
        remindContentView.text = confirmText
        btnConfirm.text = confirmBtnText
        btnCancel.text = cancelBtnText

        // 区分不同的原因来源：站内还是第三方
        val source: String = if (fromInApp) "inApp" else "deeplink"
        // One extend map shared by all three beans, holding the current country, the target
        // country and the source.
        val event = mapOf(
                "country-code" to currentCountryCode,
                "target-country-code" to this.countryCode,
                "source" to source
        )

        // bee
        val cancelBtnBee = NbEventBean(eventType = "show", targetType = "btn:cancel", scene = "ChangeCountry:pop", extend = event, code = "app-8d37cd4f")
        // The button, the default pager, the button's show bean and the click handler go to
        // ClickTracker together.
        ClickTracker.bindClick(btnCancel, PagerHolder.defaultPager, cancelBtnBee, View.OnClickListener {
            // 取消按钮 bee 点击
            TrackingReporter.trackClick("regionceCancel", "module:${source}:${currentCountryCode}:${this.countryCode}")
            dismiss()
        })
        val confirmBtnBee = NbEventBean(eventType = "show", targetType = "btn:confirm", scene = "ChangeCountry:pop", extend = event, code = "app-105bf20e")
        ClickTracker.bindClick(btnConfirm, PagerHolder.defaultPager, confirmBtnBee, View.OnClickListener {
            // 确认按钮 bee 点击
            TrackingReporter.trackClick("regionceConfirm", "module:${source}:${currentCountryCode}:${this.countryCode}")
            // The country change is requested before the popup is dismissed.
            CountryManager.changeCountry(this.countryCode)
            dismiss()
        })
        val moduleBee = NbEventBean(eventType = "show", targetType = "module", scene = "ChangeCountry:pop", extend = event, code = "app-32732a3f")
        // The module bean is sent once per onCreate, then a show report with the same
        // module:source:current:target label, for example module:inApp:US:FR.
        NBConfigHolder.getInstance().trackEvent(PagerHolder.defaultPager, moduleBee)
        TrackingReporter.trackShow("ChangeCountry:pop", "module:${source}:${currentCountryCode}:${this.countryCode}")
    }
}

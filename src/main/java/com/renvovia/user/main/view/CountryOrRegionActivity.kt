/*
 * Shows a list of sites so the user can pick a country or region and a language, with the current
 * choice preselected. initWithBundle first resolves countryCode from CountryManager, or from
 * shared preferences when that is empty. It then wires the toolbar and confirm button, and
 * updateData builds the CountryListAdapter and marks the matching site and language. canGoBack is
 * fixed once, and when no current country is set, both the toolbar back button and the system back
 * press are disabled.
 */
package com.renvovia.user.main.view

import android.os.Bundle
import android.text.TextUtils
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import appcontext.AppContextProvider
import com.google.android.play.core.assetpacks.AppTextHelpers
import com.renvovia.android.infrastructure.i18n.R.string
import com.renvovia.base.RenvoviaBizActivity
import com.renvovia.business.locale.CountryManager
import com.renvovia.business.model.CountryModel
import com.renvovia.business.model.LoginModel
import com.renvovia.common.R.color
import com.renvovia.user.databinding.ActivityCountryOrRegionBinding
import com.renvovia.user.main.adapter.CountryListAdapter
import com.renvovia.user.main.viewmodel.UserMainViewModel
import com.xiaojinzi.component.anno.RouterAnno
import pageroute.RoutePage as PageRoute
import repository.RepositoryManager2

@RouterAnno(
    host = "user",
    path = "country_or_region_list"
)
@PageRoute("country/change")
class CountryOrRegionActivity : RenvoviaBizActivity<UserMainViewModel, ActivityCountryOrRegionBinding>() {

    var initialized = false
    /**
     * Code of the site to preselect. It stays null when neither source has one, and then
     * updateData selects nothing.
     */
    var countryCode: String? = null

    /**
     * Evaluated once, when the activity object is constructed, so a country saved later on this
     * screen does not change it. For example, a null or empty current country gives false and
     * blocks back navigation for this instance.
     */
    val canGoBack = !TextUtils.isEmpty(CountryManager.getCurrentCountry())

    override fun setupStatusBar() {
        val immersionBar = com.gyf.immersionbar.ImmersionBar.with(this)
        immersionBar.barParams.statusBarColor = 0
        immersionBar.statusBarView(binding.statusBar)
        immersionBar.statusBarDarkFont(true)
        immersionBar.navigationBarColor(color.common_black).init()
    }

    override fun initWithBundle(bundle: Bundle?) {
        binding.rlToolbar.setTitle(string.me_siteChoose_text_title_page)

        // Falls back to the stored preliminary estimate only when the current country is null or
        // empty, since TextUtils.isEmpty treats both alike.
        countryCode = CountryManager.getCurrentCountry()
        if (TextUtils.isEmpty(countryCode))
            countryCode = com.paytm.pgsdk.SpUtil.getString(AppContextProvider.getContext(), "preliminary_estimate_country_code", null)

        if (canGoBack) {
            binding.rlToolbar.setClickableLeftButton(true)
            binding.rlToolbar.setLeftClickListener(CountryOrRegionClickListener(this, 0))
        } else {
            binding.rlToolbar.setClickableLeftButton(false)
        }

        // Runs after countryCode is resolved, because updateData reads it to choose the
        // preselected site.
        updateData()

        binding.btnConfirm.setOnClickListener(CountryOrRegionClickListener(this, 1))

        AppContextProvider.getContext()
        CountryModel(RepositoryManager2())
        AppContextProvider.getContext()
        LoginModel(RepositoryManager2())
    }

    private fun updateData() {
        val countries = AppTextHelpers.sites()
        val adapter = CountryListAdapter(this, countries)
        // This looks for a site whose code equals countryCode. When none matches, including
        // when countryCode is null, no site is preselected.
        val countryBean = adapter.dataList.firstOrNull { countryCode == it.code }
        // Every child whose languageTag equals CountryManager.getLanguageTag2() is checked and
        // copied into the site's language. If several children match, the last one wins.
        countryBean?.children?.forEach {
            if (it.languageTag == CountryManager.getLanguageTag2()) {
                it.isChecked = true
                countryBean.language = it.languageTag
            }
        }
        // The group is marked before the adapter is attached to the list, so the first layout
        // already shows the selection.
        if (countryBean != null) adapter.selectGroup(countryBean)
        binding.rvCountryList.adapter = adapter
        binding.rvCountryList.layoutManager = LinearLayoutManager(this)
        (binding.rvCountryList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
            false
    }

    /**
     * Ignores the back press when canGoBack is false, so the user has to confirm a site to leave.
     */
    override fun onBackPressed() {
        if (canGoBack) super.onBackPressed()
    }
}

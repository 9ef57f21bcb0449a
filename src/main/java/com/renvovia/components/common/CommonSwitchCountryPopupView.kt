/*
 * Builds a cross-site dialog asking the user to move to another country and shows it inside this
 * component's container. bind parses the DOM blocks into the target country and current path. It
 * fills a dialog builder with localized title, content and two buttons, then swaps a fresh dialog
 * view into the container. Confirming switches country and saves the matching language.
 * Cancelling, or tapping the container outside the dialog, dismisses the popup named after this
 * component.
 */
package com.renvovia.components.common

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import com.forter.mobile.fortersdk.AppValueHelpers
import com.renvovia.android.domain.user.impl.LoginBrandRepository
import com.renvovia.android.domain.user.request.SaveLanguageReq
import com.renvovia.android.infrastructure.component.ui.dialog.RenvoviaSwitchCountryDialogBuilder
import com.renvovia.android.infrastructure.component.ui.dialog.RenvoviaSwitchCountryDialogView
import com.renvovia.android.infrastructure.i18n.R
import com.renvovia.business.locale.CountryManager
import com.renvovia.business.util.LanguageUtils
import com.renvovia.components.base.Component
import com.renvovia.components.bean.preview.OrderPreviewDialogSwitchCountryBean
import com.renvovia.components.databinding.CompOrderCommonSwitchCountryContainerBinding
import com.renvovia.loki.LokiContext
import com.renvovia.loki.lopt.component.LokiDomComponent
import model.RootDataBean as HomeDataHelper

class CommonSwitchCountryPopupView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_VALUE
) :
    Component<CompOrderCommonSwitchCountryContainerBinding>(context, attrs, defStyleAttr) {
    override fun bind(
        lokiContext: LokiContext,
        outerData: LokiDomComponent,
        containerWidth: Int
    ) {
        super.bind(lokiContext, outerData, containerWidth)
        val bean: OrderPreviewDialogSwitchCountryBean? = try {
            getGson.fromJson(outerData.domBlocks, OrderPreviewDialogSwitchCountryBean::class.java)
        } catch (e: Exception) {
            null
        }
        val builder = RenvoviaSwitchCountryDialogBuilder(context)
        val currentCountry = CountryManager.currentCountry
        // Display name of the target country, or an empty string when the bean or its data is
        // missing; in that case the title becomes the title text followed by " ?".
        val targetCountry = bean?.targetCountry?.data?.let { AppValueHelpers.countryName(it) } ?: ""
        val currentCountryName = AppValueHelpers.countryName(currentCountry)
        builder.apply {
            title =
                resources.getString(R.string.siteChoose_text_crossSite_location_title) + " " + targetCountry + "?"
            content =
                resources.getString(R.string.siteChoose_text_crossSite_change_country_tip) + " " + targetCountry
            confirmButton = targetCountry.let {
                // The confirm action does nothing when the bean has no target country code.
                HomeDataHelper(
                    resources.getString(R.string.siteChoose_text_crossSite_change_country_confirm) + " " + targetCountry,
                    thirdValue = {
                        bean?.targetCountry?.data?.let { t ->
                            val targetLanguage = LanguageUtils.getLanguageTagForCountry(t)
                            // Switches using the raw target code, not the display name; the
                            // language tag is derived from that code, so switchCountry and the
                            // saved language receive the same tag.
                            CountryManager
                                .switchCountry(
                                    context,
                                    t,
                                    targetLanguage,
                                    bean.currentPath?.data
                                )
                            LoginBrandRepository
                                .saveLanguage(SaveLanguageReq(targetLanguage))
                        }
                    })
            }
            // The cancel label names the current country, while the confirm label names the
            // target.
            cancelButton =
                HomeDataHelper(
                    resources.getString(R.string.siteChoose_text_crossSite_change_country_cancel) + " " + currentCountryName,
                    thirdValue = {
                        lokiContext?.dismissPopup(domComponent?.name)

                    })
        }
        val view = RenvoviaSwitchCountryDialogView(builder.context).apply { bindBuilder(builder) }
        // The container acts as the backdrop: a tap outside the dialog view dismisses the popup.
        binding.innerContainer.setOnClickListener {
            lokiContext.dismissPopup(domComponent?.name)
        }
        // Consume clicks on the dialog so they don't reach the container
        view.setOnClickListener { }
        view.layoutParams =
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Iterates from the last index down so removing a child does not shift the indices still
        // to be visited. It drops dialog views left from an earlier bind, so after the addView
        // below exactly one dialog view remains.
        for (i in binding.innerContainer.childCount - 1 downTo 0) {
            if (binding.innerContainer.getChildAt(i) is RenvoviaSwitchCountryDialogView) binding.innerContainer.removeViewAt(i)
        }
        binding.innerContainer.addView(view)
    }

    companion object {
        /**
         * Default defStyleAttr used by the JvmOverloads constructor.
         */
        const val DEFAULT_VALUE = 0
    }

}

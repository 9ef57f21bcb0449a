/*
 * Holds relative web paths for help-center pages and builds the refund-detail path from an id.
 */
package com.renvovia.business.widget.webview

import com.renvovia.theme.ThemeHolder

object RouteUrls {

    private val mThemeInfo by ThemeHolder.newBrandThemeLazy

    @JvmField
    val HelpCenterHomeWebPath = "/help-center/home"
    @JvmField
    val TermsConditionsWebPath = "/help-center/terms-conditions"
    @JvmField
    val PrivacyPolicyWebPath = "/help-center/privacy-policy"
    @JvmField
    val CustomerServiceWebPath = "/help-center/customer-service"

    @JvmStatic
    fun refundDetailPath(refundId: String): String {
        return "/order/refund-detail/$refundId/native-refund-detail"
    }
}

package app.analytics

import android.view.View
import com.google.android.play.core.internal.ClickTracker
import com.renvovia.android.library.bee.NBConfigHolder
import com.renvovia.android.library.bee.expose.ExposeBeanConverterHelper
import com.renvovia.android.library.bee.page.Pager
import com.renvovia.library.bean.NbEventBean

/**
 * The login screens' tracking of clicks and results: each call becomes one event of the page's
 * tracker (target = what was clicked, scene = where, code = the event's rule id).
 */
object ImageLoader {

    private fun report(pager: Pager, bean: NbEventBean) {
        NBConfigHolder.getInstance().trackEvent(pager, bean)
    }

    /** The result of a login step: whether it succeeded, with its details. */
    @JvmStatic
    fun trackEvent(pager: Pager, eventName: String, refContent: String, code: String, success: Boolean, extra: Map<String, String>) {
        report(pager, NbEventBean(eventType = "callback", targetType = eventName, scene = refContent, callbackSuccess = success, extend = extra, code = code))
    }

    @JvmStatic
    fun trackEvent(pager: Pager, eventName: String, refContent: String, btnName: String?, ruleId: String, extra: Map<String, String>) {
        report(pager, NbEventBean(targetType = eventName, scene = refContent, bizId = btnName, extend = extra, code = ruleId))
    }

    @JvmStatic
    fun trackClick(pager: Pager, clickID: String, pagerID: String?, bizId: String? = null, spm: String?, extParams: Map<String, String?>? = null) {
        report(pager, NbEventBean(targetType = clickID, scene = pagerID, bizId = bizId, extend = extParams, code = spm))
    }

    @JvmStatic
    fun trackButtonClick(pager: Pager, clickID: String, pagerID: String?, spm: String? = null, data: Map<String, String>? = null) {
        report(pager, NbEventBean(targetType = clickID, scene = pagerID, extend = data, code = spm))
    }

    /** A step of the page (what, where, the rule id), with its business id and details. */
    @JvmStatic
    fun reportEvent(pager: Pager, targetType: String, scene: String?, code: String?, bizId: String?, extra: Map<String, String?>?) {
        report(pager, NbEventBean(targetType = targetType, scene = scene, bizId = bizId, extend = extra, code = code))
    }

    /** The navigation bar's back button. */
    @JvmStatic
    fun reportBackClick(pager: Pager) {
        trackClick(pager, "btn:back", "navBar", null, null)
    }

    /** A show event of the view, sent when it comes into sight. */
    @JvmStatic
    fun reportViewExposure(view: View, pager: Pager, targetType: String, scene: String?, bizId: String?, code: String?, extra: Map<String, String?>?) {
        val bean = NbEventBean(eventType = "show", targetType = targetType, scene = scene, bizId = bizId, extend = extra, code = code)
        ClickTracker.bindExposure(view, pager, bean, ExposeBeanConverterHelper.getConverter(), null)
    }

    /** Callers name the rule id and the details either way (apUrl/extJson or that_pv_id/that_pv_params). */
    @JvmStatic
    fun reportClick(
        pager: Pager, clickID: String, pagerID: String?,
        apUrl: String? = null, extJson: Map<String, String>? = null,
        that_pv_id: String? = null, that_pv_params: Map<String, String>? = null,
    ) {
        report(pager, NbEventBean(targetType = clickID, scene = pagerID, extend = extJson ?: that_pv_params, code = apUrl ?: that_pv_id))
    }
}

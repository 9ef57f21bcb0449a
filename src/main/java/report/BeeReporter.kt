package report

import com.renvovia.android.library.bee.NBConfigHolder
import com.renvovia.android.library.bee.page.Pager
import com.renvovia.library.bean.NbEventBean

/**
 * Sends the payment flow's steps to the bee tracker: an action the app took (logAction) or an
 * event the payment SDK reported (logEvent). Without a current page nothing is sent.
 */
object BeeReporter {

    @JvmStatic
    fun logAction(pager: Pager?, targetType: String?, scene: String?, bizId: String?, code: String?, extend: Map<String, String?>?) {
        report(pager, "action", targetType, scene, bizId, code, extend)
    }

    @JvmStatic
    fun logEvent(pager: Pager?, targetType: String?, scene: String?, code: String?, bizId: String?, extend: Map<String, String?>?) {
        report(pager, "callback", targetType, scene, bizId, code, extend)
    }

    private fun report(
        pager: Pager?, eventType: String, targetType: String?, scene: String?, bizId: String?, code: String?,
        extend: Map<String, String?>?,
    ) {
        if (pager == null) return
        val bean = NbEventBean(
            eventType = eventType,
            startTime = System.currentTimeMillis(),
            targetType = targetType,
            scene = scene,
            bizId = bizId,
            extend = extend,
            code = code,
        )
        NBConfigHolder.getInstance().trackEvent(pager, bean)
    }
}

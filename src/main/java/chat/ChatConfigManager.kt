package chat

import com.renvovia.android.library.bee.NBConfigHolder
import com.renvovia.android.library.bee.page.PagerHolder
import com.renvovia.library.BeeSession
import com.renvovia.library.bean.NbEventBean

/**
 * The old screens' entry to the bee tracking: the user the tracking session reports (the login
 * token, or the visitor's customer id while nobody is logged in), the home shell's bottom-bar
 * switches and the exposure layouts' shows, each sent as an event of the default page.
 */
class ChatConfigManager private constructor() {

    /** Only a change of the customer id is reported (BeeSession.updateUser). */
    fun setUserIds(token: String?, customerId: String?) {
        if (BeeSession.isCreated) {
            BeeSession.instance.updateUser(customerId, null, null, token)
        }
    }

    /** A bottom-bar tab was chosen; location names it, e.g. "btn:home". */
    fun trackNavigation(location: String) {
        NBConfigHolder.getInstance().trackEvent(
            PagerHolder.defaultPager,
            NbEventBean(targetType = location, scene = "bottomBar")
        )
    }

    /** An element came into sight (eventType "show") on the page it names. */
    fun trackExposure(
        eventType: String,
        pageName: String?,
        pageId: String?,
        exposureId: String?,
        exposureType: String?,
        spm: String?,
        scm: String?,
        position: String?,
        extra: Map<String, String>?,
        goodsId: String?,
        nicheId: String?,
    ) {
        NBConfigHolder.getInstance().trackEvent(
            PagerHolder.defaultPager,
            NbEventBean(
                eventType = eventType,
                targetType = exposureId,
                scene = pageName,
                sceneType = exposureType,
                sceneId = pageId,
                nicheId = nicheId,
                goodsId = goodsId,
                index = position?.toIntOrNull(),
                bizId = scm,
                extend = extra,
                code = spm,
            )
        )
    }

    companion object {
        @JvmStatic
        val instance = ChatConfigManager()
    }
}

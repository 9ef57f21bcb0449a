/*
 * Drives the popup shown after a good rating, in the same way as the bad-rating callback. Cancel
 * goes to GuideDismissListener, while confirm and the content image both go to the store-opening
 * RateSubmitClickListener. Each binding sends its own show event with scene "rate:app:good". The
 * shared clickButton tells onDismiss whether a listener closed the popup. Dismissal always
 * finishes the activity, and a close click is tracked only when no listener set the flag.
 */
package lornezo

import callback.SimpleCallback
import com.google.android.play.core.internal.ClickTracker
import com.lxj.xpopup.core.BasePopupView
import com.renvovia.android.infrastructure.component.biz.rate.activity.RateAppActivity
import com.renvovia.android.infrastructure.component.biz.rate.view.RateAppPopView
import com.renvovia.android.library.bee.NBConfigHolder
import com.renvovia.library.bean.NbEventBean
import kotlin.jvm.internal.Ref

class GoodRatePopCallback(
    val clickButton: Ref.BooleanRef,
    val activity: RateAppActivity,
    val popView: RateAppPopView
) : SimpleCallback(1) {

    override fun onCreated() {
        ClickTracker.bindClick(
            popView.getCancelButton(),
            activity.pager,
            NbEventBean(
                eventType = "show",
                targetType = "btn:cancel",
                scene = "rate:app:good",
                extend = activity.extendFields,
                code = "app-05817481"
            ),
            GuideDismissListener(clickButton, popView, 1)
        )

        // One listener instance serves both the confirm button and the content image, so a tap on
        // either opens the store page and marks clickButton. The two bindings differ only in their
        // target type and event code.
        val submitListener = RateSubmitClickListener(clickButton, activity, popView)

        ClickTracker.bindClick(
            popView.getConfirmButton(),
            activity.pager,
            NbEventBean(
                eventType = "show",
                targetType = "btn:confirm",
                scene = "rate:app:good",
                extend = activity.extendFields,
                code = "app-7d65c846"
            ),
            submitListener
        )

        ClickTracker.bindClick(
            popView.getContentImage(),
            activity.pager,
            NbEventBean(
                eventType = "show",
                targetType = "btn:image",
                scene = "rate:app:good",
                extend = activity.extendFields,
                code = "app-2f1d6248"
            ),
            submitListener
        )
    }

    /**
     * clickButton is true only when a bound listener passed its throttle check and dismissed the
     * popup. A close event here therefore marks a dismissal that came from somewhere else.
     */
    override fun onDismiss(popupView: BasePopupView) {
        activity.finish()
        if (!clickButton.element) {
            NBConfigHolder.getInstance().trackEvent(
                activity.pager,
                NbEventBean(
                    eventType = "click",
                    targetType = "btn:close",
                    scene = "rate:app:good",
                    extend = activity.extendFields,
                    code = "app-98eaa226"
                )
            )
        }
    }
}

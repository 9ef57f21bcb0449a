/*
 * Drives the popup shown after a bad rating. When XPopup reports the popup as created, the cancel
 * button is wired to GuideDismissListener and the confirm button to the comment-submitting
 * RateSubmitClickListener, and each binding carries its own show event. Both listeners and
 * onDismiss share clickButton, which a listener sets to true before it dismisses the popup.
 * onDismiss always finishes the activity, and it logs a close click only when clickButton is still
 * false.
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

class BadRatePopCallback(
    val clickButton: Ref.BooleanRef,
    val activity: RateAppActivity,
    val popView: RateAppPopView
) : SimpleCallback(1) {

    override fun onCreated() {
        // Type 0 selects the bad-rating branch of GuideDismissListener. The event bean is tied to
        // the button through ClickTracker together with the listener.
        ClickTracker.bindClick(
            popView.getCancelButton(),
            activity.pager,
            NbEventBean(
                eventType = "show",
                targetType = "btn:cancel",
                scene = "rate:app:bad",
                extend = activity.extendFields,
                code = "app-7f6a5ae8"
            ),
            GuideDismissListener(clickButton, popView, 0)
        )

        ClickTracker.bindClick(
            popView.getConfirmButton(),
            activity.pager,
            NbEventBean(
                eventType = "show",
                targetType = "btn:confirm",
                scene = "rate:app:bad",
                extend = activity.extendFields,
                code = "app-a279d242"
            ),
            RateSubmitClickListener(clickButton, popView, activity) // (ref, view, activity) selects the comment submit
        )
    }

    /**
     * Any dismissal that no bound listener started leaves clickButton false, so it is counted here
     * as a close.
     */
    override fun onDismiss(popupView: BasePopupView) {
        activity.finish()
        if (!clickButton.element) {
            NBConfigHolder.getInstance().trackEvent(
                activity.pager,
                NbEventBean(
                    eventType = "click",
                    targetType = "btn:close",
                    scene = "rate:app:bad",
                    extend = activity.extendFields,
                    code = "app-d9d926c7"
                )
            )
        }
    }
}

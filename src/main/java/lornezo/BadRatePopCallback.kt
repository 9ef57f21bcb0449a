package lornezo

import callback.SimpleCallback
import com.google.android.play.core.internal.l_2
import com.lxj.xpopup.core.BasePopupView
import com.renvovia.android.infrastructure.component.biz.rate.activity.RateAppActivity
import com.renvovia.android.infrastructure.component.biz.rate.view.RateAppPopView
import com.renvovia.android.library.bee.NBConfigHolder
import com.renvovia.library.bean.NbEventBean
import kotlin.jvm.internal.Ref

/**
 * Binds the bad-rating pop's cancel and confirm buttons. Any dismissal finishes the activity.
 */
class BadRatePopCallback(
    val clickButton: Ref.BooleanRef,
    val activity: RateAppActivity,
    val popView: RateAppPopView
) : SimpleCallback(1) {

    override fun onCreated() {
        l_2.c(
            popView.cancelButton,
            activity.pager,
            NbEventBean(
                eventName = "show",
                key1 = "btn:cancel",
                key2 = "rate:app:bad",
                extendFields = activity.extendFields,
                spmHit = "app-7f6a5ae8"
            ),
            GuideDismissListener(clickButton, popView, 0)
        )

        l_2.c(
            popView.confirmButton,
            activity.pager,
            NbEventBean(
                eventName = "show",
                key1 = "btn:confirm",
                key2 = "rate:app:bad",
                extendFields = activity.extendFields,
                spmHit = "app-a279d242"
            ),
            RateSubmitClickListener(clickButton, popView, activity) // (ref, view, activity) selects the comment submit
        )
    }

    override fun onDismiss(popupView: BasePopupView) {
        // Finishing happens on every dismissal. Only the close event depends on the flag.
        activity.finish()
        // Still false means neither cancel nor confirm got through, so the pop closed some other
        // way and is logged as btn:close.
        if (!clickButton.element) {
            NBConfigHolder.getInstance().trackEvent(
                activity.pager,
                NbEventBean(
                    eventName = "click",
                    key1 = "btn:close",
                    key2 = "rate:app:bad",
                    extendFields = activity.extendFields,
                    spmHit = "app-d9d926c7"
                )
            )
        }
    }
}

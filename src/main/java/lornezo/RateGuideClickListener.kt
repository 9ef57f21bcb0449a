/*
 * Reacts to the choice made on the rating guide: type 0 opens the good-rating popup and any other
 * value opens the bad-rating one. Unless throttled, each branch flags activity.popShown, dismisses
 * the guide and builds a RateAppPopView from the matching part of activity.rateTemplate. It then
 * attaches the matching callback through an XPopup builder, shows the popup and binds an exposure
 * event. Each popup gets a new BooleanRef, which its callback passes on to the button listeners,
 * so the flag never carries over between popups.
 */
package lornezo

import android.view.View
import click.ClickThrottle
import com.google.android.play.core.internal.ClickTracker
import com.renvovia.android.infrastructure.component.biz.rate.activity.RateAppActivity
import com.renvovia.android.infrastructure.component.biz.rate.view.RateAppGuidePopView
import com.renvovia.android.infrastructure.component.biz.rate.view.RateAppPopView
import com.renvovia.android.library.bee.expose.ExposeBeanConverterHelper
import com.renvovia.library.bean.NbEventBean
import kotlin.jvm.internal.Ref
import com.lxj.xpopup.XPopup.Builder as PopupBuilder

class RateGuideClickListener(
    val activity: RateAppActivity,
    val guideView: RateAppGuidePopView,
    val type: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                // Good rating
                if (ClickThrottle.isRateLimited(500)) return
                activity.popShown = true
                guideView.dismiss()

                val tpl = activity.rateTemplate
                // Mode 1 uses surePop. When rateTemplate is null, null is passed as the content.
                val popupView = RateAppPopView(
                    activity,
                    1,
                    tpl?.surePop
                )

                val clickButton = Ref.BooleanRef()
                // setPopupCallback must come before asCustom, because asCustom attaches the
                // builder's settings to popupView. The view it returns is the same popupView, so
                // that view is shown directly.
                val popupBuilder = PopupBuilder(activity)
                popupBuilder.setPopupCallback(GoodRatePopCallback(clickButton, activity, popupView))
                popupBuilder.asCustom(popupView)
                popupView.show()

                // The exposure binding uses the converter from ExposeBeanConverterHelper and a
                // null final argument. Its event differs from the bad branch only in scene and
                // code.
                ClickTracker.bindExposure(
                    popupView,
                    activity.pager,
                    NbEventBean(
                        eventType = "show",
                        targetType = "popview",
                        scene = "rate:app:good",
                        extend = activity.extendFields,
                        code = "app-e98ab73f"
                    ),
                    ExposeBeanConverterHelper.getConverter(),
                    null
                )
            }

            else -> {
                // Bad rating
                if (ClickThrottle.isRateLimited(500)) return
                activity.popShown = true
                guideView.dismiss()

                val tpl = activity.rateTemplate
                // Mode 0 with commentPop gives the popup whose confirm button submits the comment
                // text.
                val popupView = RateAppPopView(
                    activity,
                    0,
                    tpl?.commentPop
                )

                // The wiring matches the good branch, except that BadRatePopCallback receives the
                // flag.
                val clickButton = Ref.BooleanRef()
                val popupBuilder = PopupBuilder(activity)
                popupBuilder.setPopupCallback(BadRatePopCallback(clickButton, activity, popupView))
                popupBuilder.asCustom(popupView)
                popupView.show()

                ClickTracker.bindExposure(
                    popupView,
                    activity.pager,
                    NbEventBean(
                        eventType = "show",
                        targetType = "popview",
                        scene = "rate:app:bad",
                        extend = activity.extendFields,
                        code = "app-25695278"
                    ),
                    ExposeBeanConverterHelper.getConverter(),
                    null
                )
            }
        }
    }
}

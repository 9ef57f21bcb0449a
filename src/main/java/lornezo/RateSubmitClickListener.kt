/*
 * Handles the confirm actions of the rating popups, with the mode fixed by which public
 * constructor is called. The (ref, activity, view) order gives type 1 and the (ref, view,
 * activity) order gives type 0. Type 0 posts the typed comment, if there is one, through RateApi,
 * then shows a toast and dismisses the popup. Type 1 opens the store page and dismisses. Both set
 * clickButton before dismissing, so the popup callback records no close event.
 */
package lornezo

import io.reactivex.rxjava3.internal.operators.observable.ObservableMap
import io.reactivex.rxjava3.internal.operators.observable.ObservableFilter
import android.text.TextUtils
import android.view.View
import click.ClickThrottle
import com.google.firebase.crashlytics.internal.common.AppHelpers
import com.renvovia.android.domain.home.HomeResponseMapper
import com.renvovia.android.infrastructure.component.biz.rate.RateDataObserver
import com.renvovia.android.infrastructure.component.biz.rate.RateServiceHolder
import com.renvovia.android.infrastructure.component.biz.rate.activity.RateAppActivity
import com.renvovia.android.infrastructure.component.biz.rate.api.RateApi
import com.renvovia.android.infrastructure.component.biz.rate.body.PostRateCommentBody
import com.renvovia.android.infrastructure.component.biz.rate.view.RateAppPopView
import io.grpc.CpfMediaAndStoreHelpers
import kotlin.jvm.internal.Ref
import appcontext.AppContextProvider
import repository.RepositoryManager
import ui.DimenUtils

/**
 * The type field, not the clicked view, decides the action. Callers choose it only through the two
 * public constructors, whose parameter types are the same set in a different order.
 */
class RateSubmitClickListener private constructor(
    val type: Int,
    val clickButton: Ref.BooleanRef,
    val activity: RateAppActivity,
    val guideView: RateAppPopView
) : View.OnClickListener {

    // Confirm on the good rating pop
    constructor(clickButton: Ref.BooleanRef, activity: RateAppActivity, guideView: RateAppPopView) :
        this(1, clickButton, activity, guideView)

    // Comment submit on the bad rating pop
    constructor(clickButton: Ref.BooleanRef, guideView: RateAppPopView, activity: RateAppActivity) :
        this(0, clickButton, activity, guideView)

    override fun onClick(v: View?) {
        when (type) {
            0 -> { // submitComment
                if (ClickThrottle.isRateLimited(500)) return
                clickButton.element = true
                val rateText = guideView.getCommentContent()
                // An empty comment skips the request but still falls through to the toast and the
                // dismiss below.
                if (!TextUtils.isEmpty(rateText)) {
                    val body = PostRateCommentBody(rateText, activity.extendFields)

                    // The holder's value is cast to RepositoryManager and asked for a RateApi
                    // instance.
                    val api = (RateServiceHolder.repositoryManager.value as RepositoryManager)
                        .obtainService(RateApi::class.java)

                    // The response goes through two ObservableFilter stages using vLoginMapper and
                    // countryPropertiesMapper, then an ObservableMap with rateCommentMapper. The
                    // result goes to a RateDataObserver built with the context from
                    // AppContextProvider rather than with the activity that the dismiss below
                    // finishes.
                    val request = api.postRateComment(body).compose(AppHelpers.ioToMain())
                    val mapped = ObservableFilter(request, HomeResponseMapper.vLoginMapper)
                    val mappedAgain = ObservableFilter(mapped, HomeResponseMapper.countryPropertiesMapper)
                    ObservableMap(mappedAgain, HomeResponseMapper.rateCommentMapper)
                        .subscribe(RateDataObserver(null, AppContextProvider.provide(), 1))
                }

                // The toast text may be null when rateTemplate or commentPop is absent, and the
                // toast is shown without waiting for the request to finish.
                DimenUtils.showToast(1, activity.rateTemplate?.commentPop?.toast)
                guideView.dismiss()
            }

            else -> { // submitConfirm
                if (ClickThrottle.isRateLimited(500)) return
                clickButton.element = true
                // openStorePage receives the activity before dismiss leads to its finish.
                CpfMediaAndStoreHelpers.openStorePage(activity)
                guideView.dismiss()
            }
        }
    }
}

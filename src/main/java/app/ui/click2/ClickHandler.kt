/*
 * Routes clicks from many unrelated screens through one View.OnClickListener: onClick switches on
 * the integer kind and casts target to the single type that kind expects, so each instance must be
 * built with a matching pair or the cast throws. Most branches just dismiss a dialog, finish or
 * back out of an activity, or report a click label. Kind 1 toggles a collapsible ticket area, kind
 * 8 validates an entered VPA before running its configured events, and kind 21 confirms a
 * recent-account choice and reorders that list. Nothing is kept between clicks beyond the two
 * constructor values and whatever each target holds.
 */
package app.ui.click2

import android.view.View
import androidx.core.content.ContextCompat
import com.google.common.reflect.s_2
import com.renvovia.android.infrastructure.component.ui.R
import com.renvovia.components.adapter.performEvent
import com.renvovia.components.adapter.trickingAction
import com.renvovia.components.bean.details.MelteVioDataBean
import com.renvovia.components.bean.list.OrderListItemDigestBean
import com.renvovia.components.bean.list.OrderListItemImageBean
import com.renvovia.components.order.details.OrderPaymentTicketCard
import com.renvovia.components.order.details.dialog.BottomQrCodeDialog
import com.renvovia.components.order.list.OrderListStateTag
import com.renvovia.components.order.preview.OrderPreviewVpaInputArea
import com.renvovia.components.order.preview.VpaValidateCallback
import com.renvovia.details.upgrade.adapter.ReviewsTopImageAdapter
import com.renvovia.details.xulong.dialog.BottomTranslateDialog
import com.renvovia.details.xulong.view.PreviewImageActivity
import com.renvovia.details.zoom.activity.GoodsImageZoomActivity
import com.renvovia.loki.LokiContext
import com.renvovia.order.details.PackagesListActivity
import com.renvovia.order.details.TrackingInfoActivity
import com.renvovia.order.loki.LokiOrderPreviewActivity
import com.renvovia.order.loki.OrderSearchDialog
import com.renvovia.theme.R as ThemeR
import com.renvovia.user.login.brand.activity.FixInformationActivity
import com.renvovia.user.login.brand.activity.LoginBrandActivity
import com.renvovia.user.login.brand.fragment.AssociatedAccountOtpFragment
import com.renvovia.user.login.brand.pop.AccountLoggedPopupView
import com.renvovia.business.body.login.GetRecentLoginListResponseBody
import io.zenvivel.sdk.ui.ZenvivelActivity
import io.zenvivel.sdk.ui.ZenvivelFragment
import app.analytics.ImageLoader as PageTracker
import com.chad.library.adapter.base.provider.BaseItemProvider
import app.tracking.TrackingReporter
import app.util2.DeviceUtils

/**
 * Shared click listener; [kind] selects the behaviour and [target] is the object it acts on.
 */
class ClickHandler(
    val target: Any?,
    val kind: Int,
) : View.OnClickListener {
    /**
     * Non-null casts such as target as OrderPaymentTicketCard throw when target is null or of
     * another type. Kinds 0, 3 and 4 cast to nullable types instead, so a null bean produces a
     * label such as ORDERLIST:null rather than a crash.
     */
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val b = target as MelteVioDataBean?
            TrackingReporter.trackClick("ORDERDETAIL:${b?.orderId?.data}", "button:viewReturnProgress")
            }
            1 -> {
                val view = target as OrderPaymentTicketCard
            view.binding.apply {
                // Flips the expanded state, and the arrow copies the new value so the two views
                // always agree.
                llCheck.isActivated = !llCheck.isActivated
                ivArrow.isActivated = llCheck.isActivated
                // Expanded uses the secondary background with primary text colour, and collapsed
                // switches to the primary background with contrast text colour.
                if (llCheck.isActivated) {
                    // A ticket's visibility is changed only if it has already been inflated;
                    // uninflated tickets are left as they are rather than inflated here.
                    if (ticket1.isInflated) {
                        ticket1.root.visibility = View.VISIBLE
                    }
                    if (ticket2.isInflated) {
                        ticket2.root.visibility = View.VISIBLE
                    }
                    llCheck.setBackgroundResource(R.drawable.ui_component_button_secondary_new_brand)
                    tvCollapse.setTextColor(ContextCompat.getColor(view.context, ThemeR.color.thm_primary_text_color))
                } else {
                    if (ticket1.isInflated) {
                        ticket1.root.visibility = View.GONE
                    }
                    if (ticket2.isInflated) {
                        ticket2.root.visibility = View.GONE
                    }
                    llCheck.setBackgroundResource(R.drawable.ui_component_button_primary_new_brand)
                    tvCollapse.setTextColor(ContextCompat.getColor(view.context, ThemeR.color.thm_contrast_text_color))
                }
            }
            }
            2 -> {
                val view = target as BottomQrCodeDialog
            view.dismiss()
            }
            3 -> {
                val b = target as OrderListItemDigestBean?
            TrackingReporter.trackClick("ORDERLIST:${b?.orderId?.data}", "button:orderDigest")
            }
            4 -> {
                val b = target as OrderListItemImageBean?
            TrackingReporter.trackClick("ORDERLIST:${b?.orderId?.data}", "button:orderDetail")
            }
            5 -> {
                val view = target as OrderListStateTag
                view.toggleTagPop(v)
            }
            6 -> {
                val view = target as OrderListStateTag.TagPop
                view.dismiss()
            }
            7 -> {
                val lokiContext = target as LokiContext
                // A null extraState makes this a no-op.
                lokiContext.extraState?.remove("KEY_CHECKED_PAYMENT_SUB_OPTION")
            }
            8 -> {
                val view = target as OrderPreviewVpaInputArea
            // required, regexp and regexpErrorMsg stay empty unless a matching validator rule
            // supplies them, and an empty regexp turns the pattern check below off.
            var required = ""

            var regexp = ""
            var regexpErrorMsg = ""
            // The onClick tracking of the first action's title is reported before any validation,
            // passing the current text as upiVpa, or an empty string when nothing is typed.
            view.binding?.data?.actions?.getOrNull(0)?.title?.tracking?.forEach {
                if (it.type == "onClick") {
                    val tracking = it.tracking?.getOrNull(0)
                    val upiVpa = if (view.binding?.tilVpa?.getEditText()?.text?.isEmpty() == true) "" else view.binding?.tilVpa?.getEditText()?.text.toString()
                    val params = mutableMapOf("upiVpa" to upiVpa)
                    trickingAction(tracking, params, view.lokiContext)
                }
            }


            val field = view.binding.data
            val value = field?.value
            val validationRules = value?.validator
            if (field != null && value != null && validationRules != null) {
                // Rules are read in order and later ones overwrite earlier ones, so with two
                // regexp rules only the last pattern and message take effect.
                validationRules.forEach {
                    if (it.type == "required") {
                        required = it.errorMsg.orEmpty()
                    }

                    if (it.type == "regexp") {
                        regexp = it.pattern.orEmpty()
                        regexpErrorMsg = it.errorMsg.orEmpty()
                    }
                }
            }

            // Empty input always fails, but the error text is set only when a required message
            // exists; tracking still reports result false with that message, even when it is
            // empty.
            if (view.binding?.tilVpa?.getEditText()?.text?.isEmpty() == true) {
                if (required.isNotEmpty()) {
                    view.binding.tilVpa.setErrorText(required)
                }

                val tracking = view.binding.data?.value?.tracking?.find { it.type == "onClick" }?.tracking?.getOrNull(0)
                val out = mutableMapOf("focus" to "0", "result" to "false", "errorMsg" to required)
                trickingAction(tracking, out, view.lokiContext)
            } else if (regexp.isNotEmpty() && view.binding?.tilVpa?.getEditText()?.text?.matches(Regex(regexp)) == false) {
                // 格式错误
                view.binding.tilVpa.setErrorText(regexpErrorMsg)

                // This branch runs when the whole text fails the pattern, because matches needs
                // the full string to fit: with [a-z]+@[a-z]+, abc@bank passes while abc@bank!
                // fails.
                val tracking = view.binding.data?.value?.tracking?.find { it.type == "onClick" }?.tracking?.getOrNull(0)
                val out = mutableMapOf("focus" to "0", "result" to "false", "errorMsg" to regexpErrorMsg)
                trickingAction(tracking, out, view.lokiContext)
            } else {
                // For valid input, result true is reported, the loading-dialog flag is set in
                // extraState, and then the first action's event list runs.
                val tracking = view.binding.data?.value?.tracking?.find { it.type == "onClick" }?.tracking?.getOrNull(0)
                val out = mutableMapOf("focus" to "0", "result" to "true")
                trickingAction(tracking, out, view.lokiContext)
                // When actions is empty or has no title, event is null and is passed on as null.
                // VpaValidateCallback receives this unmodified list, not the rewritten copy built
                // below.
                val event = view.binding.data?.actions?.getOrNull(0).let { it?.title }?.eventList
                view.lokiContext?.extraState?.put("KEY_ON_SHOW_LOADING_DIALOG", true)
                performEvent(
                    event?.map { action1 ->
                        action1.copy(event = action1.event?.map { action2 ->
                            var actionType = action2.actionType
                            // Only verifyVPA is renamed, to asyncData; every other action type
                            // passes through unchanged.
                            if (actionType == "verifyVPA") {
                                actionType = "asyncData"
                            }
                            // every action carries the entered VPA ahead of its own params
                            val actionParam = action2.actionParam?.let { param ->
                                val params = LinkedHashMap<String, Any?>()

                                if (view.binding.tilVpa.getEditText()?.text.toString().isNotEmpty()) {
                                    params["upiVpa"] = view.binding.tilVpa.getEditText()?.text.toString()
                                }
                                // upiVpa goes in first and putAll then adds the action's own
                                // params, so an existing upiVpa key keeps first position but takes
                                // the configured value. An action whose actionParam is null gets
                                // no upiVpa at all.
                                param.copy(params = params.apply { action2.actionParam?.params?.let { putAll(it) } })
                            }
                            action2.copy(actionType = actionType, actionParam = actionParam)
                        })
                    },
                    view.lokiContext,
                    view.context,
                    VpaValidateCallback(view, event),
                )
            }
            }
            9 -> {
                val adapter = target as ReviewsTopImageAdapter
            ReviewsTopImageAdapter.openReviewList(adapter)
            }
            10 -> {
                val view = target as BottomTranslateDialog
            view.dismiss()
            }
            11 -> {
                val view = target as BaseItemProvider<*, *>
            // Navigation is skipped whenever DeviceUtils.isRateLimitedOneSecond() returns true, so
            // repeated taps inside its limit do not navigate again.
            if (!DeviceUtils.isRateLimitedOneSecond()) {
                s_2.navigateTo(view.mContext, "/")
            }
            }
            12 -> {
                val activity = target as PreviewImageActivity
            activity.finish()
            }
            13 -> {
                val activity = target as GoodsImageZoomActivity
            // Passes the currently shown zoom view to transformOut.
            activity.transformOut(activity.getCurrentZoomView())
            }
            14 -> {
                val activity = target as PackagesListActivity
                activity.finish()
            }
            15 -> {
                val activity = target as TrackingInfoActivity
                activity.finish()
            }
            16 -> {
                val activity = target as LokiOrderPreviewActivity
            activity.finish()
            }
            17 -> {
                val view = target as OrderSearchDialog
            view.dismiss()
            }
            18 -> {
                val activity = target as FixInformationActivity
            // Delegates to the activity's own back handling, so whatever back behaviour it defines
            // also applies to this button.
            activity.onBackPressed()
            }
            19 -> {
                val activity = target as LoginBrandActivity
            activity.onBackPressed()
            // The back-button click is reported only after onBackPressed returns.
            PageTracker.trackClick(activity.pager, "btn:back", "navBar", null, "app-3e81d98b", null)
            }
            20 -> {
                val fragment = target as AssociatedAccountOtpFragment
            AssociatedAccountOtpFragment.submitLogin(fragment)
            }
            21 -> {
                val accountLoggedPopupView = target as AccountLoggedPopupView
                val accountArray = accountLoggedPopupView.accountArray
                val userName = accountLoggedPopupView.anchorText?.text.toString()
                // Both userName and accountType go through toString(), so a missing anchorText or
                // null type is reported as the text null.
                val accountType = accountArray[accountLoggedPopupView.mSelectItem]?.type.toString()
                PageTracker.trackClick(
                    accountLoggedPopupView.mPager, "btn:recentAccountsConfirm", "login", null, "app-e3cc00f0",
                    hashMapOf("username" to userName, "accountType" to accountType))
                TrackingReporter.trackClick("LOGIN", "btn:recentAccountsConfirm:${accountArray[accountLoggedPopupView.mSelectItem]?.type}:${accountLoggedPopupView.anchorText?.text}")
                // The listener looks up the account at this position and opens its login form
                // with its type, name (the nick name when it has none) and phone prefix.
                accountLoggedPopupView.mOnAccountItemClick?.onAccountSwitch(accountLoggedPopupView.mSelectItem)
                (accountArray as MutableList<GetRecentLoginListResponseBody>).let { it.add(0, it.removeAt(accountLoggedPopupView.mSelectItem)) }
                accountLoggedPopupView.dismiss()
            }
            22 -> {
                val activity = target as ZenvivelActivity
            activity.finish()
            }
            else -> {
                // Any kind outside 0–22 lands here, so target must be a ZenvivelFragment. Child
                // views of the web view are removed before o() and p() run.
                val view = target as ZenvivelFragment
            view.mWebView.removeAllViews()
            view.o()
            view.p()
            }
        }
    }
}

package app.task

import android.view.View
import app.crash.CrashShieldTracker
import app.tracking.TrackingReporter
import appevents.InternalEventLogger
import com.facebook.FacebookButtonBase
import com.facebook.login.DeviceAuthDialog
import com.google.android.exoplayer2.ui.R as ExoUiR
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.gson.Gson
import com.king.camera.scan.BaseCameraScanActivity
import com.king.camera.scan.BaseCameraScanFragment
import com.renvovia.android.infrastructure.component.biz.coupon.dialog.UbcCouponListDialog
import com.renvovia.android.infrastructure.component.biz.filter.UbcFilterBar
import com.renvovia.android.infrastructure.component.biz.rate.activity.RateAppActivity
import com.renvovia.android.infrastructure.component.biz.rate.view.RateAppGuidePopView
import com.renvovia.android.infrastructure.component.biz.rate.view.RateAppPopView
import com.renvovia.android.infrastructure.component.biz.scan.ScanActivity
import com.renvovia.android.infrastructure.component.ui.form.RenvoviaHintInputView
import com.renvovia.android.library.bee.NBConfigHolder
import com.renvovia.android.library.bee.page.PagerHolder
import com.renvovia.base.test.RuntimeInfoActivity
import com.renvovia.basemodule.base.BottomSelectPopupView
import com.renvovia.basemodule.base.CountryPhoneCodeSelectPopupView
import com.renvovia.basemodule.filter.TopTabFilterDialog
import com.renvovia.business.R
import com.renvovia.business.bean.list.FilterListBaseBean
import com.renvovia.business.body.category.FilterMenuBody
import com.renvovia.business.widget.dialog.CenterDialogMediaPickerChooser
import com.renvovia.business.widget.media.SimpleVideoView
import com.renvovia.business.widget.media.VideoPlayerActivity
import com.renvovia.category.BrandCategoryFragment
import com.renvovia.components.adapter.applyDrawableEnd
import com.renvovia.components.cart.CheckoutBar
import com.renvovia.components.common.CommonFloatComponent
import com.renvovia.components.databinding.CompCheckoutBarBinding
import com.renvovia.goods.search.view.SearchImageListActivity
import com.renvovia.library.bean.NbEventBean
import common.ImageLoader
import app.dialog.LoadingDialog
import tracks.TrackParameters
import tracks.TrackParametersBuilder

/**
 * Shared click listener; [kind] selects which handler runs against [target].
 */
class ClickDispatcher(
    @JvmField val target: Any,
    @JvmField val kind: Int,
) : View.OnClickListener {

    /**
     * Runs on the UI thread for every click. Each kind casts target to a fixed type, so a
     * mismatched target and kind pair throws ClassCastException here.
     */
    override fun onClick(view: View) {
        when (kind) {
            KIND_SDK_FACEBOOK_LOGIN_BUTTON -> {
                val button = target as FacebookButtonBase
                // There are two shield levels. A failure while logging is reported against this
                // button instance and does not stop the listeners below. A failure anywhere else
                // is reported against the class.
                if (!CrashShieldTracker.isTracked(FacebookButtonBase::class.java)) {
                    try {
                        val context = button.context
                        if (!CrashShieldTracker.isTracked(button)) {
                            try {
                                val logger = InternalEventLogger(context, null)
                                val eventName = button.b
                                // The logger is built even when auto-logging is off; only the
                                // event itself is skipped.
                                if (LoggingSettings.isAutoLogEnabled()) {
                                    logger.logEvent(null, eventName)
                                }
                            } catch (e: Throwable) {
                                CrashShieldTracker.trackCrash(button, e)
                            }
                        }
                        val firstListener = button.d
                        // At most one listener runs. d takes precedence, and c is consulted only
                        // when d is null.
                        if (firstListener != null) {
                            firstListener.onClick(view)
                        } else {
                            val secondListener = button.c
                            secondListener?.onClick(view)
                        }
                    } catch (e: Throwable) {
                        CrashShieldTracker.trackCrash(FacebookButtonBase::class.java, e)
                    }
                }
            }
            KIND_LOADING_DIALOG_DISMISS -> {
                (target as LoadingDialog).cancel()
            }
            KIND_FACEBOOK_AUTH_DIALOG_CANCEL -> {
                (target as DeviceAuthDialog).r()
            }
            KIND_FACEBOOK_DEVICE_LOGIN_AUTH_BUTTON -> {
                val loginHelper = target as com.facebook.login.widget.j_2
                // When the class is disabled in CrashShieldTracker, the click does nothing.
                if (!CrashShieldTracker.isTracked(com.facebook.login.widget.j_2::class.java)) {
                    try {
                        loginHelper.a()
                    } catch (e: Throwable) {
                        CrashShieldTracker.trackCrash(com.facebook.login.widget.j_2::class.java, e)
                    }
                }
            }
            KIND_PLAYER_AUDIO_TRACK_AUTO -> {
                val controlView = (target as com.google.android.exoplayer2.ui.r_2).c
                val currentPlayer = controlView.v0
                // A null player, or one failing the d(29) check, leaves the track parameters
                // unchanged and the dialog open.
                if (currentPlayer != null && (currentPlayer as com.google.android.exoplayer2.f).d(29)) {
                    val current = (controlView.v0 as com.google.android.exoplayer2.g0_2).K()
                    val activePlayer = controlView.v0
                    val builder = TrackParametersBuilder(current)
                    // The existing override for type 1 is cleared and the type enabled again, and
                    // the rest of the current parameters are kept.
                    builder.clearTypeOverrides(1)
                    builder.enableTrackType(1)
                    val updated = TrackParameters(builder)
                    (activePlayer as com.google.android.exoplayer2.g0_2).b0(updated)
                    val autoLabel = controlView.resources.getString(ExoUiR.string.exo_track_selection_auto)
                    // Slot 1 of f_2.b is relabelled to the localized "auto" text, so the settings
                    // list matches the new selection.
                    controlView.f_2.b[1] = autoLabel
                    controlView.k.dismiss()
                }
            }
            KIND_PLAYER_SETTINGS_ITEM -> {
                val holder = target as com.google.android.exoplayer2.ui.x_2
                val pos = holder.adapterPosition
                val controlView = holder.d
                val anchor = controlView.z
                // Rows 0 and 1 open their sub-panels (g and i) at the same anchor z. Any other row
                // only closes the popup.
                when (pos) {
                    0 -> controlView.f(controlView.g, anchor)
                    1 -> controlView.f(controlView.i, anchor)
                    else -> controlView.k.dismiss()
                }
            }
            KIND_PLAYER_TEXT_TRACK_OFF -> {
                val controlView = (target as com.google.android.exoplayer2.ui.a0_2).c
                val currentPlayer = controlView.v0
                if (currentPlayer != null && (currentPlayer as com.google.android.exoplayer2.f).d(29)) {
                    val current = (controlView.v0 as com.google.android.exoplayer2.g0_2).K()
                    val activePlayer = controlView.v0
                    val builder = TrackParametersBuilder(current)
                    // Only type 3 overrides are cleared. The other fields of the current
                    // parameters carry over.
                    builder.clearTypeOverrides(3)
                    builder.roleFlags = -3
                    val updated = TrackParameters(builder)
                    (activePlayer as com.google.android.exoplayer2.g0_2).b0(updated)
                    controlView.k.dismiss()
                }
            }
            KIND_DATE_PICKER -> {
                MaterialDatePicker.n(target as MaterialDatePicker, view)
            }
            KIND_CAMERA_X_SCAN_TORCH_ACTIVITY -> {
                val activity = target as BaseCameraScanActivity
                val controller = activity.c
                // With no controller, the click is ignored and the indicator state is left as it
                // is.
                if (controller != null) {
                    val on = controller.isTorchEnabled()
                    activity.c.enableTorch(!on)
                    // The indicator is marked selected with the torch's new state, which is the
                    // inverse of the state read before the toggle.
                    activity.b?.let { it.isSelected = !on }
                }
            }
            KIND_CAMERA_X_SCAN_TORCH_FRAGMENT -> {
                val fragment = target as BaseCameraScanFragment
                val controller = fragment.d
                if (controller != null) {
                    val on = controller.isTorchEnabled()
                    fragment.d.enableTorch(!on)
                    // This mirrors the activity branch. The indicator follows the torch state that
                    // was just requested.
                    fragment.c?.let { it.isSelected = !on }
                }
            }
            KIND_COUPON_DIALOG_CLOSE -> {
                val dialog = target as UbcCouponListDialog
                // The close is tracked only when pageSource is set, but the dialog is dismissed
                // either way.
                if (dialog.pageSource != null) {
                    val info = dialog.dialogInfo
                    TrackingReporter.trackClick(
                        "HOME:modal:closeCouponModal:" + info.popResourceId,
                        "button:CLOSE",
                    )
                }
                dialog.dismiss()
            }
            KIND_FILTER_BAR_ITEM -> {
                UbcFilterBar.FilterAdapter.onFilterClick(target as UbcFilterBar, view)
            }
            KIND_RATE_APP -> {
                (target as RateAppActivity).finish()
            }
            KIND_RATE_APP_GUIDE -> {
                (target as RateAppGuidePopView).dismiss()
            }
            KIND_RATE_APP_POP -> {
                (target as RateAppPopView).dismiss()
            }
            KIND_SCAN -> {
                (target as ScanActivity).finish()
            }
            KIND_HINT_INPUT_FOCUS -> {
                RenvoviaHintInputView.getFocus(target as RenvoviaHintInputView)
            }
            KIND_RUNTIME_INFO -> {
                (target as RuntimeInfoActivity).finish()
            }
            KIND_BOTTOM_SELECT -> {
                (target as BottomSelectPopupView).dismiss()
            }
            KIND_COUNTRY_CODE_SELECT -> {
                (target as CountryPhoneCodeSelectPopupView).dismiss()
            }
            KIND_TOP_TAB_FILTER_APPLY -> {
                val dialog = target as TopTabFilterDialog
                // The dialog is dismissed before the filters are applied. It stays dismissed even
                // if the listener is null or a later cast fails.
                dialog.dismiss()
                val listener = dialog.filterListener
                if (listener != null) {
                    ArrayList<Any?>().add(dialog.filterMenu)
                    // The listener's fields must hold these three types, otherwise the cast throws
                    // after the dialog has closed.
                    val filterListBaseBean = listener.b as FilterListBaseBean
                    val filterMenuBody = listener.c_2 as FilterMenuBody
                    val imageListActivity = listener.d as SearchImageListActivity
                    // The top-tab rules are applied before serialization, so both tracking calls
                    // see the adjusted selection.
                    filterListBaseBean.applyTopTabButtonLogic(filterMenuBody)
                    TrackingReporter.trackClick(
                        String.format(
                            "FILTER:category:%s",
                            Gson().toJson(filterListBaseBean.selectedAllFilterItemDataList),
                        ),
                        "button:apply",
                    )
                    val pager = imageListActivity.pager
                    val uniqueType = filterMenuBody.uniqueType.toString()
                    // The selection is serialized a second time for the page event. It matches the
                    // string in the click label because nothing changes in between.
                    val data = Gson().toJson(filterListBaseBean.selectedAllFilterItemDataList)
                    val params = HashMap<String, String>(2)
                    params["uniqueType"] = uniqueType
                    params["data"] = data
                    ImageLoader.trackPageEvent(pager, "btn:apply", "filter:pop", null, null, params, 1016)
                    // Results are refreshed only after both tracking calls have been made.
                    imageListActivity.refreshResults()
                }
            }
            KIND_CLICK_LISTENER_FANOUT -> {
                val view2 = target as View
                // Listeners stored in the list tag run first, in list order. Entries that are not
                // OnClickListener are skipped, and a missing tag is a no-op.
                val listeners = view2.getTag(R.id.tag_click_listeners)
                if (listeners is List<*>) {
                    for (entry in listeners) {
                        (entry as? View.OnClickListener)?.onClick(view)
                    }
                }
                // Listeners in the map tag run after the list tag. Their order follows the map's
                // iteration order. Each listener receives the clicked view, not target.
                val mapListeners = view2.getTag(R.id.tag_click_listener_map)
                if (mapListeners is Map<*, *>) {
                    for (entry in mapListeners.values) {
                        (entry as? View.OnClickListener)?.onClick(view)
                    }
                }
            }
            KIND_MEDIA_PICKER_CHOOSER -> {
                (target as CenterDialogMediaPickerChooser).dismiss()
            }
            KIND_SIMPLE_VIDEO_PLAYER -> {
                val videoView = target as SimpleVideoView
                val current = videoView.player
                // A null player counts as not playing, so the click calls play().
                if (current != null && current.h()) {
                    videoView.pause()
                } else {
                    videoView.play()
                }
            }
            KIND_VIDEO_PLAYER_ACTIVITY -> {
                (target as VideoPlayerActivity).finish()
            }
            KIND_BRAND_CATEGORY -> {
                BrandCategoryFragment.handleViewClick(target as BrandCategoryFragment, view)
            }
            KIND_CHECKOUT_BAR_PRICE -> {
                val checkoutBar = target as CheckoutBar
                var newData: String? = null
                if (checkoutBar.bean?.prices != null) {
                    var count = 0
                    val priceBean = checkoutBar.bean
                    if (priceBean != null) {
                        val prices = priceBean.prices
                        if (prices != null) {
                            count = prices.size
                        }
                    }
                    // The icon is taken from the second price, index 1, only when there are at
                    // least two prices. Otherwise null is passed on to applyDrawableEnd.
                    if (count > 1) {
                        val secondPrice = checkoutBar.bean!!.prices!![1]
                        newData = secondPrice.btn?.selectedIcon?.data
                    }
                }
                val binding = checkoutBar.binding as CompCheckoutBarBinding
                binding.tvDiscountAmount.applyDrawableEnd(newData)
                // This is tracked on every click, whatever the price data.
                TrackingReporter.trackClick("BAG", "button:Price")
            }
            KIND_FLOAT_COMPONENT_DISMISS -> {
                val base = target as CommonFloatComponent
                // A non-closable component ignores the click.
                if (base.isClosable()) base.dismiss()
            }
            else -> { // sku delete dialog close
                // Every kind without its own branch ends here, so target must be a String sku id
                // or the cast throws.
                val skuId = target as String
                TrackingReporter.trackClick("BAG", "SkuDeletePromt:$skuId")
                NBConfigHolder.getInstance().trackEvent(
                    PagerHolder.defaultPager,
                    NbEventBean(
                        "click",
                        extend = mapOf("skuId" to skuId),
                        targetType = "btn:close",
                        scene = "dialog:delete",
                    ),
                )
            }
        }
    }

    /**
     * Kind 23 has no constant. Passing it falls through to the sku branch.
     */
    private companion object {
        const val KIND_SDK_FACEBOOK_LOGIN_BUTTON = 0
        const val KIND_LOADING_DIALOG_DISMISS = 1
        const val KIND_FACEBOOK_AUTH_DIALOG_CANCEL = 2
        const val KIND_FACEBOOK_DEVICE_LOGIN_AUTH_BUTTON = 3
        const val KIND_PLAYER_AUDIO_TRACK_AUTO = 4
        const val KIND_PLAYER_SETTINGS_ITEM = 5
        const val KIND_PLAYER_TEXT_TRACK_OFF = 6
        const val KIND_DATE_PICKER = 7
        const val KIND_CAMERA_X_SCAN_TORCH_ACTIVITY = 8
        const val KIND_CAMERA_X_SCAN_TORCH_FRAGMENT = 9
        const val KIND_COUPON_DIALOG_CLOSE = 10
        const val KIND_FILTER_BAR_ITEM = 11
        const val KIND_RATE_APP = 12
        const val KIND_RATE_APP_GUIDE = 13
        const val KIND_RATE_APP_POP = 14
        const val KIND_SCAN = 15
        const val KIND_HINT_INPUT_FOCUS = 16
        const val KIND_RUNTIME_INFO = 17
        const val KIND_BOTTOM_SELECT = 18
        const val KIND_COUNTRY_CODE_SELECT = 19
        const val KIND_TOP_TAB_FILTER_APPLY = 20
        const val KIND_CLICK_LISTENER_FANOUT = 21
        const val KIND_MEDIA_PICKER_CHOOSER = 22
        const val KIND_SIMPLE_VIDEO_PLAYER = 24
        const val KIND_VIDEO_PLAYER_ACTIVITY = 25
        const val KIND_BRAND_CATEGORY = 26
        const val KIND_CHECKOUT_BAR_PRICE = 27
        const val KIND_FLOAT_COMPONENT_DISMISS = 28
    }
}

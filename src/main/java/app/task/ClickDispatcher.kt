/*
 * Routes each click to one handler chosen by kind, acting on the target captured when the listener
 * was built. Each branch casts target to the type it expects, so a kind paired with the wrong
 * target throws ClassCastException when clicked. Most branches only finish an activity or dismiss
 * a popup. The others do one of these: pass the click to listeners stored in view tags, toggle
 * video playback, set the checkout bar's discount icon, or record a close on the sku delete
 * dialog. Any kind without its own branch, including the numbered constants that no branch names,
 * reaches that last branch and needs target to be a String.
 */
package app.task

import android.view.View
import app.tracking.TrackingReporter
import com.renvovia.android.infrastructure.component.biz.rate.activity.RateAppActivity
import com.renvovia.android.infrastructure.component.biz.rate.view.RateAppGuidePopView
import com.renvovia.android.infrastructure.component.biz.rate.view.RateAppPopView
import com.renvovia.android.infrastructure.component.biz.scan.ScanActivity
import com.renvovia.android.library.bee.NBConfigHolder
import com.renvovia.android.library.bee.page.PagerHolder
import com.renvovia.base.test.RuntimeInfoActivity
import com.renvovia.basemodule.base.BottomSelectPopupView
import com.renvovia.basemodule.base.CountryPhoneCodeSelectPopupView
import com.renvovia.business.R
import com.renvovia.business.widget.dialog.CenterDialogMediaPickerChooser
import com.renvovia.business.widget.media.SimpleVideoView
import com.renvovia.business.widget.media.VideoPlayerActivity
import com.renvovia.components.adapter.applyDrawableEnd
import com.renvovia.components.cart.CheckoutBar
import com.renvovia.components.common.CommonFloatComponent
import com.renvovia.components.databinding.CompCheckoutBarBinding
import com.renvovia.library.bean.NbEventBean
import app.dialog.LoadingDialog

/**
 * Shared click listener; [kind] selects which handler runs against [target].
 * The shrinker also merged here library click handlers that nothing in the app creates and that
 * reach library internals: Facebook's login button, device auth dialog and login helper (kinds 0,
 * 2, 3), ExoPlayer's track selection and settings rows (4-6), MaterialDatePicker (7) and the camera
 * scan library's torch toggles (8, 9). Left out too are older versions of app views' own close and
 * apply clicks that nothing creates and whose targets no longer have the members they read: the
 * coupon dialog's pageSource (10), the filter bar's onFilterClick (11), the hint input's getFocus
 * (16), the top tab filter dialog's filterListener (20, the dialog binds its own buttons) and
 * BrandCategoryFragment.handleViewClick (26).
 */
class ClickDispatcher(
    @JvmField val target: Any,
    @JvmField val kind: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            KIND_LOADING_DIALOG_DISMISS -> {
                (target as LoadingDialog).cancel()
            }
            // From here through the country code selector, each branch only finishes or dismisses
            // its target, with no tracking.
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
            KIND_RUNTIME_INFO -> {
                (target as RuntimeInfoActivity).finish()
            }
            KIND_BOTTOM_SELECT -> {
                (target as BottomSelectPopupView).dismiss()
            }
            KIND_COUNTRY_CODE_SELECT -> {
                (target as CountryPhoneCodeSelectPopupView).dismiss()
            }
            KIND_CLICK_LISTENER_FANOUT -> {
                val view2 = target as View
                // The list tag is called first, in list order, then the map tag's values in that
                // map's iteration order. Each listener gets the clicked view, not target, and a
                // missing tag or an entry that is not an OnClickListener is skipped.
                val listeners = view2.getTag(R.id.tag_click_listeners)
                if (listeners is List<*>) {
                    for (entry in listeners) {
                        (entry as? View.OnClickListener)?.onClick(view)
                    }
                }
                // Both tags are read on every click, so a listener stored in both is called twice.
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
                // A null player counts as not playing, so the click calls play(); otherwise it
                // toggles between pause and play.
                if (current != null && current.isPlaying) {
                    videoView.pause()
                } else {
                    videoView.play()
                }
            }
            KIND_VIDEO_PLAYER_ACTIVITY -> {
                (target as VideoPlayerActivity).finish()
            }
            KIND_CHECKOUT_BAR_PRICE -> {
                val checkoutBar = target as CheckoutBar
                var newData: String? = null
                // The icon comes only from the second price entry. With two or more prices, index
                // 1's selected icon data is used. With no bean, no prices or a single price,
                // newData stays null.
                if (checkoutBar.bean?.prices != null) {
                    var count = 0
                    val priceBean = checkoutBar.bean
                    if (priceBean != null) {
                        val prices = priceBean.prices
                        if (prices != null) {
                            count = prices.size
                        }
                    }
                    if (count > 1) {
                        // This line is reached only after bean and prices were both read non-null
                        // and count was above 1, which the !! relies on.
                        val secondPrice = checkoutBar.bean!!.prices!![1]
                        newData = secondPrice.btn?.selectedIcon?.data
                    }
                }
                val binding = checkoutBar.binding as CompCheckoutBarBinding
                // applyDrawableEnd receives newData even when it is null, and the click is tracked
                // whatever the price data held.
                applyDrawableEnd(binding.tvDiscountAmount, newData)
                TrackingReporter.trackClick("BAG", "button:Price")
            }
            KIND_FLOAT_COMPONENT_DISMISS -> {
                val base = target as CommonFloatComponent<*>
                // A component that reports itself not closable ignores the click.
                if (base.isClosable()) base.dismiss()
            }
            else -> { // sku delete dialog close
                // This branch closes nothing. It only records the close with the sku id twice:
                // once through TrackingReporter and once as an event on the default pager, with
                // the id in extend.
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
     * No constant has the value 23, so a kind of 23, like any value without a branch, goes to the
     * final branch.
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

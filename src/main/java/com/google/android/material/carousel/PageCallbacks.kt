package com.google.android.material.carousel

import android.view.View
import color.ColorChangeListener
import com.facebook.applinks.AppLinkData
import com.renvovia.MyLauncherActivity
import com.renvovia.basemodule.dialog.NotificationPhoneChangeDialog
import com.renvovia.basemodule.filter.TopTabFilterSortDialog
import com.renvovia.business.body.category.FilterItemBody
import com.renvovia.business.widget.FocusChangeListener
import com.renvovia.details.upgrade.adapter.TopBannerAdapter
import com.renvovia.details.xulong.adapter.DetailsScenesAdapter
import com.renvovia.zoomimage.SmoothZoomImageView
import listener.DispatchingClickListener
import com.renvovia.details.xulong.view.PreviewImageActivity
import scenes.PreviewItemClickListener
import com.google.android.play.core.assetpacks.AppTextHelpers
import com.renvovia.order.dialog.CodConfirmPhoneDialog

/**
 * The app's small callbacks that its shrinker gathered under this name; [type] says which one an
 * instance is and [owner] is what it acts on. 15: the launcher's Facebook deferred app link, opened
 * on the main thread when the install came with one. 24: the details list's colour on show (the
 * wear-with module shows that colour's collocation). 23: a pinch on a details banner image keeps the
 * list from taking the touch until the fingers lift. 17: the phone change dialog hides its error tip
 * when the field gains focus. 18: a tap on a sort option closes the sort popup and hands the option on.
 * 25: a tap on a picture of the photo preview closes the preview, as its close icon does. 28: the COD
 * phone field losing focus shows the dialog's tip unless the number has ten digits, as its confirm
 * button checks.
 */
class PageCallbacks(private val owner: Any, private val type: Int) : AppLinkData.CompletionHandler, ColorChangeListener,
    SmoothZoomImageView.OnGestureScaleListener, FocusChangeListener, DispatchingClickListener, PreviewItemClickListener {

    override fun onFocusChange(view: View, hasFocus: Boolean) {
        when (type) {
            17 -> if (hasFocus) (owner as NotificationPhoneChangeDialog).errorTipView.visibility = View.GONE
            28 -> {
                if (hasFocus) return
                val dialog = owner as CodConfirmPhoneDialog
                dialog.tvErrorTip.visibility =
                    if (AppTextHelpers.matches(dialog.editText.text, "^[0-9]\\d{9}$")) View.GONE else View.VISIBLE
            }
        }
    }

    override fun onFilterClick(item: FilterItemBody, position: Int) {
        when (type) {
            18 -> {
                val dialog = owner as TopTabFilterSortDialog
                dialog.dismiss()
                dialog.filterListener?.onSortSelected(item, position)
            }
        }
    }

    override fun onItemClick(position: Int) {
        when (type) {
            25 -> (owner as PreviewImageActivity).finish()
        }
    }

    override fun onGestureScale(scaling: Boolean) {
        when (type) {
            23 -> {
                val list = (owner as TopBannerAdapter).nestedRecyclerView ?: return
                list.requestDisallowInterceptTouchEvent(scaling)
                list.canRequestDisallow = !scaling
            }
        }
    }

    override fun selectedColorId(): Int = when (type) {
        24 -> (owner as DetailsScenesAdapter<*>).detailsDataCache.currentSku?.toIntOrNull() ?: 0
        else -> 0
    }

    override fun onDeferredAppLinkDataFetched(appLinkData: AppLinkData?) {
        when (type) {
            15 -> {
                val url = appLinkData?.targetUri?.toString()
                if (!url.isNullOrEmpty()) {
                    val activity = owner as MyLauncherActivity
                    activity.runOnUiThread { activity.openPage(url, "linkWakeUp") }
                }
            }
        }
    }
}

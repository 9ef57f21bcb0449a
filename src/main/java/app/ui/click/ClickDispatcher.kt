/*
 * Each case of the when casts target and payload to the types that case expects, so a mismatched
 * pairing fails with ClassCastException only when the view is clicked. The search and returns
 * cases hand off to static helpers on their adapters, and the banner and notice cases pass a URL
 * to s_2.navigateTo. The home-tab case also triggers a vibration, tracking and an animation, the
 * two order cases swap a state view for content and retry, and the last popup case builds an
 * account list window.
 */
package app.ui.click

import account.AccountAdapter
import accountpopup.AccountDismissListener
import accountpopup.AccountItemClickListener
import android.net.Uri
import android.util.TypedValue
import android.view.View
import android.widget.ListPopupWindow
import android.widget.RelativeLayout
import com.google.common.reflect.s_2
import com.renvovia.android.domain.me.dto.AssetInfo
import com.renvovia.android.domain.search.dto.SearchHotWord
import com.renvovia.android.domain.search.dto.SearchSuggest
import com.renvovia.android.infrastructure.component.ui.toolbar.RenvoviaSearchToolbar
import com.renvovia.business.body.user.GetReturnListResponseBody
import com.renvovia.goods.search.adapter.BrandTrendingSearchTypeAdapter
import com.renvovia.goods.search.adapter.SearchEmptyAdapter
import com.renvovia.goods.search.adapter.SearchSuggestionAdapter
import com.renvovia.home.HomeTabConfig
import com.renvovia.home.binder.HomeBannerBinder
import com.renvovia.home.binder.HomeNoticeBinder
import com.renvovia.home.view.NewBrandHomeActivity
import com.renvovia.me.BrandMeFragment
import com.renvovia.order.databinding.ActivityLokiOrderListBinding
import com.renvovia.order.databinding.ActivityLokiOrderSearchBinding
import com.renvovia.order.loki.LokiOrderListActivity
import com.renvovia.order.loki.LokiOrderSearchActivity
import com.renvovia.order.loki.OrderSearchDialog
import com.renvovia.user.R
import com.renvovia.user.login.brand.pop.AccountLoggedPopupView
import com.renvovia.user.main.adapter.ReturnsListAdapter
import app.tracking.TrackingReporter
import app.ui.anim.VibrationUtil

// Shared click listener; actionType selects which handler runs for target and payload.
// The shrinker also merged here the banner library's own item click (the last kind), which calls
// BannerAdapter's private mOnBannerListener; nothing in the app creates it, so it is left out.
class ClickDispatcher(val actionType: Int, val target: Any, val payload: Any) : View.OnClickListener {
    override fun onClick(v: View) {
        // Values outside 0 to 11 match no case, so the click does nothing.
        when (actionType) {
            0 -> BrandTrendingSearchTypeAdapter.openHotWordLink(target as BrandTrendingSearchTypeAdapter, payload as SearchHotWord)
            1 -> SearchEmptyAdapter.searchKeyword(target as SearchEmptyAdapter, payload as String)
            // Unlike the other adapter cases, the model comes first and the adapter second here,
            // and the clicked view is passed on as well.
            2 -> SearchSuggestionAdapter.onSuggestionClick(target as SearchSuggest, payload as SearchSuggestionAdapter, v)
            3 -> {
                val binder = target as HomeBannerBinder
                s_2.navigateTo(binder.context, payload as String)
            }
            4 -> {
                val binder = target as HomeNoticeBinder
                s_2.navigateTo(binder.context, payload as String)
            }
            5 -> {
                val config = target as HomeTabConfig
                val activity = payload as NewBrandHomeActivity
                // hideTabbar is nullable, so only an explicit true counts and null behaves like
                // false.
                val hideTabBar = config.hideTabbar == true
                // When selectedTab is already 5, the vibration, navigation and tracking are
                // skipped, but the home icon animation below still runs if the tab bar is shown.
                if (activity.selectedTab != 5) {
                    VibrationUtil.vibrateShot()
                    if (hideTabBar) {
                        // With the tab bar hidden and no URL, the click ends here, before
                        // tracking.
                        if (config.url == null) {
                            return
                        }
                        // The parameter is added only when its name appears nowhere in the URL.
                        // For example, a URL whose query is a=1 gains
                        // &allowsBackForwardNavigationGestures=true after it, while a URL already
                        // containing the name is used unchanged.
                        val tabUrl = if (!config.url!!.contains("allowsBackForwardNavigationGestures")) {
                            val builder = Uri.parse(config.url).buildUpon()
                            builder.appendQueryParameter("allowsBackForwardNavigationGestures", "true")
                            builder.toString()
                        } else {
                            config.url!!
                        }
                        s_2.navigateTo(activity, tabUrl)
                    } else {
                        activity.showTab(5, true)
                    }
                    TrackingReporter.trackClick(activity.getPageName(), "button:x")
                }
                // This runs whatever the selected tab is, whenever the tab bar is not hidden.
                if (!hideTabBar) {
                    activity.showHomeIconAnimation(100L)
                }
            }
            6 -> {
                val info = target as AssetInfo
                val fragment = payload as BrandMeFragment
                val url = info.url
                // A null or empty url opens nothing, and needLogin is passed through unchanged.
                if (url != null && url.length > 0) {
                    val needLogin = info.needLogin
                    fragment.openPage(null, info.url, needLogin)
                }
            }
            7 -> {
                val stateView = target as View
                val activity = payload as LokiOrderListActivity
                // Hides the state view and shows the content container, then asks the activity to
                // load again.
                stateView.visibility = View.GONE
                (activity.binding as ActivityLokiOrderListBinding).myContent.visibility = View.VISIBLE
                activity.onLoadRetry()
            }
            8 -> {
                val stateView = target as View
                val activity = payload as LokiOrderSearchActivity
                stateView.visibility = View.GONE
                (activity.binding as ActivityLokiOrderSearchBinding).myContent.visibility = View.VISIBLE
                activity.onLoadRetry()
            }
            9 -> {
                val dialog = target as OrderSearchDialog
                val toolbar = payload as RenvoviaSearchToolbar
                // Searches with whatever text the toolbar holds at the moment of the click.
                dialog.search(toolbar.searchContent)
            }
            10 -> {
                val popup = target as AccountLoggedPopupView
                val anchor = payload as RelativeLayout
                val accounts = popup.accountArray
                val context = popup.context
                val window = ListPopupWindow(context)
                val adapter = AccountAdapter(popup, accounts, context)
                // The adapter is stored on the popup as mAdapter as well as being set on the
                // window.
                popup.mAdapter = adapter
                window.setAdapter(adapter)
                window.anchorView = anchor
                window.width = anchor.measuredWidth
                // More than four accounts caps the list at 98dp, and four or fewer size it to its
                // content. For example, five accounts on a density-2.0 screen give 98 × 2 = 196
                // px, truncated by toInt.
                if (accounts.size > 4) {
                    window.height = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 98.0f,
                        context.resources.displayMetrics).toInt()
                } else {
                    window.height = ListPopupWindow.WRAP_CONTENT
                }
                window.isModal = true
                window.setOnItemClickListener(AccountItemClickListener(popup, window))
                window.show()
                // The safe call is needed because ListPopupWindow's listView stays null until
                // show() has run.
                window.listView?.isVerticalScrollBarEnabled = false
                window.setOnDismissListener(AccountDismissListener(popup))
                // arrowImage must be non-null here, and the arrow points up while the list is open.
                popup.arrowImage!!.setImageResource(R.drawable.arrow_up_black)
            }
            // Opens the detail view for the clicked return entry through the adapter's static
            // helper.
            11 -> ReturnsListAdapter.openReturnDetail(target as ReturnsListAdapter, payload as GetReturnListResponseBody)
        }
    }
}

/*
 * Routes callbacks from six listener interfaces to the screens and models passed in at
 * construction. owner and payload are untyped and cast on use to what the invoked callback
 * expects, so an instance built for one listener throws ClassCastException if called as another.
 * Only onConfirm reads kind. The other callbacks act directly on the two constructor references,
 * and no other state is kept between calls.
 */
package app.dispatch3

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.widget.FrameLayout
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.analytics.ImageLoader as EventReporter
import app.bridge.TaggedDelegate
import app.core.ActivityLifecycleTracker
import app.phone.PhoneUpdateListener
import ga.CancelListener
import ga.ConfirmListener
import sortfilter.OnSortFilterListener
import app.tracking.TrackingReporter
import com.forter.mobile.fortersdk.AppValueHelpers
import com.google.firebase.crashlytics.internal.common.AppHelpers
import com.renvovia.business.bean.list.FilterListBaseBean
import com.renvovia.business.body.category.FilterItemBody
import com.renvovia.business.body.list.FilterListBody
import com.renvovia.business.util.ActivityCallbackHolder
import com.renvovia.details.databinding.DetailsMainZoomImageNewBinding
import com.renvovia.details.zoom.activity.GoodsImageZoomActivity
import com.renvovia.goods.activity.ActivityPageActivity
import com.renvovia.goods.activity.viewmodel.ActivityViewModel
import com.renvovia.goods.category.detail.CategoryDetailActivity
import com.renvovia.goods.category.detail.viewmodel.CategoryDetailViewModel
import com.renvovia.goods.databinding.ActivityCategoryDetailBinding
import com.renvovia.goods.databinding.ActivityPageBinding
import com.renvovia.goods.search.fragment.TextSearchResultFragment
import com.renvovia.goods.search.view.SearchImageListActivity
import com.renvovia.user.databinding.NotificationSettingActivityBinding
import com.renvovia.user.main.view.NotificationSettingActivity
import com.renvovia.zoomimage.ZoomAnimationCallback
import kotlin.jvm.internal.Ref

/**
 * Shared callback implementation for several listener types.
 *
 * [kind] selects the branch where one method serves several callers: in [onConfirm] 11 and 12
 * apply a filter list to an activity and any other value hands it to the search fragment.
 * The shrinker also merged here library callbacks that nothing in the app creates and that reach
 * library internals or types no file holds: Firebase Remote Config's fetch and realtime stream
 * continuations and a request deduplicator's cleanup (then), In-App Messaging's rate limiter
 * counter (apply); and two Rx sources that nothing subscribes to, a CacheManager read and a file
 * download, whose shrunk emitter types (ll) no file holds. They are left out.
 */
class CallbackDispatcher(
    @JvmField val kind: Int,
    @JvmField val owner: Any?,
    @JvmField val payload: Any?
) : CancelListener,
    ActivityResultCallback<Any?>,
    ZoomAnimationCallback,
    OnSortFilterListener,
    ConfirmListener,
    PhoneUpdateListener {

    /**
     * The body is collapsed before the callback in payload runs, so that callback already sees
     * expansion as false.
     */
    override fun onCancel() {
        (owner as FilterListBody).expansion = false
        (payload as () -> Unit).invoke()
    }

    /**
     * The activity in payload is only a lookup key: its hashCode selects the holder registered in
     * the tracker's resultCallbacks.
     */
    override fun onActivityResult(result: Any?) {
        val activity = payload as Activity
        val holder = (owner as ActivityLifecycleTracker).resultCallbacks
            .get(activity.hashCode()) as ActivityCallbackHolder?
        if (holder != null) {
            val target = holder.activity
            holder.callback?.invoke(result as ActivityResult)
            // Removal goes through the holder's launcher and uses the holder's own activity hash,
            // and it happens after the callback has run.
            holder.launcher.resultCallbacks.remove(target.hashCode())
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onConfirm() {
        // Each branch casts owner to a list of filter bodies, so every kind must be built with
        // such a list.
        when (kind) {
            11 -> {
                val value = owner as List<FilterListBody>
                val activity = payload as ActivityPageActivity
                // Every body is collapsed before the list is stored and shown, so the filter bar
                // and the view model receive closed panels.
                for (element in value) element.expansion = false
                (activity.viewModel as ActivityViewModel).filterList = value
                (activity.binding as ActivityPageBinding).ubcFilterBar.setFilterList(
                    activity.pager,
                    AppValueHelpers.filtersShownAtPage(value).orEmpty()
                )
                // The bar is refreshed after setFilterList, so the refresh works from the list
                // that was just applied.
                activity.refreshFilterBar()
                (activity.binding as ActivityPageBinding).recyclerView.scrollToPosition(0)
                // The query below reads pageKeyword with !!, so a null keyword throws
                // NullPointerException after the loading state has been shown.
                activity.showLoadingStatus(6)
                (activity.binding as ActivityPageBinding).recyclerView.scrollToPosition(0)
                (activity.viewModel as ActivityViewModel).query(
                    activity.pageKeyword!!,
                    activity.pageFlag,
                    activity.pageFilter,
                    true
                )
            }
            // Unlike kind 11, this stores the list as extraParams and reloads through the activity
            // rather than querying the view model directly.
            12 -> {
                val value = owner as List<FilterListBody>
                val activity = payload as CategoryDetailActivity
                for (element in value) element.expansion = false
                (activity.viewModel as CategoryDetailViewModel).extraParams = value
                (activity.binding as ActivityCategoryDetailBinding).ubcFilterBar.setFilterList(
                    activity.pager,
                    AppValueHelpers.filtersShownAtPage(value).orEmpty()
                )
                activity.reloadGoods()
                (activity.binding as ActivityCategoryDetailBinding).recyclerView.scrollToPosition(0)
                activity.showLoadingStatus(6)
                // Runs last, after the reload has started and the list has been scrolled to the
                // top.
                activity.updateFilterCount(true)
            }
            else -> {
                // The same list instance is handed on, and the MutableList cast adds no copy in
                // this method.
                val value = owner as List<FilterListBody>
                (payload as TextSearchResultFragment).applyCopiedFilterList(value as MutableList<FilterListBody>)
            }
        }
    }

    /**
     * payload is an IntRef that the caller also holds, so the gap computed here is written back
     * into the caller's state.
     */
    override fun onAnimationFinished() {
        val activity = owner as GoodsImageZoomActivity
        val emptyGap = payload as Ref.IntRef
        var recyclerView: RecyclerView? = null
        // When the binding is missing or the activity is finishing or destroyed, nothing runs and
        // emptyGap keeps its previous value.
        if (activity.binding != null && !activity.isDestroyed() && !activity.isFinishing()) {
            (activity.binding as DetailsMainZoomImageNewBinding).zoomImageRoot.setBackgroundColor(Color.WHITE)
            (activity.binding as DetailsMainZoomImageNewBinding).zoomImageBanner.setVisibility(View.VISIBLE)
            // ViewPager2 does not expose its inner RecyclerView, so the field is read by
            // reflection. Any failure is swallowed and leaves recyclerView null.
            try {
                val field = ViewPager2::class.java.getDeclaredField("mRecyclerView")
                field.isAccessible = true
                recyclerView = field.get((activity.binding as DetailsMainZoomImageNewBinding).zoomImageBanner) as RecyclerView
            } catch (ignored: Throwable) {
            }
            if (recyclerView != null) {
                try {
                    // A failure here leaves the touch slop at its original value.
                    val field = RecyclerView::class.java.getDeclaredField("mTouchSlop")
                    field.isAccessible = true
                    val slop = field.get(recyclerView) as Int
                    // Tripling the slop means a drag must travel three times as far before the
                    // pager takes it as a swipe. For example, a slop of 8 becomes 24.
                    field.set(recyclerView, slop * 3)
                } catch (ignored: Throwable) {
                }
            }
            (activity.binding as DetailsMainZoomImageNewBinding).zoomImageTransform.setVisibility(View.GONE)
            (activity.binding as DetailsMainZoomImageNewBinding).zoomImageTransform.setImageDrawable(null)
            // A height of 0 or less skips all of the layout below, so the margins are only set
            // once the banner has a measured height.
            val height = (activity.binding as DetailsMainZoomImageNewBinding).zoomImageBanner.height
            if (height > 0) {
                // The gap uses integer arithmetic. With a height of 2000 and AppHelpers.screenWidth() returning 1080,
                // the gap is (2000 - 1440) / 2 = 280. It goes negative when the banner is shorter
                // than AppHelpers.screenWidth() * 4 / 3.
                emptyGap.element = (height - AppHelpers.screenWidth() * 4 / 3) / 2
                val params = (activity.binding as DetailsMainZoomImageNewBinding).zoomImageIndicator.getLayoutParams() as FrameLayout.LayoutParams
                // The indicator sits the gap plus 40dp above the bottom. A negative gap pulls it
                // lower than 40dp.
                params.bottomMargin = emptyGap.element + AppHelpers.fractionalDpToPx(activity, 40.0f)
                (activity.binding as DetailsMainZoomImageNewBinding).zoomImageIndicator.setLayoutParams(params)
                val adapter = activity.adapter
                if (adapter != null) {
                    // The adapter receives the raw gap without the 40dp offset.
                    adapter.progressBottomMargin = emptyGap.element
                }
            }
        }
    }

    /**
     * The click is tracked before the selection changes, and the event report is sent after the
     * reload call.
     */
    override fun onSortSelected(itemData: FilterItemBody, pos: Int) {
        val activity = payload as SearchImageListActivity
        TrackingReporter.trackClick("SORT:${itemData.getSortValue()}:${itemData.getSortName()}", "button:apply")
        (owner as FilterListBaseBean).setSelectedSortFilterItemData(itemData)
        activity.onLoadRetry()
        EventReporter.reportEvent(activity.pager, "btn:apply", "filter:pop", itemData.getSortValue().toString(), null, null)
    }

    override fun updatePhone() {
        // owner must be a TaggedDelegate whose delegate is the notification settings activity. Any
        // other delegate throws ClassCastException.
        val activity = (owner as TaggedDelegate).delegate as NotificationSettingActivity
        // The dialog is dismissed only while it is showing, so calling this with the dialog closed
        // just updates the text.
        if (activity.phoneChangeDialog.isShow()) {
            activity.phoneChangeDialog.dismiss()
        }
        (activity.binding as NotificationSettingActivityBinding).tvPhone.text = payload as String?
    }
}

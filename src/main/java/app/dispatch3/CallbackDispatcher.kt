package app.dispatch3

import android.app.Activity
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.action.ActionCallback
import app.analytics.ImageLoader as EventReporter
import app.bridge.TaggedDelegate
import app.core.ActivityLifecycleTracker
import image.ImageLoader as FileDownloader
import app.phone.PhoneUpdateListener
import ga.CancelListener
import ga.ConfirmListener
import sortfilter.OnSortFilterListener
import app.tracking.TrackingReporter
import com.forter.mobile.fortersdk.w0_2
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.crashlytics.internal.common.f
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException
import com.google.firebase.remoteconfig.FirebaseRemoteConfigFetchThrottledException
import com.google.firebase.remoteconfig.FirebaseRemoteConfigServerException
import com.renvovia.business.bean.list.FilterListBaseBean
import com.renvovia.business.body.category.FilterItemBody
import com.renvovia.business.body.list.FilterListBody
import com.renvovia.business.util.ActivityCallbackHolder
import com.renvovia.common.cache.core.CacheManager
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
import app.lifecycle.r_2
import hl.h
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.util.Date
import java.util.concurrent.ExecutionException
import kotlin.jvm.internal.Ref
import ll.n_2
import ll.o_2
import ll.w_2
import ll.y_2
import s8.g_2
import s8.j_2
import s8.l_2
import app.dispatch3.n0_2
import app.dispatch3.q0_2
import y7.b_2

/**
 * Shared callback implementation for several listener types.
 *
 * [kind] selects the branch where one method serves several callers: in [then]
 * 1 drops a finished request entry, 2 and 3 handle Remote Config fetch tasks and
 * any other value opens the realtime stream; in [onConfirm] 11 and 12 apply a
 * filter list to an activity and any other value hands it to the search fragment.
 */
class CallbackDispatcher(
    @JvmField val kind: Int,
    @JvmField val owner: Any?,
    @JvmField val payload: Any?
) : h<Any?, Any?>,
    Continuation<Any?, Any?>,
    CancelListener,
    ActivityResultCallback<Any?>,
    y_2<Any?>,
    o_2<Any?>,
    ZoomAnimationCallback,
    OnSortFilterListener,
    ConfirmListener,
    PhoneUpdateListener,
    ActionCallback {

    @Suppress("UNCHECKED_CAST")
    override fun then(task: Task<Any?>): Any? = when (kind) {
        1 -> {
            val cache = owner as r_2
            val key = payload as String
            // The entry is removed under the cache's own lock. The original task is returned, so
            // later steps still see its result.
            synchronized(cache) { cache.b.remove(key) }
            task
        }
        2 -> {
            val manager = owner as g_2
            manager.b(0L, task, payload as Map<String, String>)
        }
        3 -> {
            val manager = owner as g_2
            val fetchTime = payload as Date
            // Only a successful fetch stores status -1 and the fetch time, and the write happens
            // under the lock on cache.b.
            if (task.isSuccessful) {
                val cache = manager.g
                synchronized(cache.b) {
                    cache.a.edit()
                        .putInt("last_fetch_status", -1)
                        .putLong("last_fetch_time_in_millis", fetchTime.time)
                        .apply()
                }
            } else {
                val e = task.exception
                // A failed task with no exception leaves the stored fetch status unchanged.
                if (e != null) {
                    // Throttling is recorded through a different update than any other fetch
                    // failure.
                    if (e is FirebaseRemoteConfigFetchThrottledException) {
                        manager.g.g()
                    } else {
                        manager.g.f()
                    }
                }
            }
            task
        }
        else -> {
            val fetcher = owner as l_2
            val connectTask = payload as Task<HttpURLConnection>
            var httpResponseCode: Int? = null
            var connection: HttpURLConnection? = null

            try {
                if (!connectTask.isSuccessful) {
                    // Wrapping the failed connect task in an IOException sends it through the same
                    // logging and retry handling as a dropped connection.
                    throw IOException(connectTask.exception)
                }
                fetcher.i(true)
                connection = connectTask.result
                httpResponseCode = connection!!.responseCode
                if (httpResponseCode == 200) {
                    synchronized(fetcher) {
                        fetcher.c = 8
                    }
                    fetcher.o.e(0, j_2.f)
                    fetcher.k(connection).c()
                }
            } catch (e: IOException) {
                // Only IOException is caught. Any other exception still runs the finally block and
                // then propagates.
                Log.d("FirebaseRemoteConfig", "Exception connecting to real-time RC backend. Retrying the connection...", e)
            } finally {
                // This runs on every path and is handed the connection even when it is still null.
                l_2.b(connection)
                // This always undoes the fetcher.i(true) call made before the connection result is
                // read.
                fetcher.i(false)

                // A null code means no HTTP status was ever read, so it counts as retryable,
                // together with any code that l_2.d accepts. Only retryable outcomes record the
                // current time through fetcher.l.
                val retryable = httpResponseCode == null || l_2.d(httpResponseCode)
                if (retryable) {
                    val now = System.currentTimeMillis()
                    fetcher.l(Date(now))
                }

                // An error reaches fetcher.g only for a status that is neither retryable nor 200.
                // A 200 stream that ended, and every retryable outcome, goes to fetcher.h instead.
                if (!retryable && httpResponseCode != 200) {
                    var errorMessage = String.format(
                        "Unable to connect to the server. Try again in a few minutes. HTTP status code: %d",
                        httpResponseCode
                    )
                    // For 403 the generic message is replaced by the text read from the error
                    // stream. The connection is non-null here because a status code is only set
                    // after it was assigned.
                    if (httpResponseCode == 403) {
                        errorMessage = l_2.f(connection!!.errorStream)
                    }
                    // The code cannot be null here, because a null code always makes the outcome
                    // retryable.
                    val firebaseException = FirebaseRemoteConfigServerException(
                        httpResponseCode!!,
                        errorMessage,
                        FirebaseRemoteConfigException.Code.CONFIG_UPDATE_STREAM_ERROR
                    )
                    fetcher.g(firebaseException)
                } else {
                    fetcher.h()
                }
            }
            // The listener always returns an already completed task with a null result, whatever
            // happened above.
            Tasks.forResult<Void>(null)
        }
    }

    override fun onCancel() {
        (owner as FilterListBody).expansion = false
        (payload as () -> Unit).invoke()
    }

    override fun onActivityResult(result: Any?) {
        val activity = payload as Activity
        // Holders are keyed by an activity's hashCode. An activity without an entry is ignored.
        val holder = (owner as ActivityLifecycleTracker).resultCallbacks
            .get(activity.hashCode()) as ActivityCallbackHolder?
        if (holder != null) {
            val target = holder.activity
            holder.callback?.invoke(result as ActivityResult)
            // The entry is removed only after the callback has run, so each holder delivers at
            // most once.
            holder.launcher.resultCallbacks.remove(target.hashCode())
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onConfirm() {
        when (kind) {
            11 -> {
                val value = owner as List<FilterListBody>
                val activity = payload as ActivityPageActivity
                // Every filter is collapsed before the list is stored and shown.
                for (element in value) element.expansion = false
                (activity.viewModel as ActivityViewModel).filterList = value
                (activity.binding as ActivityPageBinding).ubcFilterBar.setFilterList(
                    activity.pager,
                    w0_2.N(value).orEmpty()
                )
                activity.refreshFilterBar()
                (activity.binding as ActivityPageBinding).recyclerView.scrollToPosition(0)
                activity.showLoadingStatus(6)
                (activity.binding as ActivityPageBinding).recyclerView.scrollToPosition(0)
                (activity.viewModel as ActivityViewModel).query(
                    activity.pageKeyword!!,
                    activity.pageFlag,
                    activity.pageFilter,
                    true
                )
            }
            12 -> {
                val value = owner as List<FilterListBody>
                val activity = payload as CategoryDetailActivity
                for (element in value) element.expansion = false
                (activity.viewModel as CategoryDetailViewModel).extraParams = value
                (activity.binding as ActivityCategoryDetailBinding).ubcFilterBar.setFilterList(
                    activity.pager,
                    w0_2.N(value).orEmpty()
                )
                activity.reloadGoods()
                (activity.binding as ActivityCategoryDetailBinding).recyclerView.scrollToPosition(0)
                activity.showLoadingStatus(6)
                activity.updateFilterCount(true)
            }
            else -> {
                val value = owner as List<FilterListBody>
                (payload as TextSearchResultFragment).applyCopiedFilterList(value as MutableList<FilterListBody>)
            }
        }
    }

    override fun apply(value: Any?): Any? {
        val limits = owner as q0_2
        val limiter = payload as b_2
        val counter = value as n0_2
        val counterBuilder = n0_2.F(counter)
        counterBuilder.j()
        n0_2.z(counterBuilder.b as n0_2)
        // The stored count is one more than the current one. For example, D() returning 4 stores 5
        // under the limiter key.
        val incremented = counter.D() + 1L
        counterBuilder.j()
        n0_2.y(counterBuilder.b as n0_2, incremented)
        val updatedCounter = counterBuilder.h() as n0_2
        val limitsBuilder = q0_2.B(limits)
        val key = limiter.a_2
        // fails fast on a null limiter key
        key.javaClass
        limitsBuilder.j()
        // The copied limits map this key to the new counter. Other keys keep their entries.
        q0_2.y(limitsBuilder.b as q0_2).put(key, updatedCounter)
        return limitsBuilder.h() as q0_2
    }

    override fun b(emitter: n_2<Any?>) {
        val cached = (owner as CacheManager).cacheStore.read(w0_2.T(payload as String))
        // Once the emitter is disposed, nothing is emitted, not even an error.
        if (!emitter.isDisposed()) {
            if (cached != null) {
                emitter.onNext(cached)
                emitter.onComplete()
            } else {
                // A cache miss becomes an error, so subscribers never receive a null item.
                emitter.onError(NullPointerException("Not find the key corresponding to the cache"))
            }
        }
    }

    @Throws(InterruptedException::class, ExecutionException::class)
    override fun c(emitter: w_2<Any?>) {
        // get() blocks the calling thread until the download finishes. Interruption or a failed
        // download is thrown to the caller.
        val file: File = FileDownloader.getInstance().download(owner as Activity, payload as String).get()
        emitter.onSuccess(file)
    }

    override fun onAnimationFinished() {
        val activity = owner as GoodsImageZoomActivity
        val emptyGap = payload as Ref.IntRef
        var recyclerView: RecyclerView? = null
        // Nothing is touched once the activity is finishing or destroyed, or when the binding is
        // null.
        if (activity.binding != null && !activity.isDestroyed() && !activity.isFinishing()) {
            (activity.binding as DetailsMainZoomImageNewBinding).zoomImageRoot.setBackgroundColor(-1)
            (activity.binding as DetailsMainZoomImageNewBinding).zoomImageBanner.setVisibility(View.VISIBLE)
            try {
                // These reflective reads of private fields may fail. A failure is ignored, and the
                // pager keeps its default touch slop.
                val field = ViewPager2::class.java.getDeclaredField("mRecyclerView")
                field.isAccessible = true
                recyclerView = field.get((activity.binding as DetailsMainZoomImageNewBinding).zoomImageBanner) as RecyclerView
            } catch (ignored: Throwable) {
            }
            if (recyclerView != null) {
                try {
                    val field = RecyclerView::class.java.getDeclaredField("mTouchSlop")
                    field.isAccessible = true
                    val slop = field.get(recyclerView) as Int
                    // This triples the slop, for example from 8 to 24.
                    field.set(recyclerView, slop * 3)
                } catch (ignored: Throwable) {
                }
            }
            (activity.binding as DetailsMainZoomImageNewBinding).zoomImageTransform.setVisibility(View.GONE)
            (activity.binding as DetailsMainZoomImageNewBinding).zoomImageTransform.setImageDrawable(null)
            val height = (activity.binding as DetailsMainZoomImageNewBinding).zoomImageBanner.height
            // A banner height of zero leaves the indicator margin and adapter margin unchanged.
            if (height > 0) {
                // The gap uses integer arithmetic. With a height of 2000 and f.z() returning 1080,
                // the gap is (2000 - 1440) / 2 = 280. It goes negative when the banner is shorter
                // than f.z() * 4 / 3.
                emptyGap.element = (height - f.z() * 4 / 3) / 2
                val params = (activity.binding as DetailsMainZoomImageNewBinding).zoomImageIndicator.getLayoutParams() as FrameLayout.LayoutParams
                params.bottomMargin = emptyGap.element + f.s(activity, 40.0f)
                (activity.binding as DetailsMainZoomImageNewBinding).zoomImageIndicator.setLayoutParams(params)
                val adapter = activity.adapter
                if (adapter != null) {
                    adapter.progressBottomMargin = emptyGap.element
                }
            }
        }
    }

    override fun onSortSelected(itemData: FilterItemBody, pos: Int) {
        val activity = payload as SearchImageListActivity
        TrackingReporter.trackClick("SORT:${itemData.getSortValue()}:${itemData.getSortName()}", "button:apply")
        (owner as FilterListBaseBean).setSelectedSortFilterItemData(itemData)
        activity.onLoadRetry()
        EventReporter.reportEvent(activity.pager, "btn:apply", "filter:pop", itemData.getSortValue().toString(), null, null)
    }

    override fun updatePhone() {
        val activity = (owner as TaggedDelegate).target as NotificationSettingActivity
        // The dialog is dismissed only when it is showing. A null payload clears the phone text.
        if (activity.phoneChangeDialog.isShow()) {
            activity.phoneChangeDialog.dismiss()
        }
        (activity.binding as NotificationSettingActivityBinding).tvPhone.text = payload as String?
    }
}

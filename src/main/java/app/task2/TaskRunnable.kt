package app.task2

import android.content.Context
import android.text.Editable
import android.view.View
import android.widget.Toast

import androidx.fragment.app.Fragment

import com.google.android.gms.measurement.internal.i5_2
import com.google.android.gms.measurement.internal.r3_2
import com.google.android.gms.measurement.internal.zzmh
import com.google.common.base.c0_2
import com.google.common.base.x_2
import com.google.common.collect.ImmutableList
import com.google.common.util.concurrent.e0_2
import com.google.common.util.concurrent.l_2
import com.google.common.util.concurrent.m0_2
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.crashlytics.internal.common.p_2
import com.renvovia.goods.search.view.SearchActivity
import com.renvovia.goods.search.viewmodel.SearchViewModel

import e4.s_2

import el.k_2

import f3.j_2

import io.reactivex.internal.schedulers.w_2
import io.reactivex.rxjava3.internal.schedulers.q_2

import java.util.ArrayList
import java.util.Random
import java.util.concurrent.ExecutionException
import java.util.concurrent.Future
import java.util.concurrent.atomic.AtomicLong

import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.intercepted

import kotlinx.coroutines.b0_2

import uk.i_2
import uk.m_2
import uk.n_2

/**
 * Runnable whose work is chosen by kind; target and argument are cast differently for each kind,
 * so a kind must always be paired with the types its branch expects.
 */
class TaskRunnable(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField var argument: Any?
) : Runnable {
    /**
     * Same fields with the parameters in reverse order. Callers passing (argument, target, kind)
     * reach the primary constructor unchanged.
     */
    constructor(argument: Any?, target: Any?, kind: Int) : this(kind, target, argument)

    private fun notifyFailure() {
        val holder = target as CallbackHolder<*>
        // The listener is read and called while holding holder.lock. A null listener means nothing
        // is called.
        synchronized(holder.lock) {
            val listener = holder.listener as FailureListener?
            if (listener != null) {
                listener.onFailure((argument as l4.c).c())
            }
        }
    }

    private fun notifySuccess() {
        val holder = target as CallbackHolder<*>
        synchronized(holder.lock) {
            val listener = holder.listener as SuccessListener<Any?>?
            if (listener != null) {
                listener.onSuccess((argument as l4.c).e())
            }
        }
    }

    override fun run() {
        // Kinds not matched here, including 9 and anything above 19, fall to the last branch,
        // which resumes argument as a Continuation with target as the failure.
        when (kind) {
            0 -> {
                val holder = target as CallbackHolder<*>
                synchronized(holder.lock) {
                    val listener = holder.listener as j_2?
                    if (listener != null) {
                        listener.m()
                    }
                }
            }

            1 -> {
                notifyFailure()
            }

            2 -> {
                notifySuccess()
            }

            3 -> {
                // Fast path: a failure already stored in the future is reported and the branch
                // returns, so the checks below are skipped.
                val future = argument as Future<*>?
                if (future is b6.a) {
                    // Fast path: take the failure directly from an already failed future.
                    val lCast = future as l_2<*>
                    var throwable: Throwable? = null
                    if (lCast is com.google.common.util.concurrent.g_2<*>) {
                        val completionValue = lCast.a_2
                        if (completionValue is com.google.common.util.concurrent.b_2) {
                            throwable = completionValue.a
                        }
                    }
                    if (throwable != null) {
                        (target as j_2).n(throwable)
                        return
                    }
                }
                try {
                    val f = argument as Future<*>
                    c0_2.s(f, "Future was expected to be done: %s", f.isDone)
                    // ExecutionException is unwrapped to its cause before reporting, while
                    // RuntimeException and Error are reported as they are. Each catch returns, so
                    // the steps after the try only run when no exception was thrown.
                    m0_2.g(f)
                } catch (e: ExecutionException) {
                    (target as j_2).n(e.cause)
                    return
                } catch (e: RuntimeException) {
                    (target as j_2).n(e)
                    return
                } catch (e: Error) {
                    (target as j_2).n(e)
                    return
                }
                val callback = target as j_2
                (callback.c_2 as i5_2).u()
                val service = callback.c_2 as i5_2
                service.j = false
                service.Z()
                val logger: r3_2 = (callback.c_2 as i5_2).zzj()
                val uri = (callback.b as zzmh).a
                logger.n.c("registerTriggerAsync ran. uri", uri)
            }

            4 -> {
                val o = (argument as FirebaseAuth).c.iterator()
                if (o.hasNext()) {
                    android.support.v4.media.a.z(o.next())
                    throw NullPointerException()
                }
                val otherListeners = (argument as FirebaseAuth).b.iterator()
                if (otherListeners.hasNext()) {
                    android.support.v4.media.a.z(otherListeners.next())
                    throw NullPointerException()
                }
            }

            5 -> {
                p_2.a(target as p_2, argument as com.google.firebase.crashlytics.internal.settings.c)
            }

            6 -> {
                android.support.v4.media.a.z(argument)
            }

            7 -> {
                (argument as Context?)?.let {
                    // A null Context shows no toast.
                    Toast.makeText(it, target as String?, Toast.LENGTH_SHORT).show()
                }
            }

            8 -> {
                val searchActivity = argument as SearchActivity
                val viewModel = searchActivity.viewModel as SearchViewModel?
                if (viewModel != null) {
                    // Kotlin's toString on a null receiver yields the text "null", so a null
                    // Editable becomes that string rather than throwing.
                    viewModel._searchQuery.value = (target as Editable?).toString()
                }
            }

            10 -> {
                val action = target as easypay.appinvoke.actions.c
                val b = action.b
                // b.k is read as 1-based: k = 1 reads element 0.
                b.d((argument as ArrayList<*>)[b.k - 1] as String?)
                action.b.g.r()
            }

            11 -> {
                val assistAction = target as easypay.appinvoke.actions.l_2
                val fragment: Fragment? = assistAction.d
                // The view is only hidden while the fragment is resumed.
                if (fragment != null && fragment.isResumed) {
                    val reason = argument as String?
                    com.google.android.play.core.appupdate.c.p0(
                        this,
                        "Show Log Called :Minimizing Assist:Reason = $reason"
                    )
                    val fragmentView: View? = assistAction.d.c0
                    if (fragmentView != null) {
                        fragmentView.visibility = View.GONE
                    }
                }
            }

            12 -> {
                // Swaps the call counters of every tracker, runs the configured ejection
                // algorithms and then updates the ejection state of each tracker.
                val balancer = target as n_2
                // Read once, so every ejection in this pass and the check at the end use the same
                // start time.
                balancer.i = (balancer.f_2 as x0.l_2).e()
                for (extendedCounter in (target as n_2).c_2.b.values as Collection<uk.g_2>) {
                    // After the swap, c holds what b had gathered and b holds the object I() was
                    // just called on. The rate checks below read from c.
                    extendedCounter.c.I()
                    val accumulatingCounter: t7.a = extendedCounter.b
                    extendedCounter.b = extendedCounter.c
                    extendedCounter.c = accumulatingCounter
                }
                val trigger = argument as uk.j_2
                val triggers = ImmutableList.builder<m_2>()
                // An algorithm is added only when its config is non-null. The one built with 1
                // runs first, so its ejections already count toward config.d in the second.
                if (trigger.e != null) {
                    triggers.u0(uk.h(trigger, 1))
                }
                if (trigger.f != null) {
                    triggers.u0(uk.h(trigger, 0))
                }
                for (algorithm in triggers.x0()) {
                    val currentBalancer = target as n_2
                    val trackerMap: s_2 = currentBalancer.c_2
                    val startTime: Long = currentBalancer.i
                    val ejection = algorithm as uk.h
                    val config = ejection.b
                    when (ejection.a) {
                        0 -> {
                            val trackers = n_2.g(trackerMap, config.f.d) as ArrayList<uk.g_2>
                            val size = trackers.size
                            val failureEjection: i_2 = config.f
                            // Runs only when at least failureEjection.c trackers are returned.
                            if (size >= failureEjection.c && trackers.size != 0) {
                                for (tracker in trackers) {
                                    // Checked before each tracker, so ejections made earlier in
                                    // this loop count toward the config.d limit.
                                    if (trackerMap.a() >= config.d) {
                                        break
                                    }
                                    // Trackers with fewer than failureEjection.d calls, the
                                    // divisor below, are skipped.
                                    if (tracker.c() < failureEjection.d) {
                                        continue
                                    }
                                    // a is a percentage: a = 85 gives 0.85, so a tracker with 9 of
                                    // 10 (0.9) qualifies. nextInt(100) returns 0..99, so b = 100
                                    // always ejects a qualifying tracker and b = 0 never does.
                                    val threshold = failureEjection.a / 100.0
                                    if ((tracker.c.c as AtomicLong).get().toDouble() / tracker.c() > threshold
                                        && Random().nextInt(100) < failureEjection.b
                                    ) {
                                        tracker.b(startTime)
                                    }
                                }
                            }
                        }

                        else -> {
                            val trackers = n_2.g(trackerMap, config.e.d) as ArrayList<uk.g_2>
                            val size = trackers.size
                            val successEjection: i_2 = config.e
                            if (size >= successEjection.c && trackers.size != 0) {
                                val rates = ArrayList<Double>()
                                for (tracker in trackers) {
                                    rates.add((tracker.c.b as AtomicLong).get().toDouble() / tracker.c())
                                }
                                var sum = 0.0
                                for (rate in rates) {
                                    sum += rate
                                }
                                // Mean and population deviation divide by n, not n - 1.
                                val mean = sum / rates.size
                                var squaredDeviations = 0.0
                                for (rate in rates) {
                                    val deviation = rate - mean
                                    squaredDeviations += deviation * deviation
                                }
                                // a is scaled by 1000: a = 1900 gives 1.9. For rates 0.9, 0.9 and
                                // 0.6 the mean is 0.8 and the deviation is sqrt(0.06 / 3) ≈ 0.141,
                                // so the threshold is about 0.531 and 0.6 is not below it.
                                val threshold = mean -
                                    Math.sqrt(squaredDeviations / rates.size) * (successEjection.a / 1000.0f)
                                for (tracker in trackers) {
                                    if (trackerMap.a() >= config.d) {
                                        break
                                    }
                                    if ((tracker.c.b as AtomicLong).get().toDouble() / tracker.c() < threshold
                                        && Random().nextInt(100) < successEjection.b
                                    ) {
                                        tracker.b(startTime)
                                    }
                                }
                            }
                        }
                    }
                }
                val finalBalancer = target as n_2
                val allTrackers: s_2 = finalBalancer.c_2
                val detectionStart = finalBalancer.i
                for (extendedCounter in allTrackers.b.values as Collection<uk.g_2>) {
                    if (!extendedCounter.d()) {
                        // Counts down toward 0 and never goes below it.
                        extendedCounter.e = if (extendedCounter.e == 0) 0 else extendedCounter.e - 1
                    }
                    if (extendedCounter.d()) {
                        val now: Long = detectionStart
                        val maxTime = Math.max(extendedCounter.a.b, extendedCounter.a.c)
                        val ejectedAt = extendedCounter.d
                        // The wait is a.b × e, capped at max(a.b, a.c). With a.b = 10, a.c = 300,
                        // e = 3 and ejectedAt = 100, e() is called once now exceeds 130.
                        if (now > Math.min(extendedCounter.a.b * extendedCounter.e, maxTime) + ejectedAt) {
                            extendedCounter.e()
                        }
                    }
                }
            }

            13 -> {
                val listener = target as el.l_2
                val event = argument as k_2
                (listener as el.i_2).f(event)
            }

            14 -> {
                val action = target as Runnable
                // onComplete runs even when action throws, and the exception still propagates.
                try {
                    action.run()
                } finally {
                    (argument as ll.b_2).onComplete()
                }
            }

            15 -> {
                argument as w_2
                target as q_2
                throw NullPointerException()
            }

            16 -> {
                val continuation = target as kotlinx.coroutines.j_2<Unit>
                continuation.q(argument as b0_2, Unit)
            }

            17 -> {
                val continuation = argument as kotlinx.coroutines.j_2<Unit>
                continuation.q(target as kotlinx.coroutines.android.d_2, Unit)
            }

            18 -> {
                var tmpTask: kotlinx.coroutines.internal.j_2
                var result = 0
                do {
                    try {
                        (argument as Runnable).run()
                    } catch (e: Throwable) {
                        // A failing task is passed to the handler instead of ending the loop, so
                        // queued tasks still run.
                        kotlinx.coroutines.e0_2.a(EmptyCoroutineContext, e)
                    }
                    tmpTask = target as kotlinx.coroutines.internal.j_2
                    // An empty queue ends the loop without redispatching.
                    val taskInternal = tmpTask.q() ?: return
                    // The next task is stored in argument, so a redispatch of this runnable
                    // continues with it.
                    argument = taskInternal
                    // After 16 tasks in a row, hand the worker back to the dispatcher if it needs dispatching.
                } while (++result < 16 || !tmpTask.a.isDispatchNeeded(tmpTask))
                // Redispatching this runnable lets the remaining tasks run later instead of
                // holding the thread.
                tmpTask.a.dispatch(tmpTask, this)
            }

            19 -> {
                (argument as kotlinx.coroutines.selects.f<*>).c(target as kotlinx.coroutines.selects.a, Unit)
            }

            else -> {
                (argument as Continuation<Any?>).intercepted().resumeWith(
                    Result.failure(target as Exception)
                )
            }
        }
    }

    override fun toString(): String {
        return when (kind) {
            // Only kind 3 adds target to its description; other kinds use the default.
            3 -> {
                val b: x_2 = c0_2.G(this)
                val e = target as e0_2<*>
                val valueHolder = com.google.common.reflect.w_2()
                (b.f as com.google.common.reflect.w_2).d = valueHolder
                b.f = valueHolder
                valueHolder.b = e
                b.toString()
            }
            else -> {
                super.toString()
            }
        }
    }
}

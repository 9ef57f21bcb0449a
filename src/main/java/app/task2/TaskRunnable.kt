package app.task2

import android.content.Context
import android.text.Editable
import android.widget.Toast

import com.renvovia.goods.search.view.SearchActivity
import com.renvovia.goods.search.viewmodel.SearchViewModel

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.intercepted

/**
 * Runnable whose work is chosen by kind; target and argument are cast differently for each kind,
 * so a kind must always be paired with the types its branch expects.
 * The shrinker also merged here library tasks that nothing in the app creates and that reach those
 * libraries' private or internal members: Play Tasks' listener holders (kinds 0-2), Guava
 * AbstractFuture's failure report and its toString (3), FirebaseAuth's listener lists (4),
 * Crashlytics settings (5, 6), easypay's assist actions (10, 11), grpc's outlier-detection balancer
 * (12), shrunk event and completion listeners that no file holds and RxJava's internal schedulers
 * (13-15) and kotlinx.coroutines' internal queue,
 * resume and select tasks (16-19); they are left out (the libraries run their own).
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

    override fun run() {
        // Kinds not matched here fall to the last branch, which resumes argument as a
        // Continuation with target as the failure.
        when (kind) {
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

            else -> {
                (argument as Continuation<Any?>).intercepted().resumeWith(
                    Result.failure(target as Exception)
                )
            }
        }
    }
}

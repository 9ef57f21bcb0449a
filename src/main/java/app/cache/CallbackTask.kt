package app.cache

import com.forter.mobile.fortersdk.AppValueHelpers
import com.renvovia.android.infrastructure.component.biz.filter.UbcFilterBar
import com.renvovia.business.body.list.FilterListBody
import com.renvovia.cache.cache.CacheTarget
import com.renvovia.common.cache.core.CacheManager
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.ObservableOnSubscribe
import ga.ConfirmListener

/**
 * One object serves two callbacks. target and param1..param3 are cast differently in each
 * method, so callers must pass the matching types in this order.
 * The shrinker also merged here the transport event store's query function (a raw query read
 * through its SqlDataStore and StoreTaskCallback, which no file holds); nothing in the app creates
 * it, so it is left out. So is a Loki dialog's confirm (any method but TYPE_FILTER) that ran an action
 * through its callback, action, Gson and context by components.adapter.handleAction, which no file
 * holds: nothing in the app creates that kind.
 */
class CallbackTask(
    @JvmField val method: Int,
    @JvmField val target: Any?,
    @JvmField val param1: Any?,
    @JvmField val param2: Any?,
    @JvmField val param3: Any?,
) : ConfirmListener,
    ObservableOnSubscribe<Boolean> {

    companion object {
        private val TYPE_FILTER = 0x01
    }

    override fun onConfirm() {

        when(method) {
            // The new option list is copied and the old body collapsed before finished runs. Only
            // then is the listener given the new body.
            TYPE_FILTER -> {
                val oldBody = target as FilterListBody
                val newBody = param1 as FilterListBody
                val finished = param2 as (() -> Unit)
                val selfView = param3 as UbcFilterBar

                oldBody.optionList = newBody.optionList
                oldBody.expansion = false

                finished.invoke()

                selfView.onFilterListBodyUpdatedListener?.invoke(newBody)
            }
        }

    }

    override fun subscribe(emitter: ObservableEmitter<Boolean>) {
        val cacheManager = target as CacheManager
        val key = param1 as String
        val data = param2
        val target = param3 as CacheTarget
        val r = cacheManager.cache.write(AppValueHelpers.diskCacheKey(key), data, target)
        // The put always happens. Its result and completion are emitted only while the subscriber
        // is still attached.
        if (!emitter.isDisposed) {
            emitter.onNext(r)
            emitter.onComplete()
        }
    }

}

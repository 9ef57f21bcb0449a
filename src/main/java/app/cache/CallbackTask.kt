package app.cache

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import androidx.camera.core.processing.StoreTaskCallback
import app.lifecycle.DatabaseHelper
import com.forter.mobile.fortersdk.ListUtils
import com.google.gson.Gson
import com.renvovia.android.infrastructure.component.biz.filter.UbcFilterBar
import com.renvovia.business.body.list.FilterListBody
import com.renvovia.cache.cache.CacheTarget
import com.renvovia.common.cache.core.CacheManager
import com.renvovia.components.adapter.handleAction
import com.renvovia.loki.lopt.component.bean.ComponentBean
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.ObservableOnSubscribe
import ga.ConfirmListener

/**
 * One object serves three callbacks. target and param1..param3 are cast differently in each
 * method, so callers must pass the matching types in this order.
 */
class CallbackTask(
    @JvmField val method: Int,
    @JvmField val target: Any?,
    @JvmField val param1: Any?,
    @JvmField val param2: Any?,
    @JvmField val param3: Any?,
) : DatabaseFunction,
    ConfirmListener,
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
            else -> {
                handleAction(
                    target as ((Any?, Any?) -> Unit),
                    param1 as ComponentBean.ActionBean,
                    param2 as Gson,
                    param3 as Context,
                )
            }
        }

    }

    /**
     * The query runs with an empty bind array. args only reaches StoreTaskCallback, together with
     * the store and the helper.
     */
    override fun apply(db: Any): Any {
        val store = target as SqlDataStore
        val sql = param1 as String
        val args = param2 as Map<String, String>
        val helper = param3 as DatabaseHelper
        return SqlDataStore.readCursor(
            (db as SQLiteDatabase).rawQuery(sql, arrayOf<String>()),
            StoreTaskCallback(store, 5, args, helper),
        )
    }

    override fun subscribe(emitter: ObservableEmitter<Boolean>) {
        val cacheManager = target as CacheManager
        val key = param1 as String
        val data = param2
        val target = param3 as CacheTarget
        val r = cacheManager.cache.put(ListUtils.toKey(key), data, target)
        // The put always happens. Its result and completion are emitted only while the subscriber
        // is still attached.
        if (!emitter.isDisposed) {
            emitter.onNext(r)
            emitter.onComplete()
        }
    }

}

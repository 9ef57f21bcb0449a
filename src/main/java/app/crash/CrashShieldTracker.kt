package app.crash

import app.instrument.CrashReport
import app.instrument.ErrorLogger
import app.task.TaskFlags
import com.facebook.internal.instrument.InstrumentData
import java.util.Collections
import java.util.WeakHashMap

/**
 * 崩溃登记本：记录被防护层拦截过崩溃的对象
 */
object CrashShieldTracker {

    // 被防护层拦截过崩溃的对象（弱引用，对象被回收后自动移除）
    val shieldedObjects: MutableSet<Any> =
        Collections.newSetFromMap(WeakHashMap())

    // 总开关：false 时不记录也不上报
    var enabled: Boolean = false

    /**
     * 记录一次崩溃事件
     * @param target 防护层拦截的对象
     * @param cause 崩溃的原因
     */
    fun trackCrash(target: Any, cause: Throwable?) {
        // Objects passed while disabled are never recorded or reported.
        if (!enabled) return

        // Weak keys, so tracking does not keep target alive; repeat adds change nothing, but
        // reporting still runs each time.
        shieldedObjects.add(target)
        showErrorIfEnabled(cause)
    }

    /**
     * 检查某个对象是否曾经被防护层拦截过
     * @param obj 要检查的对象
     * @return true 表示曾经拦截过，false 表示没有
     */
    fun isTracked(obj: Any): Boolean {
        return obj in shieldedObjects
    }

    /**
     * 埋点上报，仅在 TaskFlags 允许时执行
     */
    private fun showErrorIfEnabled(throwable: Throwable?) {
        // Reporting has its own gate, so tracking can run without reporting.
        if (TaskFlags.isReportingEnabled()) {
            ErrorLogger.log(throwable)
            CrashReport(throwable, InstrumentData.Type.CrashShield).send()
        }
    }
}

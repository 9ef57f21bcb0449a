/*
 * Adapts qualified Executor instances from a Firebase component container into coroutine
 * dispatchers. Each of the eight predefined factories carries a fixed index, and create resolves
 * the executor for that index on every call. Factories 4 to 7 resolve the same executor kinds as 0
 * to 3.
 */
package app.util

import com.google.firebase.annotations.concurrent.Background as BackgroundExecutor
import com.google.firebase.annotations.concurrent.Blocking as BlockingExecutor
import com.google.firebase.annotations.concurrent.Lightweight as LightExecutor
import com.google.firebase.annotations.concurrent.UiThread as ScheduledExecutor
import com.google.firebase.components.ComponentContainer as DependencyContainer
import com.google.firebase.components.ComponentFactory as DependencyFactory
import com.google.firebase.components.Qualified
import java.util.concurrent.Executor
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher

/**
 * index picks the executor qualifier; each create call builds a new dispatcher around the executor from
 * the container.
 */
class DispatcherRegistrar(val index: Int) :
    DependencyFactory<CoroutineDispatcher> {

    override fun create(container: DependencyContainer): CoroutineDispatcher {
        // 0 and 4 resolve Background, 1 and 5 Lightweight, 2 and 6 Blocking, and 3, 7 or any other
        // value UiThread.
        when(index){
            0 -> return container.get(Qualified(BackgroundExecutor::class.java, Executor::class.java)).asCoroutineDispatcher()


            1 -> return container.get(Qualified(LightExecutor::class.java, Executor::class.java)).asCoroutineDispatcher()

            2 -> return container.get(Qualified(BlockingExecutor::class.java, Executor::class.java)).asCoroutineDispatcher()

            3 -> return container.get(Qualified(ScheduledExecutor::class.java, Executor::class.java)).asCoroutineDispatcher()


            // Same qualifier as index 0, so the resulting dispatcher wraps the same executor the
            // container returns for that qualifier.
            4 -> return container.get(Qualified(BackgroundExecutor::class.java, Executor::class.java)).asCoroutineDispatcher()


            5 -> return container.get(Qualified(LightExecutor::class.java, Executor::class.java)).asCoroutineDispatcher()


            6 -> return container.get(Qualified(BlockingExecutor::class.java, Executor::class.java)).asCoroutineDispatcher()


            else -> return container.get(Qualified(ScheduledExecutor::class.java, Executor::class.java)).asCoroutineDispatcher()


        }

    }

    /**
     * Shared factory instances, exposed as static fields to Java; the second set resolves the same
     * executor kinds as the first.
     */
    companion object {
        @JvmField
        val backgroundFactory = DispatcherRegistrar(0)
        @JvmField
        val lightFactory = DispatcherRegistrar(1)
        @JvmField
        val blockingFactory = DispatcherRegistrar(2)

        @JvmField
        val scheduledFactory = DispatcherRegistrar(3)

        @JvmField
        val secondBackgroundFactory = DispatcherRegistrar(4)
        @JvmField
        val secondLightFactory = DispatcherRegistrar(5)

        @JvmField
        val secondBlockingFactory = DispatcherRegistrar(6)

        @JvmField
        val secondScheduledFactory = DispatcherRegistrar(7)
    }


}

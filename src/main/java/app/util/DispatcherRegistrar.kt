package app.util

import components.DependencyFactory
import components.Qualified
import container.DependencyContainer
import java.util.concurrent.Executor
import kotlinx.coroutines.l1_2
import qualifiers.BackgroundExecutor
import qualifiers.BlockingExecutor
import qualifiers.LightExecutor
import qualifiers.ScheduledExecutor

/**
 * index picks the executor qualifier; each create call builds a new l1_2 around the executor from
 * the container.
 */
class DispatcherRegistrar(val index: Int) :
    DependencyFactory {

    override fun create(container: DependencyContainer): l1_2 {
        // 0 and 4 are Background, 1 and 5 Light, 2 and 6 Blocking; 3, 7 and any other index fall
        // to Scheduled.
        when(index){
            0 -> return l1_2(container.get(Qualified(BackgroundExecutor::class.java, Executor::class.java)))


            1 -> return l1_2(container.get(Qualified(LightExecutor::class.java, Executor::class.java)))

            2 -> return l1_2(container.get(Qualified(BlockingExecutor::class.java, Executor::class.java)))

            3 -> return l1_2(container.get(Qualified(ScheduledExecutor::class.java, Executor::class.java)))


            4 -> return l1_2(container.get(Qualified(BackgroundExecutor::class.java, Executor::class.java)))


            5 -> return l1_2(container.get(Qualified(LightExecutor::class.java, Executor::class.java)))


            6 -> return l1_2(container.get(Qualified(BlockingExecutor::class.java, Executor::class.java)))


            else -> return l1_2(container.get(Qualified(ScheduledExecutor::class.java, Executor::class.java)))


        }

    }

    /**
     * Shared instances for indexes 0 to 7.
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

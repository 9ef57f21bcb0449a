package taskawait

import java.util.concurrent.Executor

/** The executor that task waiters listen on: it runs each listener on the thread that completes the task. */
object TaskExecutors {

    @JvmField
    val listenerExecutor: Executor = Executor { it.run() }
}

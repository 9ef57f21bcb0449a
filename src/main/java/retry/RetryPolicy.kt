package retry

import kotlin.reflect.KClass

/**
 * Marks a service method (or is attached as a request tag) whose answer network.NetworkInterceptor
 * retries: while [needRetry] and the [retryExt] decider asks for it, up to [maxRetryTimes] times.
 * Three retries by default, the count BizRetryExt's 3 s / 6 s / 9 s back-off is written for.
 */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class RetryPolicy(
    val needRetry: Boolean = true,
    val maxRetryTimes: Int = 3,
    val retryExt: KClass<out RetryDecider>,
)

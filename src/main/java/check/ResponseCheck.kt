package check

import io.reactivex.rxjava3.functions.Predicate

/**
 * A stream filter over responses: passes the ones to go on with.
 */
interface ResponseCheck<T> : Predicate<T & Any>

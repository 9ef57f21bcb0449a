package app.instrument

import com.facebook.internal.instrument.ExceptionAnalyzer

/** Hands a caught error to the SDK's exception analysis; a missing error is ignored. */
object ErrorLogger {

    @JvmStatic
    fun log(throwable: Throwable?) {
        if (throwable != null) {
            ExceptionAnalyzer.execute(throwable)
        }
    }
}

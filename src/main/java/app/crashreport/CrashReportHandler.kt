/*
 * Acts as a process-wide uncaught-exception handler that reports only crashes touching code
 * matched by CrashFilter.isFromFbOrMeta. It walks the exception and its causes frame by frame, and
 * on the first match runs CrashAnalyzer and sends a CrashReport. Whether or not it reports, it
 * then passes the crash to the wrapped default handler.
 */
package app.crashreport

import com.facebook.internal.instrument.InstrumentData
import app.instrument.CrashReport
import com.facebook.internal.instrument.ExceptionAnalyzer as CrashAnalyzer
import com.facebook.internal.instrument.InstrumentUtility as CrashFilter

class CrashReportHandler(
    @JvmField val defaultHandler: Thread.UncaughtExceptionHandler?,
) : Thread.UncaughtExceptionHandler {

    companion object {
        @JvmField
        val TAG: String = CrashReportHandler::class.java.canonicalName

        @JvmField
        var instance: CrashReportHandler? = null

    }


    override fun uncaughtException(t: Thread, e: Throwable) {
        // a crash is reported when any frame in its cause chain passes the filter
        var isReportable = false
        var previous: Throwable? = null
        var current: Throwable? = e
        // The walk ends at the last cause, or at a throwable that returns itself as its cause.
        search@ while (current != null && current !== previous) {
            for (element in current.stackTrace) {
                if (CrashFilter.isFromFbOrMeta(element)) {
                    isReportable = true
                    break@search
                }
            }
            previous = current
            current = current.cause
        }
        if (isReportable){
            CrashAnalyzer.execute(e)
            CrashReport(e, InstrumentData.Type.CrashReport).send()
        }
        // This runs after any reporting, and is skipped when there is no default handler.
        defaultHandler?.uncaughtException(t,e)
    }
}

package app.instrument

import com.facebook.internal.instrument.InstrumentData

/**
 * One crash record of the given kind; send() stores it with the SDK's instrument reports, which
 * go out with the next report upload.
 */
class CrashReport(private val throwable: Throwable?, private val type: InstrumentData.Type) {

    fun send() {
        InstrumentData.Builder.build(throwable, type).save()
    }
}

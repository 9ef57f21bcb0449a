package app.trace

import java.util.UUID

/**
 * The trace that every tracking batch carries: one id per process run, so the batches of one run
 * can be joined.
 */
object TraceProvider {

    private val runId = UUID.randomUUID().toString()

    @JvmStatic
    fun traceInfo(): String = runId
}

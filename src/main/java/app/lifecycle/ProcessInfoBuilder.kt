package app.lifecycle

import t6.ProcessInfo

/**
 * Builds a [ProcessInfo]; [kind] is the builder's kind in the shared class that stood for it (13).
 * A builder without a process name fails at build.
 */
class ProcessInfoBuilder(@JvmField val kind: Int) {
    var processName: String? = null
    var pid = 0
    var importance = 0
    var defaultProcess = false

    fun build(): ProcessInfo =
        ProcessInfo(processName ?: throw IllegalStateException("Missing required properties: processName"), pid, importance, defaultProcess)
}

package com.renvovia.android.library.bee.runner

/**
 * Writes one submitted log record to the runner's local directory.
 */
interface NBLogWriter {
    fun write(any: Any)
}

package com.renvovia.android.library.bee.runner

/**
 * Removes log files that should no longer be uploaded.
 */
interface NBLogCleaner {
    fun clean()
}

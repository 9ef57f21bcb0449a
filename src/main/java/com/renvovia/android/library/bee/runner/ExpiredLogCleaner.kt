/*
 * Deletes log files in dir last modified more than EXPIRE_MILLIS ago; clean launches a coroutine
 * and returns at once, with the scan running on the IO dispatcher.
 */
package com.renvovia.android.library.bee.runner

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import java.io.File

class ExpiredLogCleaner(val dir: String) : NBLogCleaner {

    companion object {
        /** A log file not uploaded within 7 days is dropped. */
        const val EXPIRE_MILLIS = 7L * 24 * 60 * 60 * 1000
    }

    private fun expiredFilter(nowTimeMillis: Long): (File) -> Boolean =
        { nowTimeMillis - it.lastModified() > EXPIRE_MILLIS }

    override fun clean() {
        CoroutineScope(SupervisorJob() + Dispatchers.Main).launch {
            // Taken once, so every file is judged against the same instant.
            val nowTimeMillis = System.currentTimeMillis()
            withContext(Dispatchers.IO) {
                // maxDepth(1) limits the scan to dir and its direct children; only names ending in
                // LOG_EXT match, so .tmp and .upload files are kept.
                File(dir).walk().maxDepth(1)
                    .filter {
                        it.exists()
                                && it.name.endsWith(LogRunner.LOG_EXT)
                    }
                    .filter(expiredFilter(nowTimeMillis))
                    .forEach {
                        it.delete()
                    }
            }
        }
    }

}

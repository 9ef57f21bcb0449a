/*
 * Holds the writer, cleaner and uploader for one log directory. Creating it immediately cleans
 * expired files and starts an upload; submit hands each log object to the writer, and uploadNow
 * triggers another upload.
 */
package com.renvovia.android.library.bee.runner

import android.util.Log

import com.renvovia.android.library.bee.BeeConstants

/**
 * 日志执行者。将日志交给写入器写到本地文件
 * 日志文件名字为：时间戳加序号.bee
 *
 */
class LogRunner(
    private val dir: String,
    private val logWriter: NBLogWriter = DefaultNBLogWriter(dir),
    private val logCleaner: NBLogCleaner = ExpiredLogCleaner(dir),
    private val logUploader: NBLogUploader
) {

    companion object {
        const val LOG_EXT = ".bee"
    }

    init {
        logCleaner.clean()
        logUploader.upload()
    }


    fun submit(any: Any) {
        if (BeeConstants.defaultValue.isDebug) {
            Log.i("NBTracking", "submit: ${BeeConstants.GSON.toJson(any)}")
        }
        if (any == null) return
        logWriter.write(any)
    }

    internal fun uploadNow() {
        logUploader.upload()
    }

}

/*
 * A bound, sticky service that hosts two log pipelines and gives each client a BeeEventDispatcher
 * built around itself. Event logs live under filesDir/bee and perf logs under filesDir/bee_perf.
 * Each pipeline is a wrapped LogRunner with a writer tied to its upload client class, plus a
 * scheduled uploader. The uploader's interval is read from NBConfigHolder.config in seconds. Both
 * pipelines are built lazily on first access, so NBConfigHolder.init must have run in this process
 * first.
 */
package com.renvovia.android.library.bee

import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.renvovia.android.library.bee.runner.ImmediateUploadDefaultNBLogWriter
import com.renvovia.android.library.bee.runner.LogRunner
import com.renvovia.android.library.bee.runner.NBeeInterfaceAdapter
import com.renvovia.android.library.bee.runner.upload.ExecutorScheduleUploader
import com.renvovia.android.library.bee.runner.wrapper.NbLogRunnerWrapper
import com.renvovia.android.library.bee.runner.wrapper.NbLogUploadClientWrapper
import com.renvovia.android.library.bee.runner.wrapper.NbPerfRunnerWrapper
import com.renvovia.android.library.bee.runner.wrapper.NbPerfUploadClientWrapper
import java.io.File
import java.util.concurrent.TimeUnit

class NBService : Service() {

    override fun onBind(intent: Intent): IBinder = binder

    /**
     * START_STICKY asks the system to recreate the service after it is killed, passing a null
     * intent.
     */
    override fun onStartCommand(
        intent: Intent?, flags: Int, startId: Int,
    ): Int = START_STICKY

    internal val logRunner by lazy {
        // mkdirs makes sure the folder exists before the writer and uploader use the path; it
        // returns false for a folder that already exists, and that result is ignored.
        val path = File(filesDir, "bee").apply { mkdirs() }.absolutePath
        NbLogRunnerWrapper(
            LogRunner(
                path,
                ImmediateUploadDefaultNBLogWriter(
                    path, NbLogUploadClientWrapper::class.java
                ),
                logUploader = ExecutorScheduleUploader(
                    path,
                    NbLogUploadClientWrapper::class.java,
                    NBConfigHolder.config.beeEventUploadInterval,
                    TimeUnit.SECONDS
                )
            )
        )
    }

    internal val perfRunner by lazy {
        val path = File(filesDir, "bee_perf").apply { mkdirs() }.absolutePath
        NbPerfRunnerWrapper(
            LogRunner(
                path,
                ImmediateUploadDefaultNBLogWriter(
                    path, NbPerfUploadClientWrapper::class.java
                ),
                logUploader = ExecutorScheduleUploader(
                    path,
                    NbPerfUploadClientWrapper::class.java,
                    NBConfigHolder.config.beePerfUploadInterval,
                    TimeUnit.SECONDS
                )
            )
        )
    }

    /**
     * The first access builds both runners in this order.
     */
    internal val runners by lazy {
        listOf<NBeeInterfaceAdapter>(logRunner, perfRunner)
    }

    /**
     * Created together with the service, so onBind returns the same dispatcher to every client.
     */
    internal val binder = BeeEventDispatcher(this)

}

package com.google.android.play.core.assetpacks

import java.util.concurrent.Executors
import java.util.concurrent.ThreadFactory

object BackgroundThreads {
    /** Makes the threads of the background executors. */
    @JvmField
    val factory: ThreadFactory = Executors.defaultThreadFactory()
}

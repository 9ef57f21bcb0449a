package com.google.android.play.core.assetpacks

import java.util.concurrent.Executors
import java.util.concurrent.ThreadFactory

object n1_2 {
    /** Makes the threads of the background executors. */
    @JvmField
    val a: ThreadFactory = Executors.defaultThreadFactory()
}

package app.analytics

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.facebook.appevents.codeless.internal.ViewHierarchy
import java.lang.ref.WeakReference
import java.util.Timer
import java.util.TimerTask

/**
 * Indexes the views of one activity for codeless event setup: once scheduled, it reads the
 * activity's view tree every second on the main thread and keeps the latest one.
 */
class IndexingJob(activity: Activity) {

    val activityRef = WeakReference(activity)

    var timer: Timer? = null

    /** The last view tree read, as JSON text; null before the first read. */
    @Volatile
    var lastTree: String? = null

    fun schedule() {
        val handler = Handler(Looper.getMainLooper())
        val task = object : TimerTask() {
            override fun run() {
                handler.post {
                    val root = activityRef.get()?.window?.decorView?.rootView ?: return@post
                    lastTree = ViewHierarchy.getDictionaryOfView(root).toString()
                }
            }
        }
        try {
            timer?.cancel()
            timer = Timer().also { it.schedule(task, 0, 1000) }
        } catch (e: Exception) {
            android.util.Log.e(TAG, "Error scheduling indexing job", e)
        }
    }

    companion object {
        const val TAG = "IndexingJob"
    }
}

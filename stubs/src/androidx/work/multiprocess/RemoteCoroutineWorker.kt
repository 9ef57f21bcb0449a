// Stand-in for androidx.work:work-multiprocess (not served by Maven Central):
// a remote worker whose work is a suspend function, run on Dispatchers.Default and cancelled
// when the worker is stopped.
package androidx.work.multiprocess

import android.content.Context
import androidx.work.WorkerParameters
import androidx.work.impl.utils.futures.SettableFuture
import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

abstract class RemoteCoroutineWorker(context: Context, parameters: WorkerParameters) :
    RemoteListenableWorker(context, parameters) {

    private val job = Job()

    abstract suspend fun doRemoteWork(): Result

    override fun startRemoteWork(): ListenableFuture<Result> {
        val future = SettableFuture.create<Result>()
        CoroutineScope(Dispatchers.Default + job).launch {
            try {
                future.set(doRemoteWork())
            } catch (t: Throwable) {
                future.setException(t)
            }
        }
        return future
    }

    override fun onStopped() {
        super.onStopped()
        job.cancel()
    }
}

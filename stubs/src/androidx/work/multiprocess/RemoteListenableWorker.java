// Stand-in for androidx.work:work-multiprocess (not served by Maven Central):
// a worker meant for the process of the RemoteWorkerService named by its input data; here the
// work runs in this process, after the same check of the two arguments.
package androidx.work.multiprocess;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;
import androidx.work.impl.utils.futures.SettableFuture;

import com.google.common.util.concurrent.ListenableFuture;

public abstract class RemoteListenableWorker extends ListenableWorker {

    public static final String ARGUMENT_PACKAGE_NAME =
            "androidx.work.impl.workers.RemoteListenableWorker.ARGUMENT_PACKAGE_NAME";
    public static final String ARGUMENT_CLASS_NAME =
            "androidx.work.impl.workers.RemoteListenableWorker.ARGUMENT_CLASS_NAME";

    public RemoteListenableWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    public abstract ListenableFuture<Result> startRemoteWork();

    @NonNull
    @Override
    public final ListenableFuture<Result> startWork() {
        String packageName = getInputData().getString(ARGUMENT_PACKAGE_NAME);
        String className = getInputData().getString(ARGUMENT_CLASS_NAME);
        if (packageName == null || packageName.isEmpty() || className == null || className.isEmpty()) {
            SettableFuture<Result> failed = SettableFuture.create();
            failed.setException(new IllegalArgumentException(
                    "a remote worker needs ARGUMENT_PACKAGE_NAME and ARGUMENT_CLASS_NAME in its input data"));
            return failed;
        }
        return startRemoteWork();
    }
}

// Stand-in for androidx.work:work-multiprocess (not served by Maven Central):
// work-runtime's RemoteWorkManager.getInstance creates this class by name. It hands each call to
// this process's WorkManager (the work then runs here instead of in another process).
package androidx.work.multiprocess;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Data;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.ExistingWorkPolicy;
import androidx.work.ForegroundInfo;
import androidx.work.OneTimeWorkRequest;
import androidx.work.Operation;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkContinuation;
import androidx.work.WorkInfo;
import androidx.work.WorkQuery;
import androidx.work.WorkRequest;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.WorkProgressUpdater;
import androidx.work.impl.utils.futures.SettableFuture;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

/**
 * Every call goes straight to the WorkManagerImpl passed in, with no binding to a service, whereas
 * the library's client binds to a RemoteWorkManagerService in another process and sends each
 * request there over that binding. Operations are turned into Void futures by done, which fails a
 * future with the cause of the operation's failure where there is one. setForegroundAsync never
 * succeeds here.
 */
public class RemoteWorkManagerClient extends RemoteWorkManager {

    private final Context context;
    private final WorkManagerImpl workManager;

    public RemoteWorkManagerClient(@NonNull Context context, @NonNull WorkManagerImpl workManager) {
        this.context = context.getApplicationContext();
        this.workManager = workManager;
    }

    static ListenableFuture<Void> done(Operation operation) {
        final ListenableFuture<Operation.State.SUCCESS> result = operation.getResult();
        final SettableFuture<Void> future = SettableFuture.create();
        result.addListener(() -> {
            try {
                result.get();
                future.set(null);
            } catch (Exception e) {
                future.setException(e.getCause() != null ? e.getCause() : e);
            }
        }, Runnable::run);
        return future;
    }

    @NonNull
    @Override
    public ListenableFuture<Void> enqueue(@NonNull WorkRequest request) {
        return done(workManager.enqueue(request));
    }

    @NonNull
    @Override
    public ListenableFuture<Void> enqueue(@NonNull List<WorkRequest> requests) {
        return done(workManager.enqueue(requests));
    }

    @NonNull
    @Override
    public ListenableFuture<Void> enqueueUniqueWork(@NonNull String name, @NonNull ExistingWorkPolicy policy,
                                                  @NonNull List<OneTimeWorkRequest> work) {
        return done(workManager.enqueueUniqueWork(name, policy, work));
    }

    @NonNull
    @Override
    public ListenableFuture<Void> enqueueUniquePeriodicWork(@NonNull String name, @NonNull ExistingPeriodicWorkPolicy policy,
                                                          @NonNull PeriodicWorkRequest request) {
        return done(workManager.enqueueUniquePeriodicWork(name, policy, request));
    }

    @NonNull
    @Override
    public RemoteWorkContinuation beginWith(@NonNull List<OneTimeWorkRequest> work) {
        return new Continuation(workManager.beginWith(work));
    }

    @NonNull
    @Override
    public RemoteWorkContinuation beginUniqueWork(@NonNull String name, @NonNull ExistingWorkPolicy policy,
                                                  @NonNull List<OneTimeWorkRequest> work) {
        return new Continuation(workManager.beginUniqueWork(name, policy, work));
    }

    @NonNull
    @Override
    public ListenableFuture<Void> enqueue(@NonNull WorkContinuation continuation) {
        return done(continuation.enqueue());
    }

    @NonNull
    @Override
    public ListenableFuture<Void> cancelWorkById(@NonNull UUID id) {
        return done(workManager.cancelWorkById(id));
    }

    @NonNull
    @Override
    public ListenableFuture<Void> cancelAllWorkByTag(@NonNull String tag) {
        return done(workManager.cancelAllWorkByTag(tag));
    }

    @NonNull
    @Override
    public ListenableFuture<Void> cancelUniqueWork(@NonNull String name) {
        return done(workManager.cancelUniqueWork(name));
    }

    @NonNull
    @Override
    public ListenableFuture<Void> cancelAllWork() {
        return done(workManager.cancelAllWork());
    }

    @NonNull
    @Override
    public ListenableFuture<List<WorkInfo>> getWorkInfos(@NonNull WorkQuery query) {
        return workManager.getWorkInfos(query);
    }

    @NonNull
    @Override
    public ListenableFuture<Void> setProgress(@NonNull UUID id, @NonNull Data data) {
        return new WorkProgressUpdater(workManager.getWorkDatabase(), workManager.getWorkTaskExecutor())
                .updateProgress(context, id, data);
    }

    @NonNull
    @Override
    public ListenableFuture<Void> setForegroundAsync(@NonNull String id, @NonNull ForegroundInfo info) {
        SettableFuture<Void> future = SettableFuture.create();
        future.setException(new UnsupportedOperationException("remote workers run in this process: no foreground service"));
        return future;
    }

    private static final class Continuation extends RemoteWorkContinuation {
        private final WorkContinuation continuation;

        Continuation(WorkContinuation continuation) {
            this.continuation = continuation;
        }

        @NonNull
        @Override
        public RemoteWorkContinuation then(@NonNull List<OneTimeWorkRequest> work) {
            return new Continuation(continuation.then(work));
        }

        @NonNull
        @Override
        public ListenableFuture<Void> enqueue() {
            return done(continuation.enqueue());
        }

        @NonNull
        @Override
        protected RemoteWorkContinuation combineInternal(@NonNull List<RemoteWorkContinuation> continuations) {
            List<WorkContinuation> all = new ArrayList<>();
            for (RemoteWorkContinuation c : continuations) {
                all.add(((Continuation) c).continuation);
            }
            return new Continuation(WorkContinuation.combine(all));
        }
    }
}

// Stand-in for androidx.work:work-multiprocess (not served by Maven Central):
// the service that hosts remote workers in their process. Here remote workers run in the
// process that enqueues them, so binding gives a plain Binder that carries no calls.
package androidx.work.multiprocess;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

public class RemoteWorkerService extends Service {

    private final IBinder binder = new Binder();

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }
}

/*
 * Runs once a service binder arrives. It converts the binder with the manager's BinderConverter
 * and stores the result as the manager's service. It then registers the manager's death recipient
 * and clears the binding flag. Finally it runs the tasks queued while binding was in progress,
 * then empties that queue.
 */
package app.binder;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.Iterator;

public final class BinderLinkTask extends ServiceTask {
    public final com.google.android.play.core.internal.e_2 connection;
    public final IBinder binder;

    public BinderLinkTask(com.google.android.play.core.internal.e_2 connection, IBinder iBinder) {
        this.connection = connection;
        this.binder = iBinder;
    }

    @Override // app.binder.ServiceTask
    public final void execute() {
        com.google.android.play.core.internal.e_2 connection = this.connection;
        ServiceConnectionManager manager = (ServiceConnectionManager) connection.b;
        manager.service = (IInterface) manager.binderConverter.convert(this.binder);
        manager.logger.debug("linkToDeath");
        try {
            // A RemoteException is only logged: the service stays set and the queued tasks still
            // run.
            manager.service.asBinder().linkToDeath(manager.deathRecipient, 0);
        } catch (RemoteException e) {
            Object[] objArr = new Object[0];
            manager.logger.error("linkToDeath failed", objArr, e);
        }
        manager.binding = false;
        Iterator it = manager.pendingTasks.iterator();
        while (it.hasNext()) {
            ((Runnable) it.next()).run();
        }
        // Clearing after the loop means each queued task runs once and the next connection starts
        // with an empty queue.
        manager.pendingTasks.clear();
    }
}

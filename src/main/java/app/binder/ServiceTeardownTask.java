/*
 * Performs teardown work chosen by type. Type 0 releases one active call on a
 * ServiceConnectionManager and unbinds once no call is left. Any other type treats the target as a
 * connection wrapper and unlinks the death recipient from the bound service. It then clears that
 * manager's service reference and binding flag.
 */
package app.binder;

public final class ServiceTeardownTask extends ServiceTask {
    public final int type;
    public final Object target;

    public ServiceTeardownTask(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override // app.binder.ServiceTask
    public final void execute() {
        int i = this.type;
        Object obj = this.target;
        switch (i) {
            case 0:
                ServiceConnectionManager manager = (ServiceConnectionManager) obj;
                synchronized (manager.lock) {
                    // Under the lock a positive count is decremented: 2 becomes 1 and the
                    // connection stays open, while 1 becomes 0 and falls through to unbind. A
                    // count already at 0 also falls through.
                    if (manager.activeCalls.get() > 0) {
                        int decrementAndGet = manager.activeCalls.decrementAndGet();
                        if (decrementAndGet > 0) {
                            manager.logger.debug("Leaving the connection open for other ongoing calls.");
                            return;
                        }
                    }
                    // Unbinding happens only if a service is connected, but afterUnbind runs in
                    // both cases.
                    if (manager.service != null) {
                        manager.logger.debug("Unbind from service.");
                        manager.context.unbindService(manager.serviceConnection);
                        manager.binding = false;
                        manager.service = null;
                        manager.serviceConnection = null;
                    }
                    manager.afterUnbind();
                    return;
                }
            default:
                com.google.android.play.core.internal.e_2 connection = (com.google.android.play.core.internal.e_2) obj;
                ServiceConnectionManager boundManager = (ServiceConnectionManager) connection.b;
                boundManager.logger.debug("unlinkToDeath");
                // This relies on service being non-null here, and it is cleared only after the
                // unlink.
                boundManager.service.asBinder().unlinkToDeath(boundManager.deathRecipient, 0);
                ((ServiceConnectionManager) connection.b).service = null;
                ((ServiceConnectionManager) connection.b).binding = false;
                return;
        }
    }
}

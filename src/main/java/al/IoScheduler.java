package al;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * RxJava's shared I/O scheduler, for requests and disk work. All the names below are the one
 * scheduler.
 */
public final class IoScheduler {

    public static final Scheduler scheduler = Schedulers.io();
    public static final Scheduler io = scheduler;
    public static final Scheduler instance = scheduler;
    public static final Scheduler IO = scheduler;
    public static final Scheduler SCHEDULER = scheduler;
    public static final Scheduler b = scheduler;
    public static final Scheduler background = scheduler;
    public static final Scheduler ioScheduler = scheduler;
    public static final Scheduler DEFAULT = scheduler;

    private IoScheduler() {
    }
}

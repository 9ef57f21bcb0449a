package app.reactive;

import io.reactivex.rxjava3.core.Scheduler;

/** Worker of a {@link ReactiveScheduler}. */
public abstract class Worker extends Scheduler.Worker {
}

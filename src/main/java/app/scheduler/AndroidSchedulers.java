package app.scheduler;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import app.reactive.ReactiveScheduler;


/**
 * Holds the main-thread scheduler, built once when the class initializes.
 */
public abstract class AndroidSchedulers {
    public static final HandlerScheduler mainScheduler;

    static {
        Looper mainLooper = Looper.getMainLooper();
        // Reading the field makes the scheduler holder initialize first.
        ReactiveScheduler fallbackScheduler = SchedulerHolder.scheduler;
        int sdkInt = Build.VERSION.SDK_INT;
        boolean async = true;
        // From API 22 the probe is skipped and async stays true.
        if (sdkInt < 22) {
            // On older platforms the message marking call may be missing; then messages are sent as they are.
            Message message = Message.obtain();
            try {
                message.setAsynchronous(true);
            } catch (NoSuchMethodError e) {
                async = false;
            }
            // The probe message is never sent, so it goes back to the pool.
            message.recycle();
        }
        mainScheduler = new HandlerScheduler(new Handler(mainLooper), async);
    }
}

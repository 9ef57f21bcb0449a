/*
 * RxJava Action that, when run, tells the application's Glide instance to clear its memory caches
 * and pools.
 */
package app.glide;

import android.app.Application;

public final class LowMemoryTask implements io.reactivex.rxjava3.functions.Action {
    public final Application application;

    @Override
    public void run() {
        com.bumptech.glide.Glide.get(application).onLowMemory();
    }

    public LowMemoryTask(Application application) {
        this.application = application;
    }
}

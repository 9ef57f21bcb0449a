/*
 * RxJava Action that passes a stored Android trim-memory level to the application's Glide instance
 * when run, so Glide shrinks its caches to suit that level.
 */
package app.glide;

import android.app.Application;

public final class TrimMemoryTask implements io.reactivex.rxjava3.functions.Action {
    public final Application application;
    public final int level;

    @Override
    public void run() {
        com.bumptech.glide.Glide.get(application).onTrimMemory(level);
    }

    public TrimMemoryTask(Application application, int level) {
        this.application = application;
        this.level = level;
    }
}

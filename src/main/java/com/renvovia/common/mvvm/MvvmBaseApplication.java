/*
 * Publishes the application through AppContextProvider at startup and forwards memory pressure to
 * the shared ImageLoader. The cleanup task runs through the SchedulerHolder scheduler, waits for
 * the loader's looper to go idle, or is stashed on the loader while it is deferred.
 */
package com.renvovia.common.mvvm;

import android.app.Application;
import android.os.Build;
import android.os.Handler;

import image.ImageLoader;
import image.TrimMemoryIdleHandler;

import app.glide.LowMemoryTask;
import app.glide.TrimMemoryTask;

import appcontext.AppContextProvider;

import app.scheduler.SchedulerHolder;

public class MvvmBaseApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        AppContextProvider.application = this;
        AppContextProvider.initialized = false;
    }

    @Override
    public final void onLowMemory() {
        super.onLowMemory();
        ImageLoader imageLoader = ImageLoader.getInstance();
        LowMemoryTask task = new LowMemoryTask(this);
        // The task goes to an ActionCompletable on the SchedulerHolder scheduler, and any trim
        // task stashed by onTrimMemory is then discarded.
        new io.reactivex.rxjava3.internal.operators.completable.ActionCompletable(task, 0).onScheduler(SchedulerHolder.scheduler()).subscribeAndForget();
        imageLoader.pendingTask = null;
    }

    @Override
    public final void onTrimMemory(int level) {
        super.onTrimMemory(level);
        ImageLoader imageLoader = ImageLoader.getInstance();
        // While the loader is deferred, the task is stashed, with a newer level replacing an older
        // one. Looper.getQueue needs API 23, so older devices schedule the task at once.
        if (imageLoader.deferred) {
            // 暂存任务，稍后执行
            imageLoader.pendingTask = new TrimMemoryTask(this, level);
        } else if (Build.VERSION.SDK_INT >= 23) {
            // 主线程空闲时执行
            ((Handler) imageLoader.handler).getLooper().getQueue()
                    .addIdleHandler(new TrimMemoryIdleHandler(imageLoader, this, level));
        } else {
            TrimMemoryTask task = new TrimMemoryTask(this, level);
            new io.reactivex.rxjava3.internal.operators.completable.ActionCompletable(task, 0).onScheduler(SchedulerHolder.scheduler()).subscribeAndForget();
        }
    }
}

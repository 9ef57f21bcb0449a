// Stand-in for android-startup (com.rousetime.android_startup; not served by Maven Central):
// one start-up task: what it creates, on which thread, whether the main thread waits for it and
// which tasks (by class name) must finish before it.
package com.rousetime.android_startup;

import android.content.Context;

import java.util.Collections;
import java.util.List;

public abstract class AndroidStartup<T> {

    public abstract T create(Context context);

    /** True: create runs on the main thread; false: on a worker thread. */
    public abstract boolean callCreateOnMainThread();

    /** True: StartupManager.await blocks until this task has finished. */
    public abstract boolean waitOnMainThread();

    /** Canonical class names of the tasks that must finish first. */
    public List<String> dependenciesByName() {
        return Collections.emptyList();
    }
}

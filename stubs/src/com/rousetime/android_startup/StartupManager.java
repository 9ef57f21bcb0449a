// Stand-in for android-startup (com.rousetime.android_startup; not served by Maven Central):
// runs start-up tasks in dependency order, each on the thread it asks for; await() blocks until
// every task that asked the main thread to wait has finished.
package com.rousetime.android_startup;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class StartupManager {

    private static final String TAG = "StartupManager";
    private static final ExecutorService WORKERS = Executors.newCachedThreadPool();

    private final Context context;
    private final List<AndroidStartup<?>> ordered;
    private final Map<String, CountDownLatch> done = new HashMap<>();

    /** Checks that every dependency is among the tasks and that there is no cycle. */
    public StartupManager(Context context, List<? extends AndroidStartup<?>> startups) {
        this.context = context;
        Map<String, AndroidStartup<?>> byName = new HashMap<>();
        for (AndroidStartup<?> s : startups) {
            byName.put(s.getClass().getCanonicalName(), s);
            done.put(s.getClass().getCanonicalName(), new CountDownLatch(1));
        }
        ordered = new ArrayList<>();
        Map<String, Integer> state = new HashMap<>();
        for (AndroidStartup<?> s : startups) {
            visit(s, byName, state);
        }
    }

    private void visit(AndroidStartup<?> s, Map<String, AndroidStartup<?>> byName, Map<String, Integer> state) {
        String name = s.getClass().getCanonicalName();
        Integer st = state.get(name);
        if (st != null) {
            if (st == 1) {
                throw new IllegalStateException("start-up tasks depend on each other in a cycle at " + name);
            }
            return;
        }
        state.put(name, 1);
        for (String dep : deps(s)) {
            AndroidStartup<?> d = byName.get(dep);
            if (d == null) {
                throw new IllegalStateException(name + " depends on " + dep + ", which is not added");
            }
            visit(d, byName, state);
        }
        state.put(name, 2);
        ordered.add(s);
    }

    private static List<String> deps(AndroidStartup<?> s) {
        List<String> d = s.dependenciesByName();
        return d == null ? new ArrayList<>() : d;
    }

    /** Starts the worker-thread tasks and runs the main-thread ones (in order) on the main thread. */
    public StartupManager start() {
        final List<AndroidStartup<?>> main = new ArrayList<>();
        for (final AndroidStartup<?> s : ordered) {
            if (s.callCreateOnMainThread()) {
                main.add(s);
            } else {
                WORKERS.execute(() -> run(s));
            }
        }
        Runnable runMain = () -> {
            for (AndroidStartup<?> s : main) {
                run(s);
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runMain.run();
        } else {
            new Handler(Looper.getMainLooper()).post(runMain);
        }
        return this;
    }

    private void run(AndroidStartup<?> s) {
        String name = s.getClass().getCanonicalName();
        try {
            for (String dep : deps(s)) {
                done.get(dep).await();
            }
            s.create(context);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        } catch (RuntimeException e) {
            Log.e(TAG, "start-up task " + name + " failed", e);
        } finally {
            done.get(name).countDown();
        }
    }

    /** Blocks until every task whose waitOnMainThread() is true has finished. */
    public void await() {
        for (AndroidStartup<?> s : ordered) {
            if (s.waitOnMainThread()) {
                try {
                    done.get(s.getClass().getCanonicalName()).await();
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    return;
                }
            }
        }
    }
}

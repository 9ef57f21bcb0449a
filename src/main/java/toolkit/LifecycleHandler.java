package toolkit;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import java.util.HashMap;
import java.util.Map;

/**
 * A main-thread handler that lives as long as one lifecycle: when the lifecycle is destroyed its
 * queued work is dropped and it leaves INSTANCES.
 */
public final class LifecycleHandler extends Handler implements DefaultLifecycleObserver {
    public static final Map INSTANCES = new HashMap<>();
    public final Lifecycle lifecycle;

    public LifecycleHandler(Looper looper, Lifecycle lifecycle) {
        super(looper);
        this.lifecycle = lifecycle;
        lifecycle.addObserver(this);
    }

    public boolean isAlive() {
        return lifecycle.getCurrentState() != Lifecycle.State.DESTROYED;
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        removeCallbacksAndMessages(null);
        lifecycle.removeObserver(this);
        synchronized (INSTANCES) {
            INSTANCES.remove(lifecycle);
        }
    }
}

package image;

import android.app.Application;
import android.os.MessageQueue;

import com.bumptech.glide.Glide;

/**
 * Trims Glide's memory at the given level once the main thread's queue goes idle, then removes
 * itself from the queue.
 */
public final class TrimMemoryIdleHandler implements MessageQueue.IdleHandler {
    private final ImageLoader imageLoader;
    private final Application application;
    private final int level;

    public TrimMemoryIdleHandler(ImageLoader imageLoader, Application application, int level) {
        this.imageLoader = imageLoader;
        this.application = application;
        this.level = level;
    }

    @Override
    public boolean queueIdle() {
        // A trim stored while the loader was deferred is superseded by this one.
        imageLoader.pendingTask = null;
        Glide.get(application).onTrimMemory(level);
        return false;
    }
}

package app.glide;

import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.Target;

/**
 * A failed image load, told on the main thread to the request's result listener (mode 0: a
 * bitmap request, 1: any other).
 */
public final class LoadFailedTask implements Runnable {
    private final GlideRequestConfig request;
    private final GlideException exception;
    private final Object model;
    private final Target target;
    private final boolean isFirstResource;
    private final int mode;

    public LoadFailedTask(GlideRequestConfig request, GlideException exception, Object model, Target target, boolean isFirstResource, int mode) {
        this.request = request;
        this.exception = exception;
        this.model = model;
        this.target = target;
        this.isFirstResource = isFirstResource;
        this.mode = mode;
    }

    @Override
    public void run() {
        if (request.resultCallback != null) {
            request.resultCallback.onFail(exception, model, target, isFirstResource);
        }
    }
}

/*
 * Glide RequestListener that hands every load outcome to ThreadUtil.post instead of handling it
 * inline. Each posted task carries the shared holder config along with Glide's own arguments. A
 * failure becomes a LoadFailedTask and a success becomes an ImageLoadSuccessTask. Mode 0 expects
 * Bitmap results and tags failures 0. Any other mode expects Drawable results and tags failures 1.
 */
package app.glide;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.google.android.exoplayer2.ImageLoadSuccessTask;
import com.renvovia.common.util.ThreadUtil;

import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import kotlin.Lazy;

public final class GlideLoadCallback implements RequestListener {
    public final int mode;
    /**
     * One config is passed by reference into every task this listener posts. The constructor does
     * not copy it, so changes made to it before a task runs are visible to that task.
     */
    public final GlideRequestConfig holder;

    @Override
    public final boolean onLoadFailed(GlideException exception, Object model, Target target, boolean isFirstResource) {
        switch (mode) {
            case 0: {
                Lazy lazy = ThreadUtil.instanceLazy;
                GlideRequestConfig config = this.holder;
                ThreadUtil.post(new LoadFailedTask(config, exception, model, target, isFirstResource, 0));
                // false: Glide still hands the result to the target.
                return false;
            }
            // Every mode other than 0 lands here. For example, mode 5 posts a LoadFailedTask
            // tagged 1, the same as mode 1.
            default: {
                Lazy lazy = ThreadUtil.instanceLazy;
                GlideRequestConfig config = this.holder;
                ThreadUtil.post(new LoadFailedTask(config, exception, model, target, isFirstResource, 1));
                return false;
            }
        }
    }

    @Override
    public final boolean onResourceReady(Object obj, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        switch (this.mode) {
            case 0: {
                // The resource is cast before posting, so a type that does not match the mode
                // throws ClassCastException here. The ImageLoadSuccessTask tag is 2 for Bitmap and 3 for Drawable.
                Bitmap resource = (Bitmap) obj;
                Lazy lazy = ThreadUtil.instanceLazy;
                GlideRequestConfig config = this.holder;
                ThreadUtil.post(new ImageLoadSuccessTask(config, resource, model, target, dataSource, isFirstResource, 2));
                return false;
            }
            // Any non-zero mode treats the resource as a Drawable. A Bitmap listener therefore has
            // to be built with mode exactly 0.
            default: {
                Drawable resource = (Drawable) obj;
                Lazy lazy = ThreadUtil.instanceLazy;
                GlideRequestConfig config = this.holder;
                ThreadUtil.post(new ImageLoadSuccessTask(config, resource, model, target, dataSource, isFirstResource, 3));
                return false;
            }
        }
    }

    /**
     * The mode fixes both the expected resource class and the failure tag for this listener's
     * lifetime.
     */
    public GlideLoadCallback(GlideRequestConfig holder, int mode) {
        this.mode = mode;
        this.holder = holder;
    }
}

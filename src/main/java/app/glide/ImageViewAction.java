package app.glide;

import android.widget.ImageView;

import kotlin.jvm.functions.Function1;

import app.task.ImageOverrideSize;

/**
 * Mode 0 loads into holder.target using the view's scale type. Any other mode loads using
 * holder.overrideSize instead of a view.
 */
public final class ImageViewAction implements Function1 {
    public final int mode;
    public final GlideRequestConfig holder;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0: {
                AppRequestBuilder request = (AppRequestBuilder) obj;
                ImageView targetView = this.holder.target;
                // Glide's into(ImageView) requires the main thread and a view, applies the view's
                // scale type (FIT_XY as CENTER_INSIDE) unless the request set a transform, and
                // picks a Bitmap or Drawable target from the result class (anything else throws).
                request.into(targetView);
                return null;
            }
            default: {
                com.bumptech.glide.RequestBuilder request = (AppRequestBuilder) obj;
                ImageOverrideSize targetInfo = this.holder.overrideSize;
                // A size counts only when both width and height are nonzero. For example, 0 by 300
                // falls back to Integer.MIN_VALUE for both.
                boolean hasSize = targetInfo != null && targetInfo.height != 0 && targetInfo.width != 0;
                if (hasSize) {
                    request.submit(targetInfo.width, targetInfo.height);
                } else {
                    request.submit(Integer.MIN_VALUE, Integer.MIN_VALUE);
                }
                return null;
            }
        }
    }

    public ImageViewAction(GlideRequestConfig holder, int mode) {
        this.mode = mode;
        this.holder = holder;
    }
}

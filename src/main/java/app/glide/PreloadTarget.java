package app.glide;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.request.target.ImageViewTarget;

/**
 * The target of an image load built from its options: the result goes into the options' image
 * view, as a bitmap or a drawable, whichever the request decodes.
 */
public final class PreloadTarget extends ImageViewTarget<Object> {
    public final GlideRequestConfig config;

    public PreloadTarget(ImageView view, GlideRequestConfig config) {
        super(view);
        this.config = config;
    }

    @Override
    protected void setResource(Object resource) {
        if (resource instanceof Bitmap) {
            view.setImageBitmap((Bitmap) resource);
        } else {
            view.setImageDrawable((Drawable) resource);
        }
    }
}

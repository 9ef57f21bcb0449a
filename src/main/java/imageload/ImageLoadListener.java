package imageload;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.Target;

/**
 * Hears how one image load ended: the drawable with where it came from, or the failure.
 */
public interface ImageLoadListener {
    void onSuccess(Drawable resource, Object model, Target target, DataSource dataSource, boolean isFirstResource);

    void onFail(GlideException e, Object model, Target target, boolean isFirstResource);
}
